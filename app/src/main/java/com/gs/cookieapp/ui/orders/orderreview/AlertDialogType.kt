/*
 * Names the two alert dialog kinds on order review: cancelling an order or editing it.
 */
package com.gs.cookieapp.ui.orders.orderreview

enum class AlertDialogType {
    CANCEL_ORDER,
    ORDER_EDIT
}
