/*
 * Builds the order confirmation screen state from the delivery method stored in preferences.
 * setupOrderPlacedSuccess compares that stored method with four OrderDeliveryMethod values and
 * fills the labels from string resources. onDoneClick later replaces the hand-delivery prompt with
 * a delivered message. The state is held in a Compose MutableState, so composables that read
 * orderPlacedSuccess recompose whenever it is replaced.
 */
package com.gs.cookieapp.ui.orders.orderplacedsuccess

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.gs.cookieapp.R
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderPlacedSuccessViewModel @Inject constructor(
    val context: Application,
    private val preference: Preference,
) : AndroidViewModel(application = context) {

    /**
     * Only this class can replace the state, and every update assigns a new copy rather than
     * changing fields in place.
     */
    private val _orderPlacedSuccessState: MutableState<OrderPlacedSuccessUiState> =
        mutableStateOf(OrderPlacedSuccessUiState())
    val orderPlacedSuccess: OrderPlacedSuccessUiState
        get() = _orderPlacedSuccessState.value

    fun setupOrderPlacedSuccess(
        email: String,
        orderNumber: String,
        deliveryTime: String,
    ) {
        // If the stored method matches none of the four values, no branch runs and the state stays
        // unchanged.
        val orderMethod = preference.deliveryMethod

        if (orderMethod == OrderDeliveryMethod.SHIPPED.value) {
            // Each branch copies from the current state, so any field a branch does not set keeps
            // its previous value; here, for example, deliveryInfo stays as it was.
            _orderPlacedSuccessState.value = orderPlacedSuccess.copy(
                email = email,
                orderNumber = orderNumber,
                buttonLabel = context.getString(R.string.done_label),
                delivery = context.getString(R.string.orders_placed_shipped),
                arrival = deliveryTime,
                arrivalInfo = context.getString(R.string.orders_placed_shipped_eta),
            )
        } else if (orderMethod == OrderDeliveryMethod.HAND_ORDER_DELIVERY.value) {
            // A yes label with isDoubleTapRequired makes the button ask the customer to confirm
            // receipt; the arrival fields are left untouched.
            _orderPlacedSuccessState.value = orderPlacedSuccess.copy(
                email = email,
                orderNumber = orderNumber,
                buttonLabel = context.getString(R.string.yes_label),
                delivery = context.getString(R.string.orders_placed_delivery_question_customer),
                isDoubleTapRequired = true,
            )
        } else if (orderMethod == OrderDeliveryMethod.GIRL_DELIVERY.value) {
            // When the date is past, the arrival shows pending wording; otherwise the stored
            // fulfillmentDate is formatted into the "after" string.
            val isPastDate = preference.fulfillmentDatePast

            _orderPlacedSuccessState.value = orderPlacedSuccess.copy(
                email = email,
                orderNumber = orderNumber,
                buttonLabel = context.getString(R.string.done_label),
                delivery = context.getString(R.string.orders_placed_delivery_in_person),
                deliveryInfo = context.getString(R.string.orders_placed_delivery_in_person_pending),
                arrival = if (isPastDate)
                    context.getString(R.string.orders_placed_arrival_in_person)
                else
                    context.getString(
                        R.string.orders_placed_arrival_in_person_after,
                        preference.fulfillmentDate
                    ),
                arrivalInfo = if (isPastDate)
                    context.getString(R.string.orders_placed_arrival_in_person_pending)
                else
                    context.getString(R.string.orders_placed_arrival_in_person_condition),
            )
        } else if (orderMethod == OrderDeliveryMethod.DONATION.value) {
            _orderPlacedSuccessState.value = orderPlacedSuccess.copy(
                email = email,
                orderNumber = orderNumber,
                buttonLabel = context.getString(R.string.done_label),
                delivery = context.getString(R.string.orders_placed_donation),
            )
        }
    }

    /**
     * Restores the done label and clears isDoubleTapRequired, while the email and order number
     * stay the same.
     */
    fun onDoneClick() {
        _orderPlacedSuccessState.value = orderPlacedSuccess.copy(
            buttonLabel = context.getString(R.string.done_label),
            delivery = context.getString(R.string.orders_placed_delivery_cookies_delivered),
            isDoubleTapRequired = false,
        )
    }
}
