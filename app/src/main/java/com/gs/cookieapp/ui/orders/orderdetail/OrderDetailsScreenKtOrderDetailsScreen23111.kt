package com.gs.cookieapp.ui.orders.orderdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Content of the first list item, the header subtitle.
 */
internal class OrderDetailsScreenKtOrderDetailsScreen23111(
  private val isLoading: Boolean,
  private val orderType: String
) {
  @Composable
  fun LazyItemScope.invoke() {
    HeaderSubTitle(isLoading, orderType)
  }
}
