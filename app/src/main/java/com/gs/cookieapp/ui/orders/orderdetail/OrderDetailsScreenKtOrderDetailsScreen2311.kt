/*
 * Fills a lazy list with order details: it adds a header subtitle item built from isLoading and
 * orderType, then a body item that gets the order data, view state, asset map and the approve,
 * decline and delivered callbacks.
 */
package com.gs.cookieapp.ui.orders.orderdetail

import androidx.compose.foundation.lazy.LazyListScope

import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.OrderDetailsResponse

/**
 * Builds the order details list with exactly two items, always in the same order: header subtitle
 * first, then the details body.
 */
internal class OrderDetailsScreenKtOrderDetailsScreen2311(
  private val isLoading: Boolean,
  private val orderType: String,
  private val orderDetails: OrderDetailsResponse,
  private val uiState: OrderDetailsViewState,
  private val onOrderApprovedClick: () -> Unit,
  private val onOrderDeclinedClick: () -> Unit,
  private val onDeliveredClick: () -> Unit,
  private val cookieAssetsMap: Map<String, CookieAssets>
) : Function1<LazyListScope, Unit> {
  /**
   * Runs as the list's content lambda, since the class implements Function1<LazyListScope, Unit>.
   */
  override fun invoke(lazyListScope: LazyListScope) {
    lazyListScope.item {
      // The with block makes the helper the dispatch receiver, so its member extension
      // LazyItemScope.invoke() runs against this item's scope.
      with(OrderDetailsScreenKtOrderDetailsScreen23111(isLoading, orderType)) { invoke() }
    }
    lazyListScope.item {
      // The callbacks pass through unchanged, so taps in the body reach the caller.
      with(OrderDetailsItemContent(orderType, orderDetails, isLoading, uiState,
          onOrderApprovedClick, onOrderDeclinedClick, onDeliveredClick, cookieAssetsMap)) { invoke() }
    }
  }
}
