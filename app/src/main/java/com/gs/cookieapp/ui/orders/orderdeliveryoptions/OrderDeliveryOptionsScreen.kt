/*
 * Renders the checkout step where the seller picks how an order's cookies reach the customer: hand
 * them over now, deliver in person later, or ship them. OrdersDeliveryOptionsRoute reads the view
 * model's uiState and passes it to the stateless OrdersDeliveryOptionsScreen, turning view-model
 * methods into callbacks and guarding two of them. The screen hands slices of that state to
 * private composables for each option's sub-choices, and every change goes back up through
 * callbacks, never through local state. Loading status swaps content for sized placeholders, and
 * network status decides which alert dialogs appear. The file-wide suppression lets deprecated
 * APIs flagged as errors still compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.BoothDetails
import com.gs.cookieapp.ui.components.AppBarCart
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.CookieBoothDropdownMenuBox
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.components.RoundedCheckBox
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blueColorLoadingPlaceHolder
import com.gs.cookieapp.ui.theme.buttonBorderGrayColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.pinkColor
import com.gs.cookieapp.ui.theme.toolbarBlueColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * Connects the view model to the stateless screen. Most events go straight to view-model methods,
 * but shipping, not-sold-at-booth and continue get extra logic here, so the screen itself stays
 * free of business rules.
 */
@Composable
fun OrdersDeliveryOptionsRoute(
    viewModel: OrderDeliveryOptionsViewModel,
    onBackClick: () -> Unit,
    onCheckoutInfoClick: () -> Unit,
    onCanceledOrderClick: () -> Unit,
    onCartClick: () -> Unit,
    onInfoGiveCookiesToCustomerNowClick: () -> Unit,
    onInfoDeliverInPersonLaterClick: () -> Unit,
    onInfoShipCookiesToCustomerClick: () -> Unit,
    onContinueClick: () -> Unit,
    onTokenExpired: () -> Unit,
) {
    // Read once per composition and passed down for rendering. The guard lambdas below read
    // viewModel.uiState again when they run, so they check the state at tap time rather than the
    // state captured when they were composed.
    val uiState = viewModel.uiState

    // The not-sold-at-booth guard below drops taps while boothItems is empty, so that option
    // cannot change until a booth list has loaded.
    OrdersDeliveryOptionsScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onCheckoutInfoClick = onCheckoutInfoClick,
        onCanceledOrderClick = onCanceledOrderClick,
        onCartClick = onCartClick,
        onInfoGiveCookiesToCustomerNowClick = onInfoGiveCookiesToCustomerNowClick,
        onInfoDeliverInPersonLaterClick = onInfoDeliverInPersonLaterClick,
        onInfoShipCookiesToCustomerClick = onInfoShipCookiesToCustomerClick,
        onGiveCookiesToCustomerNowChange = viewModel::onGiveCookiesToCustomerNowChange,
        onBoothSelectionChange = { boothDetails, index ->
            viewModel.onBoothSelectionChange(boothDetails, index)
        },
        onDeliverInPersonLaterChange = viewModel::onDeliverInPersonLaterChange,
        onShipCookiesToCustomerChange = {
            // Shipping needs a minimum number of cookies; otherwise a warning is shown instead
            if (viewModel.uiState.totalCookieCount < 4) {
                // With totalCookieCount 3, a tap on the ship checkbox only raises the warning and
                // the ship flag stays as it was. With 4 or more, the new checked value goes to
                // onShipCookiesToCustomerChange.
                viewModel.onLessCookiesWarningAlert(true)
            } else
                viewModel.onShipCookiesToCustomerChange(it)
        },
        onNotSoldAtBoothChange = {
            if (viewModel.uiState.boothItems.isNotEmpty())
                viewModel.onNotSoldAtBoothChange(it) else Unit
        },
        onSoldAtBoothChange = viewModel::onSoldAtBoothChange,
        onDonateTheirCookiesChange = viewModel::onDonateTheirCookiesChange,
        onCancelTheirOrderChange = viewModel::onCancelTheirOrderChange,
        onLessCookiesWarningOk = {
            viewModel.onLessCookiesWarningAlert(false)
        },
        onContinueClick = {
            viewModel.onContinueClick()
            onContinueClick()
        },
        onTokenExpired = onTokenExpired,
    )
}

/**
 * Stateless: everything comes from uiState and every user action leaves through a callback. All
 * parameters have defaults, so the preview can call it with no arguments. The only local state is
 * the cancel-order dialog flag.
 */
@Composable
fun OrdersDeliveryOptionsScreen(
    uiState: OrderDeliveryOptionsUiState = OrderDeliveryOptionsUiState(),
    onBackClick: () -> Unit = {},
    onCheckoutInfoClick: () -> Unit = {},
    onCanceledOrderClick: () -> Unit = {},
    onCartClick: () -> Unit = {},
    onInfoGiveCookiesToCustomerNowClick: () -> Unit = {},
    onInfoDeliverInPersonLaterClick: () -> Unit = {},
    onInfoShipCookiesToCustomerClick: () -> Unit = {},
    onGiveCookiesToCustomerNowChange: (Boolean) -> Unit = {},
    onBoothSelectionChange: (BoothDetails, Int) -> Unit = { _, _ -> },
    onDeliverInPersonLaterChange: (Boolean) -> Unit = {},
    onShipCookiesToCustomerChange: (Boolean) -> Unit = {},
    onNotSoldAtBoothChange: (Boolean) -> Unit = {},
    onSoldAtBoothChange: (Boolean) -> Unit = {},
    onDonateTheirCookiesChange: (Boolean) -> Unit = {},
    onCancelTheirOrderChange: (Boolean) -> Unit = {},
    onLessCookiesWarningOk: () -> Unit = {},
    onContinueClick: () -> Unit = {},
    onTokenExpired: () -> Unit = {},
) {
    // Drives every loading placeholder on the screen. It reflects only the main request; booth
    // loading is combined with it further down, for the give-now option only.
    val isLoading = uiState.networkStatus == NetworkStatus.LOADING
    // Held with remember, so it survives recomposition but not a new composition. The view model
    // never sees this flag.
    var showCancelOrderAlertDialog by remember { mutableStateOf(false) }

    if (showCancelOrderAlertDialog) {
        // The negative button only hides the dialog. The positive button calls
        // onCanceledOrderClick and leaves the flag set, so the dialog stays until the caller
        // navigates away.
        CookieAlertDialog(
            title = stringResource(id = R.string.orders_cancel_order_title),
            positiveButtonText = stringResource(id = R.string.orders_cancel_order_positive_button),
            negativeButtonText = stringResource(id = R.string.orders_cancel_order_negative_button),
            onPositiveClick = onCanceledOrderClick,
            onNegativeClick = { showCancelOrderAlertDialog = false }
        )
    }

    // Shown and hidden entirely through uiState. Its OK button calls onLessCookiesWarningOk, which
    // the route wires to onLessCookiesWarningAlert(false) to clear the flag.
    if (uiState.showLessCookiesWarning) {
        CookieAlertDialog(
            title = stringResource(id = R.string.orders_ship_alert_title_label),
            message = stringResource(id = R.string.orders_ship_alert_message_label),
            positiveButtonText = stringResource(id = R.string.ok_label),
            onPositiveClick = onLessCookiesWarningOk
        )
    }

    // Makes system back take the same path as the toolbar back arrow.
    BackHandler(onBack = onBackClick)

    // A missing connection on either the main request or the booth request gives the same dialog,
    // and OK leaves the screen through onBackClick.
    if (uiState.networkStatus == NetworkStatus.NO_NETWORK ||
        uiState.boothNetworkStatus == NetworkStatus.NO_NETWORK
    ) {
        CookieAlertDialog(
            message = stringResource(id = R.string.error_no_internet),
            positiveButtonText = stringResource(id = R.string.ok_label),
            onPositiveClick = onBackClick
        )
    }

    // Only the main request's ERROR status opens this dialog. A booth ERROR instead keeps the
    // give-now section as a placeholder, through boothLoading below. A null response code becomes
    // an empty string, and the dialog also receives onTokenExpired.
    if (uiState.networkStatus == NetworkStatus.ERROR) {
        CookieApiErrorAlertDialog(
            errorCode = uiState.httpResponseCode?.toString() ?: "",
            onPositiveClick = onBackClick,
            onTokenExpired = onTokenExpired
        )
    }

    // The cart badge appears only when totalCartAmount is above 0.0. The toolbar's cancel action
    // opens the local confirmation dialog instead of cancelling at once.
    Scaffold(
        topBar = {
            AppBarCart(
                isLoading = isLoading,
                title = stringResource(id = R.string.checkout_button),
                headerImageId = R.drawable.header_cookies_image_order,
                showCart = uiState.totalCartAmount > 0.0,
                cartPrice = uiState.totalCartAmount,
                onBackClick = onBackClick,
                onCancelClick = { showCancelOrderAlertDialog = true },
                onInfoClick = onCheckoutInfoClick,
                onCartClick = onCartClick,
                toolbarColor = toolbarBlueColor,
                loadingPlaceholderColor = blueColorLoadingPlaceHolder
            )
        }
    ) { innerPadding ->
        val defaultHeightForLoading = remember { 20.dp }
        // Scroll is applied after fillMaxSize and padding, so the whole padded area scrolls when
        // the options and their expanded sub-sections are taller than the screen.
        Column(
            modifier = Modifier
                .background(whiteColor)
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // Placeholder pattern used throughout: while loading, the text gets a fixed 20dp
            // height so the placeholder block has a visible size. Otherwise Dp.Unspecified lets
            // the text take its natural, wrapping height.
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                text = stringResource(id = R.string.orders_ask_costumer_label).uppercase(),
                style = MaterialTheme.typography.labelMedium.copy(color = darkGrayColor)
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                text = stringResource(id = R.string.orders_ask_costumer_response_label),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = deepPurpleColor,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = Modifier.height(20.dp))

            // ERROR counts as loading here, so if the booth request fails, the give-now row and
            // its sub-options stay as placeholders rather than showing an empty or partial booth
            // list.
            val boothLoading = uiState.boothNetworkStatus == NetworkStatus.LOADING ||
                    uiState.boothNetworkStatus == NetworkStatus.ERROR

            // Combines both loading flags because this option's sub-section needs the booth list
            // as well as the main data.
            DeliveryOption(
                modifier = Modifier.padding(start = 20.dp, end = 10.dp),
                isLoading = isLoading || boothLoading,
                isChecked = uiState.isGiveCookiesToCustomerNow,
                title = stringResource(id = R.string.orders_give_now_label),
                value = stringResource(id = R.string.orders_free_label).uppercase(),
                onInfoClick = onInfoGiveCookiesToCustomerNowClick,
                onCheckChange = onGiveCookiesToCustomerNowChange,
                enabled = uiState.enabledGiveCookiesToCustomerNow
            )

            // The sub-options are composed only while this option is checked, so unchecking it
            // removes them from the layout entirely.
            if (uiState.isGiveCookiesToCustomerNow) {
                GiveCookiesToCustomerNow(
                    uiState = uiState,
                    isLoading = isLoading || boothLoading,
                    onNotSoldAtBoothChange = onNotSoldAtBoothChange,
                    onSoldAtBoothChange = onSoldAtBoothChange,
                    onBoothSelectionChange = onBoothSelectionChange,
                    defaultHeightForLoading = defaultHeightForLoading
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            Divider(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(0.5.dp)
                    .background(grayDividerColor)
            )
            Spacer(modifier = Modifier.height(10.dp))

            // Unlike the first option, this one waits only for the main request, not for the booth
            // list.
            DeliveryOption(
                modifier = Modifier.padding(start = 20.dp, end = 10.dp),
                isLoading = isLoading,
                isChecked = uiState.isDeliverInPersonLater,
                title = stringResource(id = R.string.orders_give_later_label),
                value = stringResource(id = R.string.orders_free_label).uppercase(),
                onInfoClick = onInfoDeliverInPersonLaterClick,
                onCheckChange = onDeliverInPersonLaterChange,
                enabled = uiState.enabledDeliverInPersonLater
            )

            // Composed only while deliver-later is checked. The two condition descriptions below
            // are shown whatever is checked.
            if (uiState.isDeliverInPersonLater) {
                DeliverInPersonLater(
                    uiState = uiState,
                    isLoading = isLoading,
                    onCancelTheirOrderChange = onCancelTheirOrderChange,
                    onDonateTheirCookiesChange = onDonateTheirCookiesChange,
                    defaultHeightForLoading = defaultHeightForLoading
                )
            }

            // The extra 5dp while loading keeps the option's placeholder and the description
            // placeholder from merging into one block. With loaded content the gap is 0dp.
            Spacer(modifier = Modifier.height(if (isLoading) 5.dp else 0.dp))

            // Informational only. It has no callback and does not depend on which option is
            // selected.
            DescriptionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                value = stringResource(id = R.string.orders_give_later_first_condition_label),
                isLoading = isLoading,
                defaultHeightForLoading = defaultHeightForLoading
            )

            Spacer(modifier = Modifier.height(5.dp))

            DescriptionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                value = stringResource(id = R.string.orders_give_later_second_condition_label),
                isLoading = isLoading,
                defaultHeightForLoading = defaultHeightForLoading
            )

            // An empty string means no error, so the spacer and pink text exist only when uiState
            // carries a message.
            if (uiState.deliverInPersonLaterError.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                        .padding(horizontal = 20.dp)
                        .loadingPlaceholder(isLoading),
                    text = uiState.deliverInPersonLaterError,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = pinkColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                    textAlign = TextAlign.Justify
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Divider(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(0.5.dp)
                    .background(grayDividerColor)
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The right-hand value is the shipping price, formatted with formatWithTwoDigits and
            // inserted into the orders_cart_qty_label format string. The other two options show
            // the word free there instead.
            DeliveryOption(
                modifier = Modifier.padding(start = 20.dp, end = 10.dp),
                isLoading = isLoading,
                isChecked = uiState.isShipCookiesToCustomer,
                title = stringResource(id = R.string.orders_ship_label),
                value = stringResource(
                    id = R.string.orders_cart_qty_label,
                    uiState.shippingAmount.formatWithTwoDigits()
                ),
                onInfoClick = onInfoShipCookiesToCustomerClick,
                onCheckChange = onShipCookiesToCustomerChange,
                enabled = uiState.enabledShipCookiesToCustomer
            )

            // Same loading-only gap as in the deliver-later block.
            Spacer(modifier = Modifier.height(if (isLoading) 5.dp else 0.dp))

            DescriptionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                value = stringResource(id = R.string.orders_ship_first_condition_label),
                isLoading = isLoading,
                defaultHeightForLoading = defaultHeightForLoading
            )
            Spacer(modifier = Modifier.height(5.dp))
            DescriptionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                value = stringResource(id = R.string.orders_ship_second_condition_label),
                isLoading = isLoading,
                defaultHeightForLoading = defaultHeightForLoading
            )

            // Same empty-means-none rule as the deliver-later error above.
            if (uiState.shipCookiesToCustomerError.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                        .padding(horizontal = 20.dp)
                        .loadingPlaceholder(isLoading),
                    text = uiState.shipCookiesToCustomerError,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = pinkColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                    textAlign = TextAlign.Justify
                )
            }

            Spacer(modifier = Modifier.height(40.dp))
            // Enabling comes only from uiState.enabledContinueButton; the screen does not check
            // the options itself. The 25dp placeholder corner radius is half of the 50dp minimum
            // height, so the placeholder keeps the button's pill shape.
            CookieOutlineButton(
                modifier = Modifier
                    .sizeIn(minWidth = 256.dp, minHeight = 50.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .loadingPlaceholder(isLoading = isLoading, cornersRadius = 25.dp),
                contentColor = whiteColor,
                containerEnableColor = greenColor,
                containerDisableColor = disableButtonColor,
                borderEnableColor = buttonBorderGreenColor,
                borderDisableColor = buttonBorderGrayColor,
                label = stringResource(id = R.string.continue_label).uppercase(),
                enabled = uiState.enabledContinueButton,
                onClick = onContinueClick
            )
            Spacer(modifier = Modifier.height(25.dp))
        }
    }
}

/**
 * Sub-options under deliver-later: a bold prompt followed by two rounded checkboxes. Each checkbox
 * reflects a flag in uiState, and each tap reports the opposite of that flag upward.
 */
@Composable
private fun DeliverInPersonLater(
    uiState: OrderDeliveryOptionsUiState,
    isLoading: Boolean,
    onDonateTheirCookiesChange: (Boolean) -> Unit = {},
    onCancelTheirOrderChange: (Boolean) -> Unit = {},
    defaultHeightForLoading: Dp
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            text = stringResource(id = R.string.orders_give_later_message_title_label),
            style = MaterialTheme.typography.labelMedium.copy(
                color = deepPurpleColor,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(modifier = Modifier.height(15.dp))
        // Each option toggles its current state rather than using the checkbox value
        CheckBoxItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            isChecked = uiState.isDonateTheirCookies,
            isLoading = isLoading,
            value = stringResource(id = R.string.orders_give_later_message_first_option_label),
            onCheckedChange = { onDonateTheirCookiesChange(!uiState.isDonateTheirCookies) },
            defaultHeightForLoading = defaultHeightForLoading
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The cancel option reads and flips isCancelTheirCookies but reports through
        // onCancelTheirOrderChange. Whether checking one option clears the other is left to
        // whoever handles the callbacks.
        CheckBoxItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            isChecked = uiState.isCancelTheirCookies,
            isLoading = isLoading,
            value = stringResource(id = R.string.orders_give_later_message_second_option_label),
            onCheckedChange = { onCancelTheirOrderChange(!uiState.isCancelTheirCookies) },
            defaultHeightForLoading = defaultHeightForLoading
        )
        Spacer(modifier = Modifier.height(15.dp))
    }
}

/**
 * Sub-options under give-now: not sold at a booth, sold from a booth, and, when booths exist, a
 * booth picker plus a warning row that appears while no booth choice has been made.
 */
@Composable
private fun GiveCookiesToCustomerNow(
    uiState: OrderDeliveryOptionsUiState,
    isLoading: Boolean,
    onNotSoldAtBoothChange: (Boolean) -> Unit = {},
    onSoldAtBoothChange: (Boolean) -> Unit = {},
    onBoothSelectionChange: (BoothDetails, Int) -> Unit = { _, _ -> },
    defaultHeightForLoading: Dp
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        // Flips the current flag, as the deliver-later items do. Through the route this tap is
        // ignored while boothItems is empty.
        CheckBoxItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            isChecked = uiState.isNotSoldAtBooth,
            isLoading = isLoading,
            value = stringResource(id = R.string.label_not_sold_at_a_booth),
            onCheckedChange = { onNotSoldAtBoothChange(!uiState.isNotSoldAtBooth) },
            defaultHeightForLoading = defaultHeightForLoading
        )
        Spacer(modifier = Modifier.height(10.dp))

        // With an empty booth list, the sold-at-booth checkbox changes its label to the no-booth
        // message and is disabled, and the dropdown below is not composed.
        val hasBooths = uiState.boothItems.isNotEmpty()

        CheckBoxItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            isChecked = uiState.isSoldAtBooth,
            isLoading = isLoading,
            value = stringResource(
                id = if (hasBooths) R.string.label_sold_from_booth else R.string.label_no_booth_available
            ),
            enabled = hasBooths,
            onCheckedChange = { onSoldAtBoothChange(!uiState.isSoldAtBooth) },
            defaultHeightForLoading = defaultHeightForLoading
        )

        // The hint shows selectedBoothDetails.toString() when a booth is selected, or the
        // choose-booth prompt when none is. The menu can be opened only while sold-at-booth is
        // checked, and a selection reports both the booth and its index.
        if (uiState.boothItems.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            CookieBoothDropdownMenuBox(
                modifier = Modifier.padding(start = 54.dp, end = 20.dp),
                hintText = uiState.selectedBoothDetails?.toString()
                    ?: stringResource(id = R.string.label_choose_booth),
                boothItems = uiState.boothItems,
                onSelectionChange = onBoothSelectionChange,
                selectedIndex = uiState.selectedBoothIndex,
                enabled = uiState.isSoldAtBooth,
                isLoading = isLoading
            )
            // The warning appears while neither a booth is selected nor not-sold is checked. With
            // sold-at-booth unchecked it shows sold_out_warning; with sold-at-booth checked but no
            // booth chosen it shows sold_out_validation. Checking not-sold hides the row even when
            // no booth is selected.
            if (uiState.selectedBoothDetails == null && !uiState.isNotSoldAtBooth) {
                Spacer(modifier = Modifier.height(5.dp))
                Row(
                    modifier = Modifier.padding(start = 54.dp, end = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Warning,
                        contentDescription = null,
                        modifier = Modifier.loadingPlaceholder(isLoading),
                        tint = pinkColor
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                            .loadingPlaceholder(isLoading),
                        text = stringResource(
                            id = if (!uiState.isSoldAtBooth) {
                                R.string.label_sold_out_warning
                            } else R.string.label_sold_out_validation
                        ),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = pinkColor,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.Justify
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * One top-level option row built with ConstraintLayout: title and info icon on the left, a value
 * label in the middle, and a checkbox on the right. Unlike CheckBoxItem, the checkbox passes its
 * own new checked value to onCheckChange.
 */
@Composable
private fun DeliveryOption(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isChecked: Boolean = false,
    title: String = "",
    value: String = "",
    onInfoClick: () -> Unit = {},
    onCheckChange: (Boolean) -> Unit = {},
    defaultHeightForLoading: Dp = 20.dp,
    enabled: Boolean = true
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // checkRef anchors the layout: valueRef hangs off its start, and titleRef ends at
        // valueRef's start.
        val (titleRef, valueRef, checkRef) = createRefs()

        Row(
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // fillToConstraints limits the title row to the space between the parent's
                    // start and the value's start, so a long title wraps instead of running under
                    // the price.
                    end.linkTo(valueRef.start)
                    width = Dimension.fillToConstraints
                }
                .padding(end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight with fill=false lets the title shrink when space is short without stretching
            // when it is not, so the info icon stays right after the text instead of being pushed
            // to the far edge.
            Text(
                modifier = Modifier
                    .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                    .loadingPlaceholder(isLoading)
                    .weight(1f, false),
                text = title,
                style = MaterialTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )

            // The click is turned off while loading, so the info action cannot fire from a
            // placeholder. The unbounded 20dp ripple goes beyond the icon's small bounds.
            Icon(
                modifier = Modifier
                    .padding(start = 5.dp)
                    .sizeIn(minWidth = 25.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(radius = 20.dp, bounded = false),
                        enabled = !isLoading,
                        role = Role.Button,
                        onClick = onInfoClick
                    )
                    .loadingPlaceholder(isLoading, cornersRadius = 12.dp),
                imageVector = Icons.Default.Info,
                contentDescription = null,
                tint = greenColor
            )
        }

        // Constrained to the checkbox's top and bottom so the value stays centred vertically on
        // the checkbox, and ends at the checkbox's start.
        Text(
            modifier = Modifier
                .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                .loadingPlaceholder(isLoading)
                .constrainAs(valueRef) {
                    end.linkTo(checkRef.start)
                    top.linkTo(checkRef.top)
                    bottom.linkTo(checkRef.bottom)
                },
            text = value,
            style = MaterialTheme.typography.labelMedium
        )

        // While loading, a 24dp placeholder takes the checkbox's place and uses the same checkRef
        // constraints, so the value and title keep their anchors.
        if (isLoading) {
            Spacer(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .size(24.dp)
                    .constrainAs(checkRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .loadingPlaceholder(cornersRadius = 6.dp)
            )
        } else {
            // A disabled checkbox shows only through the 0.5 alpha, because disabledUncheckedColor
            // is the same green as the enabled colours.
            Checkbox(
                modifier = Modifier
                    .constrainAs(checkRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .alpha(if (enabled) 1f else 0.5f),
                checked = isChecked,
                onCheckedChange = onCheckChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = greenColor,
                    uncheckedColor = greenColor,
                    disabledUncheckedColor = greenColor
                ),
                enabled = enabled
            )
        }
    }
}

/**
 * A rounded checkbox with a label. Only the checkbox receives onCheckedChange, so tapping the
 * label text does nothing.
 */
@Composable
private fun CheckBoxItem(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    isLoading: Boolean = false,
    value: String = "",
    defaultHeightForLoading: Dp = 20.dp,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // While loading, the isLoading flag is passed on and left to RoundedCheckBox, not handled
        // with a placeholder here.
        RoundedCheckBox(
            isChecked = isChecked,
            isLoading = isLoading,
            onCheckedChange = onCheckedChange,
            enabled = enabled
        )

        Spacer(modifier = Modifier.width(10.dp))

        Text(
            modifier = Modifier
                .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            text = value,
            style = MaterialTheme.typography.labelMedium.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

/**
 * A single informational line made of a fixed drawable icon and justified grey text, with no
 * interaction.
 */
@Composable
private fun DescriptionItem(
    modifier: Modifier = Modifier,
    value: String = "",
    isLoading: Boolean = false,
    defaultHeightForLoading: Dp = 20.dp,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // While loading, the icon becomes a 20dp square placeholder. Otherwise Dp.Unspecified
        // leaves the drawable at its natural size.
        Image(
            modifier = Modifier
                .size(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            painter = painterResource(id = R.drawable.ic_emergency),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(5.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isLoading) defaultHeightForLoading else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            text = value,
            style = MaterialTheme.typography.bodySmall.copy(
                color = darkGrayColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            ),
            textAlign = TextAlign.Justify
        )
    }
}

/**
 * Shows the screen with a default OrderDeliveryOptionsUiState and all no-op callbacks, so no view
 * model is needed.
 */
@Preview
@Composable
fun OrdersDeliveryOptionsScreenPreview() {
    CookieTheme {
        OrdersDeliveryOptionsScreen()
    }
}
