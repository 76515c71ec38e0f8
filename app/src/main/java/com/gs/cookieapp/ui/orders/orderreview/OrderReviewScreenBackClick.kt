package com.gs.cookieapp.ui.orders.orderreview

import com.gs.cookieapp.ui.components.NetworkStatus

// Ignores the click while the order is being placed.
internal class OrderReviewScreenBackClick(
  private val uiState: OrderReviewUiState,
  private val onBackClick: Function0<Unit>
) : Function0<Unit> {

  override fun invoke() {
    // Any status other than LOADING, failed ones included, passes the click on.
    if (uiState.placeOrderNetworkStatus != NetworkStatus.LOADING) {
      onBackClick.invoke()
    }
  }
}
