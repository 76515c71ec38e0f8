package com.gs.cookieapp.ui.orders.orderdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse

/**
 * Builds the order details list with exactly two items, always in the same order: header subtitle
 * first, then the details body.
 */
private class OrderDetailsScreenKtOrderDetailsScreen2311(
  private val isLoading: Boolean,
  private val orderType: String,
  private val dirty: Int,
  private val orderDetails: OrderDetailsResponse,
  private val uiState: OrderDetailsViewState,
  private val onOrderApprovedClick: () -> Unit,
  private val onOrderDeclinedClick: () -> Unit,
  private val onDeliveredClick: () -> Unit,
  private val dirty1: Int,
  private val cookieAssetsMap: Map<String, CookieAssets>
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyListScope: LazyListScope) {
    // This key must stay equal to the trace key used inside the item and differ from the second
    // item's key.
    lazyListScope.item(
        content = composableLambdaInstance(-2097467622, true,
            OrderDetailsScreenKtOrderDetailsScreen23111(isLoading, orderType, dirty))
            as @Composable LazyItemScope.() -> Unit
    )
    // Arguments are positional, so their order must match the item class constructor; it receives
    // both dirty and dirty1.
    lazyListScope.item(
        content = composableLambdaInstance(-936093437, true,
            OrderDetailsScreenKtOrderDetailsScreen23112(orderType, orderDetails, isLoading, uiState,
                onOrderApprovedClick, onOrderDeclinedClick, dirty, onDeliveredClick, dirty1,
                cookieAssetsMap))
            as @Composable LazyItemScope.() -> Unit
    )
  }
}
