/*
 * Decides what tapping edit on the order review does, based on the order's delivery method.
 * Donation orders navigate back at once, while the three delivery methods raise the order-edit
 * alert through the shared dialog state.
 */
package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.runtime.MutableState
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod

internal class OrderEditClick(
    private val uiState: OrderReviewUiState,
    private val onNavigateUpClick: () -> Unit,
    private val alertDialogState: MutableState<AlertDialogType?>
): () -> Unit {
    override fun invoke() {
        // Taps do nothing while placing the order is loading.
        if (uiState.placeOrderNetworkStatus != NetworkStatus.LOADING){
            when {
                uiState.deliveryMethod == OrderDeliveryMethod.DONATION.value ->
                    onNavigateUpClick()
                uiState.deliveryMethod == OrderDeliveryMethod.GIRL_DELIVERY.value ||
                uiState.deliveryMethod == OrderDeliveryMethod.SHIPPED.value ||
                uiState.deliveryMethod == OrderDeliveryMethod.HAND_ORDER_DELIVERY.value ->
                    alertDialogState.value = AlertDialogType.ORDER_EDIT

                else -> {}
            }
        }
    }
}
