/*
 * Fills a lazy list for the order review screen. The object acts as the list's content lambda:
 * invoke receives the LazyListScope and adds the item rows first and the footer second, so the
 * footer always sits below the last item. Each item row hands its index to a new
 * OrderItemLabelContent. The footer hands every form callback, the dialog state, the context and
 * the card scan launcher to OrderReviewColumnContent.
 */
package com.gs.cookieapp.ui.orders.orderreview

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.gs.cookieapp.data.network.domain.model.CookieAssets

/**
 * Builds the order review list: one row per order item, then a single footer row. All state and
 * callbacks are passed through unchanged.
 */
internal class OrderReviewLazyColumnContent(
    private val uiState: OrderReviewUiState,
    private val cookieAssetsMap: Map<String, CookieAssets>,
    private val isLoading: Boolean,
    private val onCardNumberValueChange: (String) -> Unit,
    private val onCvvNumberValueChange: (String) -> Unit,
    private val onMonthValueChange: (String) -> Unit,
    private val onYearValueChange: (String) -> Unit,
    private val onFirstNameValueChange: (String) -> Unit,
    private val onLastNameValueChange: (String) -> Unit,
    private val onPhoneValueChange: (String) -> Unit,
    private val onEmailValueChange: (String) -> Unit,
    private val onZipValueChange: (String) -> Unit,
    private val onPlaceOrderClick: () -> Unit,
    private val onNavigateUpClick: () -> Unit,
    private val alertDialogType: MutableState<AlertDialogType?>,
    private val context: Context,
    private val cardScanResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> {
    /**
     * The content objects are built inside each item lambda, so they keep no state beyond the
     * values captured here. While orderItems is null, the single placeholder row still receives
     * index 0.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // One row per order item, or a single placeholder row while the list is absent
        lazyColumn.items(uiState.orderItems?.size ?: 1) { index ->
            with(OrderItemLabelContent(uiState, cookieAssetsMap, isLoading)) { invoke(index) }
        }
        // The footer is one item, so the whole form scrolls as one block after the order rows.
        lazyColumn.item {
            // The arguments are positional. Swapping two (String) -> Unit callbacks still compiles
            // but sends input to the wrong field.
            with(
                OrderReviewColumnContent(
                    isLoading, uiState,
                    onCardNumberValueChange, onCvvNumberValueChange,
                    onMonthValueChange, onYearValueChange, onFirstNameValueChange,
                    onLastNameValueChange, onPhoneValueChange, onEmailValueChange,
                    onZipValueChange, onPlaceOrderClick,
                    onNavigateUpClick, alertDialogType, context, cardScanResultLauncher
                )
            ) { invoke() }
        }
    }
}
