/*
 * Builds the order-entry screen, where the user sets cookie quantities, adds gift boxes and checks
 * out. OrderScreenRoute connects an OrderViewModel to the stateless NewOrderScreen: it passes the
 * view model's UI state down and sends quantity changes, checkout and gift box removal back to the
 * view model. Navigation goes to the caller's lambdas. Local remembered flags control the gift box
 * summary sheet, the delivery-method error dialog and the cancel-order dialog, and each flag is
 * cleared when its sheet or dialog closes. NewOrderScreen starts the first data fetch itself, and
 * NewGiftOption draws the gift box row with its edit, remove and add controls.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.orders.order

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.AppBarCart
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.blueColorLoadingPlaceHolder
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.orderDetailsBorderColor
import com.gs.cookieapp.ui.theme.titleBlueColor
import com.gs.cookieapp.ui.theme.toolbarBlueColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * Stateful entry point for the order screen. It owns the sheet and checkout-error flags, decides
 * which checkout destination applies by asking the view model, and forwards the remaining
 * callbacks unchanged to NewOrderScreen.
 */
@Composable
fun OrderScreenRoute(
    viewModel: OrderViewModel,
    cookieAssetsMap: Map<String, CookieAssets>,
    onBackClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
    onCartClick: () -> Unit = {},
    onDialogCanceledOrderClick: () -> Unit = {},
    onCookieImageClick: (String) -> Unit = {},
    onGiftBoxImageClick: () -> Unit = {},
    onEditGiftBox: (Int) -> Unit = {},
    onNavigateOrderReview: () -> Unit = {},
    onNavigateDeliveryOption: () -> Unit = {},
    onTokenExpired: () -> Unit = {}
) {
    // manages show bundle of bundle bottom sheet
    val showGiftBoxSummerySheet = remember { mutableStateOf(value = false) }
    // The sheet is composed only while the flag is true, so getGiftBox is read again on each
    // recomposition while it is open. Both the edit and remove actions close the sheet before
    // passing the sheet's Int to onEditGiftBox or removeGiftBox, so the sheet never stays open
    // over the next screen.
    if (showGiftBoxSummerySheet.value) {
        val giftBoxItems = viewModel.getGiftBox() // items in a gift box.
        GiftBoxSummaryBottomSheet(
            giftBoxItems = giftBoxItems,
            cookieAssetsMap = cookieAssetsMap,
            onEditClick = {
                showGiftBoxSummerySheet.value = false
                onEditGiftBox(it)
            },
            onRemoveClick = {
                showGiftBoxSummerySheet.value = false
                viewModel.removeGiftBox(it)
            },
            onDismissRequest = { showGiftBoxSummerySheet.value = false },
        )
    }

    // manages delivery method error alert dialog
    val showCheckOutErrorAlertDialog = remember { mutableStateOf(value = false) }
    // Set to true only by the checkout path below when validateDeliverMethod fails. Pressing OK
    // just clears the flag, which leaves the user on this screen to adjust the order.
    if (showCheckOutErrorAlertDialog.value) {
        CookieAlertDialog(
            title = stringResource(R.string.error_delivery_method_title),
            message = stringResource(R.string.error_delivery_method),
            positiveButtonText = stringResource(id = R.string.ok_label),
            onPositiveClick = {
                showCheckOutErrorAlertDialog.value = false
            }
        )
    }

    // The state is read on each composition and handed down as a plain value. All changes to it
    // come from the view model calls wired into the callbacks below.
    val newOrderUiState = viewModel.newOrderUiState
    NewOrderScreen(
        uiState = newOrderUiState,
        cookieAssetsMap = cookieAssetsMap,
        onBackClick = onBackClick,
        onInfoClick = onInfoClick,
        onCartClick = onCartClick,
        onRequestApiCall = { viewModel.getOrderFormData() },
        onCookieQtyUpdate = { cookieCode, quantityType ->
            viewModel.setCookieQty(code = cookieCode, quantityType = quantityType)
        },
        onCheckOutClick = {
            if (viewModel.onlyDonations()) {
                // Donation-only orders skip delivery-method validation entirely and go straight to
                // order review, because there is nothing to deliver.
                onNavigateOrderReview()
            } else {
                // check delivery method valid or not
                if (viewModel.validateDeliverMethod()) {
                    // Any order that is not donation-only needs a valid delivery method before it
                    // can continue to delivery options.
                    onNavigateDeliveryOption()
                } else {
                    // When validation fails, the route does not navigate and shows the
                    // delivery-method error dialog declared above.
                    showCheckOutErrorAlertDialog.value = true
                }
            }
        },
        onCanceledOrderClick = onDialogCanceledOrderClick,
        onCookieImageClick = onCookieImageClick,
        onAddGiftBoxClick = onGiftBoxImageClick,
        onEditGiftBox = {
            showGiftBoxSummerySheet.value = true
        },
        onTokenExpired = onTokenExpired
    )
}

/**
 * Stateless screen driven by OrderUiState. Its only local state is the cancel-order dialog flag.
 * Every parameter has a default, so the previews can compose it with a bare OrderUiState.
 */
@Composable
private fun NewOrderScreen(
    uiState: OrderUiState = OrderUiState(),
    cookieAssetsMap: Map<String, CookieAssets> = emptyMap(),
    onBackClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
    onCartClick: () -> Unit = {},
    onRequestApiCall: () -> Unit = {},
    onCookieQtyUpdate: (String, QuantityType) -> Unit = { _, _ -> },
    onCheckOutClick: () -> Unit = {},
    onCanceledOrderClick: () -> Unit = {},
    onCookieImageClick: (String) -> Unit = {},
    onAddGiftBoxClick: () -> Unit = {},
    onEditGiftBox: () -> Unit = {},
    onTokenExpired: () -> Unit = {}

) {
    // The effect is keyed on Unit, so it runs once each time it enters composition while
    // isFetchFirstTime is true. Recompositions with the flag still true do not refetch. If the
    // flag becomes false and later true again, the effect leaves composition and re-enters it, so
    // it fetches again.
    if (uiState.isFetchFirstTime) {
        LaunchedEffect(key1 = Unit, block = {
            onRequestApiCall() // fetch order form data
        })
    }
    // To manages cancel alert dialog
    val showCancelOrderAlertDialog = remember { mutableStateOf(false) }
    // Handle Cancel order alert dialog
    if (showCancelOrderAlertDialog.value) {
        // Asks for confirmation before abandoning a non-empty order. The positive button closes
        // the dialog and then calls onCanceledOrderClick. The negative button only closes it.
        CookieAlertDialog(
            title = stringResource(R.string.orders_cancel_order_title),
            positiveButtonText = stringResource(R.string.orders_cancel_order_positive_button),
            negativeButtonText = stringResource(R.string.orders_cancel_order_negative_button),
            onPositiveClick = {
                showCancelOrderAlertDialog.value = false
                onCanceledOrderClick() // executed when dialog's positive cta is clicked
            },
            onNegativeClick = {
                showCancelOrderAlertDialog.value = false
            }
        )
    }

    // A non-empty server message takes precedence and is shown as the dialog title, and its OK
    // button leaves the screen through onBackClick. Without a message, the generic API error
    // dialog receives the HTTP code as text, or an empty string when the code is null, along with
    // the back and token-expired callbacks.
    if (uiState.networkStatus == NetworkStatus.ERROR) {
        if (uiState.apiErrorMessage.isNotEmpty()) {
            CookieAlertDialog(
                title = uiState.apiErrorMessage,
                onPositiveClick = onBackClick,
                positiveButtonText = stringResource(R.string.ok_label)
            )
        } else {
            // The callbacks are passed by position, so their order must match the parameter order
            // of CookieApiErrorAlertDialog.
            CookieApiErrorAlertDialog(errorCode = uiState.httpResponseCode?.toString() ?: "", onBackClick, onTokenExpired)
        }
    }

    // When there is no network, the only way out of this dialog is OK, which goes back instead of
    // retrying the fetch.
    if (uiState.networkStatus == NetworkStatus.NO_NETWORK) {
        CookieAlertDialog(
            message = stringResource(R.string.error_no_internet),
            positiveButtonText = stringResource(R.string.ok_label),
            onPositiveClick = onBackClick
        )
    }


    // The context is read here, in composable scope, so it can be passed into the lazy list
    // content builder, which runs outside it.
    val context = LocalContext.current
    // flag for validating api network call
    val loadingFlag = uiState.networkStatus == NetworkStatus.LOADING
            || uiState.networkStatus == NetworkStatus.ERROR
            || uiState.networkStatus == NetworkStatus.NO_NETWORK
    // is the value of total order is greater than zero
    val orderGreaterThanZero = uiState.totalCartAmount > 0.0

    // Intercepts system back so it follows the same rule as the app bar buttons. If
    // totalCartAmount is above 0.0, for example 55.0, the cancel dialog opens. At 0.0 the screen
    // goes back directly.
    BackHandler(onBack = {
        // if any orders in the cart then show message dialog for an acknowledgement
        if (orderGreaterThanZero) {
            showCancelOrderAlertDialog.value = true
        } else {
            onBackClick()
        }
    })
    // loadingFlag is true for LOADING, ERROR and NO_NETWORK. This means placeholders stay visible
    // behind the error dialogs rather than showing partial data.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarCart(
                isLoading = loadingFlag,
                title = stringResource(uiState.titleId),
                headerImageId = R.drawable.header_cookies_image_new_order,
                showCart = orderGreaterThanZero,
                cartPrice = uiState.totalCartAmount,
                onCancelClick = {
                    if (orderGreaterThanZero) {
                        showCancelOrderAlertDialog.value = true
                    } else {
                        onBackClick()
                    }
                },
                onBackClick = {
                    if (orderGreaterThanZero) {
                        // The back and cancel buttons in the app bar use the identical guard, so
                        // all three exit paths ask for confirmation only when the cart has value.
                        showCancelOrderAlertDialog.value = true
                    } else {
                        onBackClick()
                    }
                },
                onInfoClick = onInfoClick,
                onCartClick = onCartClick,
                toolbarColor = toolbarBlueColor,
                loadingPlaceholderColor = blueColorLoadingPlaceHolder,
            )
        }
    ) { paddingValue ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValue),
            contentPadding = PaddingValues(start = 20.dp, top = 20.dp, end = 10.dp, bottom = 20.dp)
        ) {
            // NewOrderScreenLazyContent returns a function that is applied to this LazyColumn's
            // scope through (this), which adds its items to this list.
            NewOrderScreenLazyContent(
                uiState = uiState,
                cookieAssetsMap = cookieAssetsMap,
                context = context,
                isLoading = loadingFlag,
                onCookieQtyUpdate = onCookieQtyUpdate,
                onCookieImageClick = onCookieImageClick,
                onAddGiftBoxClick = onAddGiftBoxClick,
                onEditGiftBox = onEditGiftBox,
                isCartNotEmpty = orderGreaterThanZero,
                onCheckOutClick = onCheckOutClick
            )(this)
        }
    }
}

/**
 * Draws the gift box row. A giftBoxQty above 0 shows the Edit label and enables the remove icon.
 * isLoading swaps content for placeholders and blocks clicks on the image and both icons.
 */
@Composable
internal fun NewGiftOption(
    isLoading: Boolean = false,
    giftBoxQty: Int = 0,
    onAddGiftBoxClick: () -> Unit = {},
    onEditGiftBox: () -> Unit = {},
) {
    // Used both as the minimum icon size and as the placeholder corner radius, so the placeholder
    // over each icon is drawn round.
    val iconSize = 33.dp // icon size
    val giftBoxExist = giftBoxQty > 0
    Column(Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(height = 20.dp))
        Text(
            text = stringResource(id = R.string.label_new_gift_options),
            modifier = Modifier
                .height(height = if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading = isLoading),
            style = MaterialTheme.typography.labelSmall.copy(color = titleBlueColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Tapping the image does the same thing as the add icon. The clickable is disabled
            // while loading so that placeholder taps do nothing.
            Image(
                painter = painterResource(R.drawable.gift_box_bundle),
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .clip(shape = RoundedCornerShape(12.dp))
                    .loadingPlaceholder(isLoading = isLoading)
                    .clickable(enabled = !isLoading, onClick = onAddGiftBoxClick),
                contentScale = ContentScale.Fit
            )
            // Weight 1f gives the text column all the width the fixed-size image and controls
            // leave over, which pushes the controls to the end of the row.
            Column(modifier = Modifier
                .weight(weight = 1f)
                .padding(start = 20.dp, end = 10.dp)) {
                Text(
                    stringResource(id = R.string.gift_box),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = if (isLoading) 15.dp else Dp.Unspecified)
                        .loadingPlaceholder(isLoading = isLoading),
                    style = MaterialTheme.typography.labelSmall.copy(color = blackColor, fontSize = 12.sp)
                )
                Spacer(modifier = Modifier.height(height = 1.dp))
                Text(
                    stringResource(id = R.string.gift_box_prices),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = if (isLoading) 15.dp else Dp.Unspecified)
                        .loadingPlaceholder(isLoading = isLoading),
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp, color = blackColor)
                )
                Spacer(modifier = Modifier.height(height = 1.dp))
                Text(
                    stringResource(id = R.string.shipping_only).uppercase(), // shipping only
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = if (isLoading) 15.dp else Dp.Unspecified)
                        .loadingPlaceholder(isLoading = isLoading),
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = 12.sp, color = deepPurpleColor
                    )
                )
            }
            // The Edit label appears only when at least one gift box exists. It triggers the same
            // onEditGiftBox callback as the remove icon.
            if (giftBoxExist) {
                Box(
                    modifier = Modifier
                        .widthIn(min = 40.dp)
                        .height(height = 40.dp)
                        .clip(shape = RoundedCornerShape(size = 20.dp))
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = rememberRipple(color = greenColor), onClick = onEditGiftBox),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(id = R.string.edit_label),
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.labelSmall.copy(color = greenColor))
                }
            }
            // RemoveCircle icon click
            IconButton(
                onClick = {
                    if (!isLoading) {
                        // The remove icon does not remove anything by itself. It calls
                        // onEditGiftBox, which the route turns into opening the summary sheet,
                        // where the actual removal happens. The button is disabled and drawn at
                        // half alpha when the quantity is 0, and taps while loading are ignored.
                        if (giftBoxExist) {
                            onEditGiftBox()
                        }
                    }
                },
                modifier = Modifier.alpha(alpha = if (giftBoxExist) 1f else 0.5f),
                enabled = giftBoxExist
            ) {
                Icon(
                    imageVector = Icons.Default.RemoveCircle,
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(minWidth = iconSize, minHeight = iconSize)
                        .loadingPlaceholder(isLoading = isLoading, cornersRadius = iconSize),
                    tint = greenColor
                )
            }
            // The placeholder is applied before the border, so the border is still drawn around
            // the loading shape.
            Box(
                modifier = Modifier
                    .sizeIn(minWidth = 30.dp, minHeight = 30.dp)
                    .loadingPlaceholder(isLoading = isLoading, cornersRadius = 5.dp)
                    .border(1.dp, color = orderDetailsBorderColor, shape = RoundedCornerShape(5.dp)),
                contentAlignment = Alignment.Center
            ) {
                // Shows the raw count, for example 0 in the default preview.
                Text(
                    text = giftBoxQty.toString(),
                    modifier = Modifier.padding(5.dp),
                    style = MaterialTheme.typography.labelSmall.copy(color = blackColor, fontSize = 14.sp)
                )
            }
            // AddCircle icon click
            IconButton(
                onClick = {
                    if (!isLoading) {
                        // Adding stays available at every quantity. Only the loading state blocks
                        // it.
                        onAddGiftBoxClick()
                    }
                }
            ) {
                Icon(
                    imageVector = Icons.Default.AddCircle,
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(minWidth = iconSize, minHeight = iconSize)
                        .loadingPlaceholder(isLoading = isLoading, cornersRadius = iconSize),
                    tint = greenColor
                )
            }
        }
    }
}

/**
 * Modal sheet that lists the gift boxes. With skipPartiallyExpanded set to false, it can rest at
 * partial height. dragHandle is null, so it shows no handle. Dismissing the sheet calls
 * onDismissRequest, which the route uses to clear its visibility flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GiftBoxSummaryBottomSheet(
    modifier: Modifier = Modifier,
    giftBoxItems: List<BundleTemplate> = listOf(),
    cookieAssetsMap: Map<String, CookieAssets> = emptyMap(),
    onEditClick: (Int) -> Unit = {},
    onRemoveClick: (Int) -> Unit = {},
    onDismissRequest: () -> Unit,
) {
    CookieTheme {
        // The sheet state is remembered only while this sheet is in composition, so every
        // reopening starts from a fresh state.
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = whiteColor,
            dragHandle = null,
            content = GiftBoxSummaryBottomSheetContent(giftBoxItems, cookieAssetsMap, onEditClick, onRemoveClick)
        )
    }
}

@Preview(showBackground = true, locale = "en")
@Composable
private fun NewOrderScreenPreview() {
    // A totalCartAmount of 55.0 makes orderGreaterThanZero true, so the preview shows the cart
    // price in the app bar.
    NewOrderScreen(uiState = OrderUiState(totalCartAmount = 55.00))
}

@Preview(showBackground = true, showSystemUi = true, locale = "en")
@Composable
private fun NewGiftOptionPreview() {
    CookieTheme {
        // With the defaults, the quantity is 0 and isLoading is false, so the Edit label is hidden
        // and the remove icon is dimmed and disabled.
        NewGiftOption()
    }
}
