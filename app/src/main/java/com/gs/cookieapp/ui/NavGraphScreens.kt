/*
 * Composable destinations for the app's navigation graph. Each one reads its route arguments from
 * the back stack entry through currentEntry, sets the status bar where it needs a particular look,
 * and turns a screen route's callbacks into navController moves. Query values that may hold spaces
 * or reserved characters go through Uri.encode, and the receiving screen reads them back, falling
 * back to an empty string when they are absent. The ordering steps share one OrderViewModel passed
 * in from outside, so the cookies, gift boxes and addresses carry across the order form, cart,
 * gift box, delivery options, address and review screens. Each step's own view model comes from
 * hiltViewModel or viewModel and lives with its entry. clearOrder empties the order when a new one
 * starts from home, when one is placed and when one is cancelled.
 */
package com.gs.cookieapp.ui

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gs.cookieapp.data.network.domain.model.CookiesData
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.data.network.domain.model.cloneProduct
import com.gs.cookieapp.ui.deliveryinfo.givetocustomernow.DeliveryInfoGiveCookiesToCustomerNowRoute
import com.gs.cookieapp.ui.deliveryinfo.inpersonlater.DeliveryInfoDeliverInPersonLaterRoute
import com.gs.cookieapp.ui.deliveryinfo.shiptocustomer.DeliveryInfoShipCookiesToCustomerRoute
import com.gs.cookieapp.ui.orders.orderdeliveryoptions.OrderDeliveryOptionsViewModel
import com.gs.cookieapp.ui.orders.orderdeliveryoptions.OrdersDeliveryOptionsRoute
import android.content.Context
import android.content.Intent
import com.gs.cookieapp.ui.orders.ordercancellation.OrderCancellationScreen
import com.gs.cookieapp.ui.orders.orderplacedsuccess.OrderPlacedSuccessViewModel
import com.gs.cookieapp.ui.orders.orderplacedsuccess.OrdersPlacedSuccessRoute
import com.gs.cookieapp.ui.orders.orderreview.OrderReviewRoute
import com.gs.cookieapp.ui.orders.orderreview.OrderReviewViewModel
import com.gs.cookieapp.ui.dialogs.OrderSummaryLazyColumnContent
import com.gs.cookieapp.ui.orders.orderdetail.OrderDetailsRoute
import com.gs.cookieapp.ui.orders.orderlist.OrderListRoute
import com.gs.cookieapp.ui.orders.cookiedetails.CookieDetailsScreenRoute
import com.gs.cookieapp.ui.orders.giftboxorder.GiftBoxOrderRoute
import com.gs.cookieapp.ui.orders.giftboxorder.GiftBoxOrderViewModel
import com.gs.cookieapp.ui.orders.ordercheckouthelp.OrderCheckoutHelpScreenRoute
import com.gs.cookieapp.utils.enums.Constants
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.ui.forgotpassword.ForgotPasswordRoute
import com.gs.cookieapp.ui.forgotpassword.ForgotPasswordSuccessBody
import com.gs.cookieapp.ui.forgotpassword.ForgotPasswordSuccessTopContent
import com.gs.cookieapp.ui.home.HomeScreenRoute
import com.gs.cookieapp.ui.home.HomeViewModel
import com.gs.cookieapp.ui.emailmysite.EmailMySiteRoute
import com.gs.cookieapp.ui.emailmysite.EmailMySiteSuccessScreenRoute
import com.gs.cookieapp.ui.login.LoginScreenRoute
import com.gs.cookieapp.ui.orders.order.OrderViewModel
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.statusBarGreen
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.ui.visitmysite.VisitMySiteRoute
import com.gs.cookieapp.utils.enums.HomeOrderType
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import com.gs.cookieapp.utils.enums.OrderStatus
import com.gs.cookieapp.utils.enums.Urls

/**
 * The back stack entry of the destination being composed: NavHost hands each destination its entry
 * as the view model store owner.
 */
@Composable
internal fun currentEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

/**
 * The web view route for an address; the address is encoded, since it goes into the route's query.
 */
internal fun webViewRoute(url: Urls): String = "webView?url=${Uri.encode(url.value)}"

/**
 * Login destination. A successful login replaces it with home, and the help, privacy and terms
 * links open in the web view destination.
 */
@Composable
fun loginScreen(systemUiController: SystemUiController, navController: NavHostController, preference: Preference) {
    // The sign-in screens use the deep purple bar with light icons. Destinations that don't set a
    // color keep whichever color was set last.
    systemUiController.setStatusBarColor(deepPurpleColor, darkIcons = false)
    LoginScreenRoute(
        viewModel = hiltViewModel(),
        onLoginSuccess = {
            navController.navigate("home") {
                // inclusive pops login itself, so login is not left on the stack under home.
                popUpTo("login") { inclusive = true }
            }
        },
        onForgotPasswordClick = { navController.navigate("forgotPassword") },
        onAccountSetupHelpClick = { navController.navigate("setupAccountHelp") },
        onPrivacyClick = { navController.navigate(webViewRoute(Urls.PRIVACY_URL)) },
        onTermsClick = { navController.navigate(webViewRoute(Urls.TERMS_URL)) },
        onHelpClick = { navController.navigate(webViewRoute(Urls.HELP_URL)) },
        // A token stored by a login that was then refused is dropped; the user stays here.
        onTokenExpired = { preference.signOut() }
    )
}

/**
 * Requests a reset link for an address and shows the success page for that address.
 */
@Composable
fun forgotPasswordScreen(systemUiController: SystemUiController, navController: NavHostController) {
    systemUiController.setStatusBarColor(deepPurpleColor, darkIcons = false)
    ForgotPasswordRoute(
        viewModel = hiltViewModel(),
        onBackClick = { navController.navigateUp() },
        onForgotPasswordSuccess = { email ->
            navController.navigate("forgotPasswordSuccess?email=${Uri.encode(email)}") {
                // The success page replaces forgotPassword on the stack, so closing it returns
                // straight to login.
                popUpTo("forgotPassword") { inclusive = true }
            }
        },
        onCheckEmailClick = { navController.navigate(webViewRoute(Urls.FORGOT_PASSWORD_HELP_URL)) },
        onHelpClick = { navController.navigate(webViewRoute(Urls.HELP_URL)) },
        onContactUsClick = { navController.navigate(webViewRoute(Urls.CONTACT_US_URL)) }
    )
}

@Composable
fun forgotPasswordSuccessScreen(systemUiController: SystemUiController, navController: NavHostController) {
    systemUiController.setStatusBarColor(deepPurpleColor, darkIcons = false)
    // The address comes from the email argument that forgotPasswordScreen encoded; a missing one
    // shows as empty text.
    val email = currentEntry().arguments?.getString(ArgsKey.EMAIL).orEmpty()
    // Done and close both return to the login screen.
    val onCloseClick: () -> Unit = { navController.popBackStack("login", false) }
    // The top bar and the body get the same close action. The body receives the Scaffold's padding
    // so it sits below the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ForgotPasswordSuccessTopContent(onCloseClick).Content() }
    ) { paddingValues ->
        ForgotPasswordSuccessBody(email, onCloseClick).Content(paddingValues)
    }
}

/**
 * Shows the page at the route's url argument in an Android WebView.
 */
@Composable
fun webViewScreen(systemUiController: SystemUiController) {
    // White bar with dark icons, so the icons stay visible on white.
    systemUiController.setStatusBarColor(whiteColor, darkIcons = true)
    val url = currentEntry().arguments?.getString(ArgsKey.URL).orEmpty()
    // factory runs when the view is created, so the url is loaded then and later recompositions
    // don't reload it.
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // With a WebViewClient set, links clicked inside the page load in this view
                // instead of being handed to another app.
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        }
    )
}

/**
 * The order type and status that the order list and details routes take for a home section: the
 * delivery method, or for the seller's own deliveries the state they are in.
 */
internal fun HomeOrderType.orderTypeAndStatus(): Pair<String, String> = when (this) {
    // In-hand orders are selected by the hand delivery method plus the delivered status. Donations
    // use the donation method plus delivered.
    HomeOrderType.ORDER_COOKIES_IN_HAND -> OrderDeliveryMethod.HAND_ORDER_DELIVERY.value to OrderStatus.DELIVERED.value
    // The approval, to-deliver, delivered and shipped sections pass one value as both type and
    // status; for example, ORDER_SHIPPED gives SHIPPED to SHIPPED.
    HomeOrderType.ORDER_APPROVE_FOR_DELIVERY -> OrderStatus.PENDING_APPROVAL.value to OrderStatus.PENDING_APPROVAL.value
    HomeOrderType.ORDER_TO_DELIVER -> OrderStatus.PENDING_DELIVERY.value to OrderStatus.PENDING_DELIVERY.value
    HomeOrderType.ORDERS_DELIVERED -> OrderStatus.DELIVERED.value to OrderStatus.DELIVERED.value
    HomeOrderType.ORDER_SHIPPED -> OrderDeliveryMethod.SHIPPED.value to OrderDeliveryMethod.SHIPPED.value
    HomeOrderType.ORDER_DONATION -> OrderDeliveryMethod.DONATION.value to OrderStatus.DELIVERED.value
}

@Composable
fun homeScreen(
    systemUiController: SystemUiController,
    homeViewModel: HomeViewModel,
    onTokenExpired: () -> Unit,
    finishActivity: () -> Unit,
    navController: NavHostController,
    orderViewModel: OrderViewModel
) {
    // Home uses the green bar with light icons.
    systemUiController.setStatusBarColor(statusBarGreen, darkIcons = false)
    // Each visit loads the saved profile, the account's profiles, the dashboard and the orders.
    LaunchedEffect(Unit) { homeViewModel.homeDataSetup() }
    // This stays empty until the profile data has loaded, so a title click before then sends an
    // empty siteId to the order list.
    val siteId = homeViewModel.uiState.girlData?.siteId.orEmpty()
    // A new order clears the shared OrderViewModel first, so nothing from an unfinished order
    // carries over. Order titles and rows map their section to a type and status pair through
    // orderTypeAndStatus. The video address has the id appended before encoding, so the whole
    // address travels as one query value.
    HomeScreenRoute(
        viewModel = homeViewModel,
        onSignOutSuccess = {
            navController.navigate("login") {
                // popUpTo(0) with inclusive pops the screens below the new login entry, so back
                // from login does not return to home.
                popUpTo(0) { inclusive = true }
            }
        },
        onProfileVideoClick = { videoId -> navController.navigate("webView?url=${Uri.encode(Urls.SHOW_VIDEO_URL.value + videoId)}") },
        onNewCookieOrderClick = {
            orderViewModel.clearOrder()
            navController.navigate("order")
        },
        onVisitMySiteClick = { navController.navigate("visitMySite") },
        onEmailMySiteClick = { navController.navigate("emailMySite?flagComesFromHome=true") },
        onOrderTitleClick = { type ->
            val (orderType, statusType) = type.orderTypeAndStatus()
            navController.navigate(
                "orderList?siteId=$siteId&orderType=$orderType&statusType=$statusType&flagOrderListComesFromHome=true"
            )
        },
        onOrderItemClick = { orderNumber, type ->
            val (orderType, statusType) = type.orderTypeAndStatus()
            navController.navigate(
                "orderDetails?orderViewType=${type.name}&orderNumber=$orderNumber&orderType=$orderType&statusType=$statusType&flagOrderDetailsComesFromHome=true"
            )
        },
        onPrivacyClick = { navController.navigate(webViewRoute(Urls.PRIVACY_URL)) },
        onTermsClick = { navController.navigate(webViewRoute(Urls.TERMS_URL)) },
        onHelpClick = { navController.navigate(webViewRoute(Urls.HELP_URL)) },
        // A failed load, an ended session (401) among them, signs out to the login screen.
        onErrorClick = onTokenExpired,
        onBackClick = finishActivity
    )
}

@Composable
fun visitMySiteScreen(navController: NavHostController) {
    // Only a back action is wired here; the site data comes from the screen's own view model.
    VisitMySiteRoute(viewModel = hiltViewModel(), onBackClick = { navController.navigateUp() })
}

@Composable
fun emailMySiteScreen(onTokenExpired: () -> Unit, navController: NavHostController) {
    EmailMySiteRoute(
        viewModel = hiltViewModel(),
        onBackClick = { navController.navigateUp() },
        onPrivacyClick = { navController.navigate(webViewRoute(Urls.PRIVACY_URL)) },
        onEmailMySiteSuccess = { email ->
            navController.navigate("emailMySiteSuccess?email=${Uri.encode(email)}") {
                // popUpTo home without inclusive pops the email form. For example, home →
                // emailMySite becomes home → emailMySiteSuccess, so back from the success page
                // lands on home.
                popUpTo("home")
            }
        },
        onTokenExpired = onTokenExpired
    )
}

@Composable
fun emailMySiteSuccessScreen(navController: NavHostController) {
    // Done pops back to the existing home entry; the email shown comes from the encoded route
    // argument.
    EmailMySiteSuccessScreenRoute(
        email = currentEntry().arguments?.getString(ArgsKey.EMAIL).orEmpty(),
        onDoneClick = { navController.popBackStack("home", false) }
    )
}

@Composable
fun orderScreen(orderViewModel: OrderViewModel, cookiesData: CookiesData, preference: Preference, onTokenExpired: () -> Unit,
                navController: NavHostController) {
    // NavGraphOrderComposable returns a composable, which is invoked here with the current entry
    // so the order form can read its route arguments.
    NavGraphOrderComposable(orderViewModel, cookiesData, preference, onTokenExpired, navController)(currentEntry())
}

@Composable
fun orderCheckoutHelpScreen(navController: NavHostController) {
    // A static help page with only a back action.
    OrderCheckoutHelpScreenRoute(onBackClick = { navController.navigateUp() })
}

@Composable
fun cookieDetailsScreen(preference: Preference, orderViewModel: OrderViewModel, cookiesData: CookiesData,
                        navController: NavHostController) {
    // The cookie list and the asset map are both keyed by the stored baker id, and an unknown id
    // gives an empty list and map. Back and checkout both just navigate up to the screen that
    // opened the details.
    CookieDetailsScreenRoute(
        viewModel = orderViewModel,
        code = currentEntry().arguments?.getString(ArgsKey.COOKIE_CODE).orEmpty(),
        currentBakerId = preference.bakerId,
        cookieItems = cookiesData.cookiesListMap[preference.bakerId].orEmpty(),
        cookieAssetInfoMap = cookiesData.cookiesAssetsMap[preference.bakerId].orEmpty(),
        onBackClick = { navController.navigateUp() },
        onCheckOutClick = { navController.navigateUp() }
    )
}

/**
 * The cart: the ordered cookies, one line for all gift boxes (the box fee and their cookies) and
 * the subtotal. Edit goes back to the order form, labelled as a change when the cart was opened
 * from a later step.
 */
@Composable
fun cartScreen(orderViewModel: OrderViewModel, preference: Preference, cookiesData: CookiesData,
               navController: NavHostController) {
    // Names the step that opened the cart, such as delivery options; it is empty when the route
    // has no such argument.
    val whereIsCalled = currentEntry().arguments?.getString(ArgsKey.ORDER_SUMMARY_WHERE_IS_CALLED).orEmpty()
    // Gift boxes are listed as one cart line rather than one line per box.
    val giftBoxes = orderViewModel.getGiftBox()
    // Cookies with a null or zero quantity are dropped. One extra item with the gift code is
    // appended, carrying the summed box price as a string and the box count as its quantity;
    // takeIf gives null without boxes, so listOfNotNull adds nothing. For example, two boxes add
    // one line with quantity 2.0.
    val productItems = orderViewModel.getCookiesOrder().filter { (it.quantity ?: 0.0) > 0.0 } +
            listOfNotNull(ProductItem(Constants.GIFT_CODE.value, false, orderViewModel.getGiftBoxesPrice().toString(), "", false, false,
                giftBoxes.size.toDouble()).takeIf { giftBoxes.isNotEmpty() })
    LazyColumn(
        modifier = Modifier.clip(RoundedCornerShape(28.dp)).background(whiteColor),
        contentPadding = PaddingValues(vertical = 10.dp)
    ) {
        // OrderSummaryLazyColumnContent returns list content, which is applied to this
        // LazyColumn's scope. Edit records the caller before popping back to the order entry,
        // which stays on the stack because inclusive is false.
        OrderSummaryLazyColumnContent(
            productItems = productItems,
            onCloseClick = { navController.navigateUp() },
            cookieAssetsMap = cookiesData.cookiesAssetsMap[preference.bakerId].orEmpty(),
            subTotal = orderViewModel.newOrderUiState.totalCartAmount.formatWithTwoDigits(),
            onEditClick = {
                orderViewModel.setWhereIsCalled(whereIsCalled)
                navController.popBackStack("order", false)
            }
        )(this)
    }
}

/**
 * A new gift box from the order form's template, or (with giftBoxIndex) a copy of one in the cart,
 * so leaving without adding keeps the cart as it was.
 */
@Composable
fun giftBoxScreen(orderViewModel: OrderViewModel, cookiesData: CookiesData, preference: Preference,
                  navController: NavHostController) {
    // -1 means a new box. With no arguments the index falls back to -1, and getOrNull gives null
    // for -1 or any index outside the cart's boxes.
    val giftBoxIndex = currentEntry().arguments?.getInt(ArgsKey.GIFT_BOX_INDEX) ?: -1
    // viewModel() ties the gift box state to this entry, so edits survive a trip to the help page
    // and back.
    val giftBoxViewModel: GiftBoxOrderViewModel = viewModel()
    LaunchedEffect(Unit) {
        // Setup runs only while cookieItems is null, so returning to this entry does not reset the
        // box being edited.
        if (giftBoxViewModel.giftBoxOrderUiState.cookieItems == null) {
            // For example, index 1 with two boxes in the cart edits a copy of the second box.
            // Index -1 falls through to the template from getCookiesGiftOrderItems.
            val template = orderViewModel.getGiftBox().getOrNull(giftBoxIndex)
                ?.let { box -> box.copy(products = box.products?.map { it?.cloneProduct() }) }
                ?: orderViewModel.getCookiesGiftOrderItems()
            // The order form's valid cookie codes are passed along with the template.
            giftBoxViewModel.setupGiftBoxData(template, orderViewModel.getValidCookieCodes())
        }
    }
    GiftBoxOrderRoute(
        viewModel = giftBoxViewModel,
        cookieAssetsMap = cookiesData.cookiesAssetsMap[preference.bakerId].orEmpty(),
        onBackClick = { navController.navigateUp() },
        onSeeDetailClick = { navController.navigate("orderCheckoutHelp") },
        onAddToOrderClick = {
            giftBoxViewModel.getModifiedGiftBox()?.let { box ->
                if (giftBoxIndex != -1) orderViewModel.removeGiftBox(giftBoxIndex)
                // When editing, the old box is removed first and the edited one is added at the
                // same index. A null from getModifiedGiftBox leaves the cart unchanged, and the
                // screen closes either way.
                orderViewModel.addGiftBox(giftBoxIndex, box)
            }
            navController.navigateUp()
        },
        isEditGiftBox = giftBoxIndex != -1
    )
}

/**
 * Delivery options for the cart, loaded once per visit; Continue stores the method and goes on,
 * a hand delivery to review with its booth, the others to the address form.
 */
@Composable
fun deliveryOptionsScreen(orderViewModel: OrderViewModel, onTokenExpired: () -> Unit, navController: NavHostController) {
    // The options state lives with this entry, so a selection survives trips to the info pages,
    // the cart and the address form.
    val viewModel: OrderDeliveryOptionsViewModel = hiltViewModel()
    LaunchedEffect(Unit) {
        // once per visit: coming back from an info page or the address form keeps the choice
        if (viewModel.uiState.networkStatus == null) {
            // The request is built from the cookies, gift boxes and delivery address currently in
            // the shared order.
            viewModel.getDeliveryOptionsData(orderViewModel.getCookiesOrder(), orderViewModel.getGiftBox(), orderViewModel.getDeliveryAddress())
        }
    }
    OrdersDeliveryOptionsRoute(
        viewModel = viewModel,
        onBackClick = { navController.navigateUp() },
        onCheckoutInfoClick = { navController.navigate("orderCheckoutHelp") },
        onCanceledOrderClick = { navController.navigate("orderCancellation") },
        onCartClick = { navController.navigate("cart?orderSummaryWhereIsCalled=${Constants.ORDER_SUMMARY_ON_DELIVERY_OPTIONS.value}") },
        onInfoGiveCookiesToCustomerNowClick = { navController.navigate("deliveryInfoGiveCookiesToCustomerNow") },
        onInfoDeliverInPersonLaterClick = { navController.navigate("deliveryInfoDeliverInPersonLater") },
        onInfoShipCookiesToCustomerClick = { navController.navigate("deliveryInfoShipCookiesToCustomer") },
        onContinueClick = {
            val uiState = viewModel.uiState
            val booth = uiState.selectedBoothDetails
            when {
                // Giving the cookies now skips the address form and goes straight to review. Each
                // booth field is an encoded query value that is empty when no booth is selected,
                // so a name such as "A & B" cannot split the query. Every other choice opens the
                // address form, whose flag carries isDeliverInPersonLater.
                uiState.isGiveCookiesToCustomerNow -> navController.navigate(
                    "orderReview?isSoldOutFromBooth=${uiState.isSoldAtBooth}&boothName=${Uri.encode(booth?.name.orEmpty())}" +
                            "&boothId=${Uri.encode(booth?.uid.orEmpty())}&boothStartPhysicalDate=${Uri.encode(booth?.startDatePhysical.orEmpty())}" +
                            "&boothEndPhysicalDate=${Uri.encode(booth?.endDatePhysical.orEmpty())}"
                )
                else -> navController.navigate("orderAddressValidation?flagComesFromDeliverNow=${uiState.isDeliverInPersonLater}")
            }
        },
        onTokenExpired = onTokenExpired
    )
}

/**
 * The three delivery info pages are reached from delivery options, and each one only navigates
 * back.
 */
@Composable
fun deliveryInfoShipCookiesToCustomerScreen(navController: NavHostController) {
    DeliveryInfoShipCookiesToCustomerRoute(onBackClick = { navController.navigateUp() })
}

@Composable
fun deliveryInfoGiveCookiesToCustomerNowScreen(navController: NavHostController) {
    DeliveryInfoGiveCookiesToCustomerNowRoute(onBackClick = { navController.navigateUp() })
}

@Composable
fun deliveryInfoDeliverInPersonLaterScreen(navController: NavHostController) {
    DeliveryInfoDeliverInPersonLaterRoute(onBackClick = { navController.navigateUp() })
}

@Composable
fun orderAddressValidationScreen(navController: NavHostController, onTokenExpired: () -> Unit, orderViewModel: OrderViewModel,
                                 preference: Preference) {
    // NavGraphOrderAddressRoute builds the address form and takes the current entry for its route
    // arguments.
    NavGraphOrderAddressRoute(navController, onTokenExpired, orderViewModel, preference, currentEntry())
}

/**
 * Review and payment of the order, with the totals that calculatePromotionOrder gives for it;
 * a placed order goes on to its confirmation, leaving the order steps behind.
 */
@Composable
fun orderReviewScreen(orderViewModel: OrderViewModel, cookiesData: CookiesData, preference: Preference,
                      navController: NavHostController, onTokenExpired: () -> Unit) {
    // Review state lives with this entry. Setup runs only while networkStatus is null, so
    // returning from help or cancellation keeps the totals and payment input.
    val viewModel: OrderReviewViewModel = hiltViewModel()
    val arguments = currentEntry().arguments
    LaunchedEffect(Unit) {
        if (viewModel.uiState.networkStatus == null) {
            // Booth values come from the route and fall back to false or empty when delivery
            // options sent none. The cart items and the addresses come from the shared order.
            viewModel.setupOrderReviewData(
                items = orderViewModel.getCookiesOrder(),
                giftItems = orderViewModel.getGiftBox(),
                isSoldOutFromBooth = arguments?.getBoolean(ArgsKey.IS_SOLD_OUT_FROM_BOOTH) ?: false,
                boothName = arguments?.getString(ArgsKey.BOOTH_NAME).orEmpty(),
                boothId = arguments?.getString(ArgsKey.BOOTH_ID).orEmpty(),
                boothStartPhysicalDate = arguments?.getString(ArgsKey.BOOTH_START_PHYSICAL_DATE).orEmpty(),
                boothEndPhysicalDate = arguments?.getString(ArgsKey.BOOTH_END_PHYSICAL_DATE).orEmpty(),
                billingAddress = orderViewModel.getBillingAddress(),
                deliveryAddress = orderViewModel.getDeliveryAddress()
            )
        }
    }
    // Returning to order making pops back to the order entry and keeps the cart. popUpTo("home")
    // on success pops every order step, so back from the confirmation goes home.
    OrderReviewRoute(
        viewModel = viewModel,
        cookieAssetsMap = cookiesData.cookiesAssetsMap[preference.bakerId].orEmpty(),
        onInfoClick = { navController.navigate("orderCheckoutHelp") },
        onCancelClick = { navController.navigate("orderCancellation") },
        onNavigateToOrderMaking = { navController.popBackStack("order", false) },
        onNavigateUpClick = { navController.navigateUp() },
        onOrderPlacedSuccess = { orderNumber, email, deliveryTime ->
            navController.navigate(
                "orderPlacedSuccess?email=${Uri.encode(email)}&orderNumber=${Uri.encode(orderNumber)}&deliveryTime=${Uri.encode(deliveryTime)}"
            ) { popUpTo("home") }
        },
        onTokenExpired = onTokenExpired
    )
}

@Composable
fun orderPlacedSuccessScreen(orderViewModel: OrderViewModel, homeViewModel: HomeViewModel, navController: NavHostController,
                             context: Context) {
    // The confirmation state lives with this entry, and its orderNumber shows whether setup has
    // run.
    val viewModel: OrderPlacedSuccessViewModel = hiltViewModel()
    val arguments = currentEntry().arguments
    val email = arguments?.getString(ArgsKey.EMAIL).orEmpty()
    LaunchedEffect(Unit) {
        // An empty orderNumber means setup has not run for this entry. This makes the confirmation
        // data be set, and clearOrder run, once rather than on every recomposition.
        if (viewModel.orderPlacedSuccess.orderNumber.isEmpty()) {
            viewModel.setupOrderPlacedSuccess(email, arguments?.getString(ArgsKey.ORDER_NUMBER).orEmpty(),
                arguments?.getString(ArgsKey.DELIVERY_TIME).orEmpty())
            // the order is placed: the next one starts empty
            orderViewModel.clearOrder()
        }
    }
    // The email button sends an ACTION_SENDTO intent with a mailto address, which opens a mail app
    // addressed to the customer.
    OrdersPlacedSuccessRoute(
        viewModel = viewModel,
        onDoneClick = { navController.popBackStack("home", false) },
        onEmailClick = { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))) }
    )
}

@Composable
fun orderCancellationScreen(orderViewModel: OrderViewModel, navController: NavHostController) {
    // Yes drops the whole order and pops back to home. No thanks returns to the step that opened
    // the dialog.
    OrderCancellationScreen(
        onYesClick = {
            orderViewModel.clearOrder()
            navController.popBackStack("home", false)
        },
        onNoThanksClick = { navController.navigateUp() }
    )
}

/**
 * The orders of one kind (as a home section names it); an order opens its details.
 */
@Composable
fun orderListScreen(onTokenExpired: () -> Unit, navController: NavHostController) {
    // Type and status arrive as homeScreen built them from orderTypeAndStatus.
    val arguments = currentEntry().arguments
    val orderType = arguments?.getString(ArgsKey.ORDER_TYPE).orEmpty()
    val statusType = arguments?.getString(ArgsKey.ORDER_STATUS_TYPE).orEmpty()
    // The section is found again by matching the pair against each HomeOrderType in order. If no
    // section gives this pair, viewType is null and the details get an empty orderViewType; for
    // example, SHIPPED to SHIPPED matches ORDER_SHIPPED.
    val viewType = HomeOrderType.entries.firstOrNull { it.orderTypeAndStatus() == orderType to statusType }
    // Details opened from here are marked with flagOrderDetailsComesFromHome=false, unlike those
    // opened from home.
    OrderListRoute(
        viewModel = hiltViewModel(),
        siteId = arguments?.getString(ArgsKey.SITE_ID).orEmpty(),
        orderType = orderType,
        statusType = statusType,
        viewOrderType = orderType,
        onOrderItemClick = { orderNumber ->
            navController.navigate(
                "orderDetails?orderViewType=${viewType?.name.orEmpty()}&orderNumber=$orderNumber&orderType=$orderType&statusType=$statusType&flagOrderDetailsComesFromHome=false"
            )
        },
        onBackClick = { navController.navigateUp() },
        onTokenExpired = onTokenExpired
    )
}

/**
 * One order's details (from home or an order list); once it is approved, declined or delivered,
 * home shows it in its new section.
 */
@Composable
fun orderDetailsScreen(preference: Preference, cookiesData: CookiesData, navController: NavHostController, onTokenExpired: () -> Unit,
                       homeViewModel: HomeViewModel) {
    // The siteId is read from the home view model rather than from the route, so it is empty until
    // home's profile data has loaded.
    val arguments = currentEntry().arguments
    // After an action, popping to home brings home back into composition, where its LaunchedEffect
    // loads the orders again.
    OrderDetailsRoute(
        viewModel = hiltViewModel(),
        siteId = homeViewModel.uiState.girlData?.siteId.orEmpty(),
        orderNumber = arguments?.getString(ArgsKey.ORDER_NUMBER).orEmpty(),
        orderType = arguments?.getString(ArgsKey.ORDER_TYPE).orEmpty(),
        cookieAssetsMap = cookiesData.cookiesAssetsMap[preference.bakerId].orEmpty(),
        onBackClick = { navController.navigateUp() },
        onOrderActionDone = { navController.popBackStack("home", false) },
        onTokenExpired = onTokenExpired
    )
}
