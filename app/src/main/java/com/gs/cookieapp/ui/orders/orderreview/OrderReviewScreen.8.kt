package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import com.gs.cookieapp.ui.theme.CookieTheme
import kotlinx.collections.immutable.toPersistentList

// Accessors for the remembered state held by the customer details form.
private fun customerDetailsFlagOne(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writing state.value makes Compose recompose whatever reads this state; every setter below works
 * the same way.
 */
private fun setCustomerDetailsFlagOne(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun customerDetailsFlagTwo(state: MutableState<Boolean>): Boolean = state.value

private fun setCustomerDetailsFlagTwo(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun customerDetailsInnerFlagOne(state: MutableState<Boolean>): Boolean = state.value

private fun setCustomerDetailsInnerFlagOne(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun customerDetailsInnerFlagTwo(state: MutableState<Boolean>): Boolean = state.value

private fun setCustomerDetailsInnerFlagTwo(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

/**
 * Reads through intValue, which avoids boxing the count as the generic value property would.
 */
private fun customerDetailsInnerCountOne(state: MutableIntState): Int = state.intValue

private fun customerDetailsInnerCountTwo(state: MutableIntState): Int = state.intValue

// Updates the alert dialog shown by the order review screen.
private fun setOrderReviewAlertDialogType(
    state: MutableState<AlertDialogType>,
    type: AlertDialogType,
) {
    state.value = type
}

@Preview(showBackground = true)
@Composable
private fun OrderReviewScreenPreview() {
    CookieTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderReviewsViewPreview() {
    CookieTheme {
        // Four identical rows show how the list lays out repeated items; every row shares id 1L.
        val items = List(4) {
            OrderReviewUiModel(
                id = 1L,
                iconUrl = "https://example.com/icon",
                itemName = "Merry Macaroons",
                itemPrice = "€14.00",
                itemInfo = "12 dozen in a box",
                itemTotal = "€14.00",
                itemQuantity = 0
            )
        }
        OrderReviewsView(
            items = items.toPersistentList(),
            onIncrementItemQuantity = {},
            onDecrementItemQuantity = {},
            onRemoveItem = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderTotalViewPreview() {
    CookieTheme {
        // Passes a null serviceFee, the case where no fee is given.
        OrderTotalView(
            itemsPrice = "€14.00",
            deliveryPrice = "€2.00",
            orderPrice = "€14.00",
            serviceFee = null,
            discount = "20.0%",
            totalPrice = "€14.00"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun OrderWarningViewPreview() {
    CookieTheme {
        OrderWarningView()
    }
}

@Preview(showBackground = true)
@Composable
private fun CreditCardQuestionViewPreview() {
    CookieTheme {
        CreditCardQuestionView(
            onCreditCardPayNow = {},
            onCreditCardPayAtDelivery = {},
            onCashPayNow = {},
            onCashPayAtDelivery = {},
            deliveryType = "Pay at delivery"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomerDetailsFormViewPreview() {
    CookieTheme {
        // Both callbacks are no-ops, so choosing a delivery type or going back does nothing in the
        // preview.
        CustomerDetailsFormView(
            onDeliveryTypeSelected = {},
            onBackEvent = {}
        )
    }
}
