package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import androidx.compose.runtime.Composable

/**
 * Holding the lambda in an object creates it once, then reuses it.
 */
@Suppress("ClassNaming")
internal object ComposableSingletonsOrderDeliveryOptionsScreen {
    // Shared composable lambda that shows the screen with all default arguments
    internal val lambda1: @Composable () -> Unit = {
        OrdersDeliveryOptionsScreen()
    }
}
