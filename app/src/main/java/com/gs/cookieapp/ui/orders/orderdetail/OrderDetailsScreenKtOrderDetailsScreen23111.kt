package com.gs.cookieapp.ui.orders.orderdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Content of the first list item, the header subtitle; its key -2097467622 matches the one
 * registered for it in the list builder.
 */
internal class OrderDetailsScreenKtOrderDetailsScreen23111(
  private val isLoading: Boolean,
  private val orderType: String,
  private val dirty: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    // Skip when nothing this item reads has changed
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-2097467622, changed, -1,
            "com.gs.cookieapp.ui.orders.orderdetail.OrderDetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderDetailsScreen.kt:340)")
      }
      // Only bits 4 to 6 of dirty pass through (0x70 = 112); all other change bits are dropped.
      HeaderSubTitle(isLoading, orderType, composer, dirty and 0x70)
      if (isTraceInProgress()) {
        // Pairs with the start event above; both sit behind the same tracing check.
        traceEventEnd()
      }
    }
  }
}
