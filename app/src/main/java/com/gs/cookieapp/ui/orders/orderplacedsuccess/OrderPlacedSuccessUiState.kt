/*
 * Immutable snapshot of the order confirmation screen; each field defaults to empty or false until
 * a view model fills it.
 */
package com.gs.cookieapp.ui.orders.orderplacedsuccess

data class OrderPlacedSuccessUiState(
    val email: String = "",
    val orderNumber: String = "",
    val buttonLabel: String = "",
    val delivery: String = "",
    val deliveryInfo: String = "",
    val arrival: String = "",
    val arrivalInfo: String = "",
    val isDoubleTapRequired: Boolean = false,
)
