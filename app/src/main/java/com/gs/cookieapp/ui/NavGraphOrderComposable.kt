/*
 * Renders the order screen as a navigation destination, using the view model, cookie data,
 * preferences and controller passed in at construction. On composition it logs an order event at
 * most once, guarded by a saveable flag. It then hands OrderScreenRoute the cookie asset map for
 * the stored baker, plus callbacks that each navigate to a route string. The back action branches
 * on whether the parent graph of the current entry starts at "home".
 */
package com.gs.cookieapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.domain.model.CookiesData
import com.gs.cookieapp.ui.orders.order.OrderScreenRoute
import com.gs.cookieapp.ui.orders.order.OrderViewModel
import com.gs.cookieapp.utils.enums.Constants
import kotlin.collections.emptyMap

internal class NavGraphOrderComposable(
    private val orderViewModel: OrderViewModel,
    private val cookiesData: CookiesData,
    private val preference: Preference,
    private val onTokenExpired: () -> Unit,
    private val navController: NavHostController
){

    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        // rememberSaveable keeps this flag through recomposition and saved-state restoration, so
        // later compositions skip the logging branch.
        var isEventLogged by rememberSaveable { mutableStateOf(false) }
        // Log the order event only once
        if (!isEventLogged) {
            orderViewModel.logOrderEvent()
            isEventLogged = true
        }
        // getOrDefault returns an empty map when the stored bakerId has no entry in
        // cookiesAssetsMap, so the screen still receives a map rather than null.
        OrderScreenRoute(
            viewModel = orderViewModel,
            cookieAssetsMap = cookiesData.cookiesAssetsMap.getOrDefault(preference.bakerId, emptyMap()),
            onBackClick = {
                if (navBackStackEntry.destination.parent?.startDestDisplayName == "home") {
                    // When the parent graph's start destination is named "home", going up one
                    // level is enough to return there.
                    navController.navigateUp()
                } else {
                    // Passing inclusive as false pops every entry above "home" but keeps "home"
                    // itself on the stack.
                    navController.popBackStack("home", false)
                }
            },
            onInfoClick = {
                navController.navigate("orderCheckoutHelp")
            },
            onCartClick = {
                navController.navigate("cart?orderSummaryWhereIsCalled=${Constants.ORDER_SUMMARY_ON_ORDER.value}")
            },
            onDialogCanceledOrderClick = { navController.navigate("orderCancellation") },
            onCookieImageClick = { cookieCode ->
                navController.navigate("cookieDetails?cookieCode=$cookieCode")
            },
            onGiftBoxImageClick = {
                navController.navigate("giftBox")
            },
            onEditGiftBox = { index ->
                navController.navigate(
                    "giftBox?giftBoxIndex=$index"
                )
            },
            onNavigateOrderReview = {
                navController.navigate("orderReview?isSoldOutFromBooth=false")
            },
            onNavigateDeliveryOption = {
                navController.navigate("deliveryOptions")
            },
            onTokenExpired = onTokenExpired
        )
    }


}
