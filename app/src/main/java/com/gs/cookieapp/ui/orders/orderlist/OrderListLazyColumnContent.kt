/*
 * Builds the order list's lazy column: one header item, then one CookieOrderListItem per order.
 * While the first load runs with no list yet, it shows ten placeholder rows instead.
 */
package com.gs.cookieapp.ui.orders.orderlist

import androidx.compose.foundation.lazy.LazyListScope

private class OrderListLazyColumnContent(
	private val uiState: OrderListViewState,
	private val isLoading: Boolean,
	private val orderType: String,
	private val statusType: String,
	private val onOrderItemClick: (String) -> Unit
) : Function1<LazyListScope, Unit> {
	override fun invoke(lazyColumn: LazyListScope) {
		// A null ordersList counts as zero orders in the header.
		lazyColumn.item { HeaderSubTitle(isLoading, (uiState.ordersList ?: emptyList()).size, orderType, statusType) }
		// Show placeholder rows while the first load is still running
		val itemsCount = if (uiState.ordersList == null && isLoading) 10 else uiState.ordersList?.size ?: 0
		// Each row looks up its order with getOrNull. With a null list and isLoading true, all ten
		// rows get a null item. With a null list and isLoading false, there are no rows.
		lazyColumn.items(count = itemsCount) { index ->
			CookieOrderListItem(isLoading = isLoading, orderType = orderType, item = uiState.ordersList?.getOrNull(index), onOrderItemClick = onOrderItemClick)
		}
	}
}
