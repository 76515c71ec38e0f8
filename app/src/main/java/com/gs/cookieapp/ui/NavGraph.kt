/*
 * Builds the app's navigation host, mapping each route string to a screen composable, with one
 * slide animation set shared by every animated destination. The caller passes in the view models,
 * preferences and cookie data, and the same instances go to several screens, so state held in them
 * carries from screen to screen. Each screen gets the controller to move on, and the screens that
 * make authenticated calls also get onTokenExpired, which clears the session. Route arguments are
 * declared per destination in query form, and the cart is a dialog shown over the current screen.
 */
package com.gs.cookieapp.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.domain.model.CookiesData
import com.gs.cookieapp.ui.home.HomeViewModel
import com.gs.cookieapp.ui.orders.order.OrderViewModel

/**
 * startDestination must match one of the route patterns registered below, such as "splash" or
 * "login". The default controller comes from rememberNavController, so it survives recomposition,
 * and a caller can pass its own controller to navigate from outside this graph.
 */
@Composable
fun NavGraph(
    startDestination: String,
    controller: NavHostController = rememberNavController(),
    orderViewModel: OrderViewModel,
    homeViewModel: HomeViewModel,
    preference: Preference,
    cookiesData: CookiesData,
    finishActivity: () -> Unit
) {
    // Read once from the composition and handed only to the order-placed-success screen.
    val context = LocalContext.current
    // Remembered once and shared by the splash, login, password-help, web view and home screens;
    // the order-flow screens are not given it.
    val systemUiController = rememberSystemUiController()

    // Signs the user out and sends them back to the login screen
    val onTokenExpired: () -> Unit = {
        preference.signOut()
        controller.navigate("login") {
            // popUpTo(0) with inclusive pops every entry, the start destination included, so login
            // becomes the only entry and Back cannot return to a screen that relied on the expired
            // session.
            popUpTo(0) { inclusive = true }
        }
    }

    // Going forward, the new screen slides in from the right and the old one slides out to the
    // left; popping reverses both directions. Each animation lasts 500 ms, and every animated
    // destination below inherits these four.
    NavHost(
        navController = controller,
        startDestination = startDestination,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(
                    durationMillis = 500
                )
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(
                    durationMillis = 500
                )
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(
                    durationMillis = 500
                )
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(
                    durationMillis = 500
                )
            )
        }
    ) {
        // Routes are matched as strings, and navigating to a route that fits no pattern here
        // throws instead of doing nothing.
        composable("splash") { splashScreen(systemUiController, preference, controller) }
        composable("login") { loginScreen(systemUiController, controller, preference) }
        composable("forgotPassword") { forgotPasswordScreen(systemUiController, controller) }
        // A caller builds "forgotPasswordSuccess?email=" followed by the address; any value
        // holding characters such as & or ? must be URI-encoded first, or the query is split at
        // them.
        composable("forgotPasswordSuccess?email={email}", arguments = listOf(navArgument("email") { type = NavType.StringType })) {
            forgotPasswordSuccessScreen(systemUiController, controller)
        }
        composable("setupAccountHelp") { setupAccountHelpScreen(systemUiController, controller) }
        // A URL usually has its own ? and & characters, so it must be encoded before it goes into
        // this route, or only part of it is read as url.
        composable("webView?url={url}", arguments = listOf(navArgument("url") { type = NavType.StringType })) {
            webViewScreen(systemUiController)
        }
        // Home is the only destination handed finishActivity, so it can close the activity rather
        // than navigate.
        composable("home") {
            homeScreen(systemUiController, homeViewModel, onTokenExpired, finishActivity, controller, orderViewModel)
        }
        // The order screens, cart, gift box, review and delivery screens all share this one
        // orderViewModel, so whatever it holds is the same object in each of them.
        composable("order") { orderScreen(orderViewModel, cookiesData, preference, onTokenExpired, controller) }
        composable("visitMySite") { visitMySiteScreen(controller) }
        // BoolType reads the text "true" or "false" from the route, as in
        // "emailMySite?flagComesFromHome=true".
        composable("emailMySite?flagComesFromHome={flagComesFromHome}", arguments = listOf(navArgument("flagComesFromHome") { type = NavType.BoolType })) {
            emailMySiteScreen(onTokenExpired, controller)
        }
        composable("emailMySiteSuccess?email={email}", arguments = listOf(navArgument("email") { type = NavType.StringType })) {
            emailMySiteSuccessScreen(controller)
        }
        composable("orderCheckoutHelp") { orderCheckoutHelpScreen(controller) }
        // None of these four arguments declares a default.
        composable(
            "orderList?siteId={siteId}&orderType={orderType}&statusType={statusType}&flagOrderListComesFromHome={flagOrderListComesFromHome}",
            arguments = listOf(
                navArgument("siteId") { type = NavType.StringType },
                navArgument("orderType") { type = NavType.StringType },
                navArgument("statusType") { type = NavType.StringType },
                navArgument("flagOrderListComesFromHome") { type = NavType.BoolType }
            )
        ) {  orderListScreen(onTokenExpired, controller) }
        // Five query arguments, none with a default; the last is a BoolType flag read the same way
        // as the other flags.
        composable(
            "orderDetails?orderViewType={orderViewType}&orderNumber={orderNumber}&orderType={orderType}&statusType={statusType}&flagOrderDetailsComesFromHome={flagOrderDetailsComesFromHome}",
            arguments = listOf(
                navArgument("orderViewType") { type = NavType.StringType },
                navArgument("orderNumber") { type = NavType.StringType },
                navArgument("orderType") { type = NavType.StringType },
                navArgument("statusType") { type = NavType.StringType },
                navArgument("flagOrderDetailsComesFromHome") { type = NavType.BoolType }
            )
        ) {
            // Order details is given homeViewModel as well as the order data objects.
            orderDetailsScreen(preference, cookiesData, controller, onTokenExpired, homeViewModel)
        }
        composable("orderCancellation") { orderCancellationScreen(orderViewModel, controller) }
        composable("cookieDetails?cookieCode={cookieCode}", arguments = listOf(navArgument("cookieCode") { type = NavType.StringType })) {
            cookieDetailsScreen(preference, orderViewModel, cookiesData, controller)
        }
        // A dialog destination opens in a window over the current screen rather than replacing it,
        // and the NavHost slide transitions are not applied to it.
        dialog("cart?orderSummaryWhereIsCalled={orderSummaryWhereIsCalled}", arguments = listOf(navArgument("orderSummaryWhereIsCalled") { type = NavType.StringType })) {
            cartScreen(orderViewModel, preference, cookiesData, controller)
        }
        // giftBoxIndex is declared IntType, so callers put an integer in the route, or leave it out
        // for a new gift box (-1).
        composable("giftBox?giftBoxIndex={giftBoxIndex}", arguments = listOf(navArgument("giftBoxIndex") { type = NavType.IntType; defaultValue = -1 })) {
            giftBoxScreen(orderViewModel, cookiesData, preference, controller)
        }
        composable("deliveryInfoShipCookiesToCustomer") { deliveryInfoShipCookiesToCustomerScreen(controller) }
        // The names in braces must match the navArgument names exactly, or the value is not read
        // from the route. Callers may leave any of them out: each has a default.
        composable(
            "orderReview?isSoldOutFromBooth={isSoldOutFromBooth}&boothName={boothName}&boothId={boothId}&boothStartPhysicalDate={boothStartPhysicalDate}&boothEndPhysicalDate={boothEndPhysicalDate}",
            arguments = listOf(
                navArgument("flagComesFromCheckoutOrderReview") { type = NavType.BoolType; defaultValue = false },
                navArgument("isSoldOutFromBooth") { type = NavType.BoolType; defaultValue = false },
                navArgument("boothName") { type = NavType.StringType; defaultValue = "" },
                navArgument("boothId") { type = NavType.StringType; defaultValue = "" },
                navArgument("boothStartPhysicalDate") { type = NavType.StringType; defaultValue = "" },
                navArgument("boothEndPhysicalDate") { type = NavType.StringType; defaultValue = "" }
            )
        ) {
            // Navigating to plain "orderReview" gives isSoldOutFromBooth false and all four booth
            // strings empty.
            orderReviewScreen(orderViewModel, cookiesData, preference, controller, onTokenExpired)
        }
        // Three string arguments, none with a default, each filled from its own query pair.
        composable(
            "orderPlacedSuccess?email={email}&orderNumber={orderNumber}&deliveryTime={deliveryTime}",
            arguments = listOf(
                navArgument("email") { type = NavType.StringType },
                navArgument("orderNumber") { type = NavType.StringType },
                navArgument("deliveryTime") { type = NavType.StringType }
            )
        ) {
            // The only destination given both view models and the context read above.
            orderPlacedSuccessScreen(orderViewModel, homeViewModel, controller, context)
        }
        // Delivery options is given onTokenExpired along with the shared orderViewModel.
        composable("deliveryOptions") { deliveryOptionsScreen(orderViewModel, onTokenExpired, controller) }
        // These delivery-info screens take only the controller.
        composable("deliveryInfoGiveCookiesToCustomerNow") { deliveryInfoGiveCookiesToCustomerNowScreen(controller) }
        composable("deliveryInfoDeliverInPersonLater") { deliveryInfoDeliverInPersonLaterScreen(controller) }
        // The flag is a BoolType query argument, read from "true" or "false" in the route as
        // above.
        composable("orderAddressValidation?flagComesFromDeliverNow={flagComesFromDeliverNow}", arguments = listOf(navArgument("flagComesFromDeliverNow") { type = NavType.BoolType })) {
            orderAddressValidationScreen(controller, onTokenExpired, orderViewModel, preference)
        }
    }
}
