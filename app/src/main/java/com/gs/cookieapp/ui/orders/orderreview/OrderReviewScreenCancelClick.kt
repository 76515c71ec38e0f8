/*
 * Turns a click into a request for the cancel-order dialog by writing the shared dialog state,
 * gated on the placing-order status.
 */
package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.runtime.MutableState

import com.gs.cookieapp.ui.components.NetworkStatus

// Shows the cancel-order dialog unless the order is being placed.
internal class OrderReviewScreenCancelClick(
  private val uiState: OrderReviewUiState,
  private val alertDialogTypeState: MutableState<AlertDialogType?>
) : Function0<Unit> {

  override fun invoke() {
    if (uiState.placeOrderNetworkStatus != NetworkStatus.LOADING) {
      // Compose recomposes anything reading alertDialogTypeState after this write.
      alertDialogTypeState.value = AlertDialogType.CANCEL_ORDER
    }
  }
}
