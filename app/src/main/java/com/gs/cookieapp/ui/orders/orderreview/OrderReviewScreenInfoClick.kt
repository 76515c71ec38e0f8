package com.gs.cookieapp.ui.orders.orderreview

import com.gs.cookieapp.ui.components.NetworkStatus

// Ignores the click while the order is being placed.
internal class OrderReviewScreenInfoClick(
  private val uiState: OrderReviewUiState,
  private val onInfoClick: Function0<Unit>
) : Function0<Unit> {

  override fun invoke() {
    // Reads the state passed at construction; a newer state needs a new instance.
    if (uiState.placeOrderNetworkStatus != NetworkStatus.LOADING) {
      onInfoClick.invoke()
    }
  }
}
