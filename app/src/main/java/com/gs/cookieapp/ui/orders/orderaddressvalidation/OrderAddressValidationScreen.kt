/*
 * Renders the checkout address form and reports every edit, checkbox change and submit back to a
 * view model, which owns all form data and decides what is shown next. The route composable binds
 * view-model methods to callbacks and passes them to a stateless screen that draws only from
 * `OrderAddressValidationUiState`. The screen turns `networkStatus`, `showAddressPopup` and
 * `validated` into dialogs, and turns `isAllowToNavigateOnOrderReview` into one navigation call,
 * which the route follows by clearing the flag. Inside the form, remembered focus requesters link
 * the fields so the keyboard's Next key walks from name to phone, address, state and zip, and from
 * there to billing or straight to submission.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarCart
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.CookieDropdownMenuBox
import com.gs.cookieapp.ui.components.CookieOutlinedTextField
import com.gs.cookieapp.ui.components.CookieProgressOutlineButton
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.components.UnvalidatedAddressAlertDialog
import com.gs.cookieapp.ui.components.ValidatedAddressAlertDialog
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.GreenRippleTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.blueColorLoadingPlaceHolder
import com.gs.cookieapp.ui.theme.buttonBorderGrayColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.pinkColor
import com.gs.cookieapp.ui.theme.toolbarBlueColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * Binds the view model to the stateless screen. Field and checkbox callbacks are method references
 * passed through unchanged. Dialog buttons and the navigation callback are wrapped so a view-model
 * call runs alongside the caller's navigation. The address dialogs first dismiss the popup and
 * then navigate. Order review navigates first and then clears the view model's navigation flag.
 */
@Composable
fun OrderAddressValidationRoute(
    viewModel: OrderAddressValidationViewModel,
    onBackClick: () -> Unit,
    onCheckoutInfoClick: () -> Unit,
    onCartClick: () -> Unit,
    onEditClick: () -> Unit,
    onShipInfoClick: () -> Unit,
    onCanceledOrderClick: () -> Unit,
    onUnvalidatedAddressDialogPositiveClick: () -> Unit,
    onValidatedAddressDialogPositiveClick: () -> Unit,
    onNavigateToOrderReview: () -> Unit,
    onTokenExpired: () -> Unit
) {
    // Read during composition and passed down whole. The screen keeps no copy of form values, only
    // its own dialog, dropdown and focus bookkeeping.
    val uiState = viewModel.uiState
    // Validating the address is the submit action. Both address dialogs' negative and dismiss
    // callbacks, and the selection checkbox, go back to the view model, so closing a popup is
    // always decided there.
    OrderAddressValidationScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onCheckoutInfoClick = onCheckoutInfoClick,
        onCartClick = onCartClick,
        onEditClick = onEditClick,
        onShipInfoClick = onShipInfoClick,
        onCanceledOrderClick = onCanceledOrderClick,
        onFirstNameValueChange = viewModel::onFirstNameValueChange,
        onLastNameValueChange = viewModel::onLastNameValueChange,
        onPhoneValueChange = viewModel::onPhoneValueChange,
        onCheckChangeCareOfOrCompany = viewModel::onCheckChangeCareOfOrCompany,
        onCareOfOrCompanyValueChange = viewModel::onCareOfOrCompanyValueChange,
        onAddressOneValueChange = viewModel::onAddressOneValueChange,
        onAddressTwoValueChange = viewModel::onAddressTwoValueChange,
        onCityValueChange = viewModel::onCityValueChange,
        onStateValueChange = viewModel::onStateValueChange,
        onZipCodeValueChange = viewModel::onZipCodeValueChange,
        onCheckChangeDifferentBillingAddress = viewModel::onCheckChangeDifferentBillingAddress,
        onBillingAddressOneValueChange = viewModel::onBillingAddressOneValueChange,
        onBillingAddressTwoValueChange = viewModel::onBillingAddressTwoValueChange,
        onBillingCityValueChange = viewModel::onBillingCityValueChange,
        onBillingStateValueChange = viewModel::onBillingStateValueChange,
        onBillingZipCodeValueChange = viewModel::onBillingZipCodeValueChange,
        onOrderReviewClick = viewModel::validateAddress,
        onUnvalidatedAddressDialogPositiveClick = {
            viewModel.onDismissAddressDialog()
            onUnvalidatedAddressDialogPositiveClick()
        },
        onValidatedAddressDialogPositiveClick = {
            viewModel.onDismissAddressDialog()
            onValidatedAddressDialogPositiveClick()
        },
        onRecommendedCheckedChange = viewModel::onAddressSelectionChange,
        onDialogNegativeClick = viewModel::onDismissAddressDialog,
        onDialogDismissRequest = viewModel::onDismissAddressDialog,
        onDismissNetworkDialog = viewModel::onDismissNetworkDialog,
        onNavigateToOrderReview = {
            onNavigateToOrderReview()
            viewModel.onClearNavigationFlag()
        },
        onTokenExpired = onTokenExpired
    )
}

/**
 * Stateless address form driven entirely by `uiState`. Every callback defaults to a no-op, so the
 * preview can compose it with no view model. The only state it holds is the cancel-dialog flag,
 * the state-dropdown expanded flag and the focus requesters. Each is local to this composition,
 * and the view model never sees them.
 */
@Suppress("CyclomaticComplexMethod")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OrderAddressValidationScreen(
    uiState: OrderAddressValidationUiState = OrderAddressValidationUiState(),
    onBackClick: () -> Unit = {},
    onCheckoutInfoClick: () -> Unit = {},
    onCartClick: () -> Unit = {},
    onEditClick: () -> Unit = {},
    onShipInfoClick: () -> Unit = {},
    onCanceledOrderClick: () -> Unit = {},
    onFirstNameValueChange: (String) -> Unit = {},
    onLastNameValueChange: (String) -> Unit = {},
    onPhoneValueChange: (String) -> Unit = {},
    onCheckChangeCareOfOrCompany: (Boolean) -> Unit = {},
    onCareOfOrCompanyValueChange: (String) -> Unit = {},
    onAddressOneValueChange: (String) -> Unit = {},
    onAddressTwoValueChange: (String) -> Unit = {},
    onCityValueChange: (String) -> Unit = {},
    onStateValueChange: (String, Int) -> Unit = { _, _ -> },
    onZipCodeValueChange: (String) -> Unit = {},
    onCheckChangeDifferentBillingAddress: (Boolean) -> Unit = {},
    onBillingAddressOneValueChange: (String) -> Unit = {},
    onBillingAddressTwoValueChange: (String) -> Unit = {},
    onBillingCityValueChange: (String) -> Unit = {},
    onBillingStateValueChange: (String, Int) -> Unit = { _, _ -> },
    onBillingZipCodeValueChange: (String) -> Unit = {},
    onOrderReviewClick: () -> Unit = {},
    onUnvalidatedAddressDialogPositiveClick: () -> Unit = {},
    onValidatedAddressDialogPositiveClick: () -> Unit = {},
    onRecommendedCheckedChange: (Boolean) -> Unit = {},
    onDialogNegativeClick: () -> Unit = {},
    onDialogDismissRequest: () -> Unit = {},
    onDismissNetworkDialog: () -> Unit = {},
    onNavigateToOrderReview: () -> Unit = {},
    onTokenExpired: () -> Unit = {}
) {
    // These two flags are exact opposites. `isLoading` dims rows to half alpha and is passed to
    // the submit button. `isEnabled` switches off every field, checkbox and the info icon, so
    // nothing can be edited while a request is in flight.
    val isLoading = uiState.networkStatus == NetworkStatus.LOADING
    val isEnabled = uiState.networkStatus != NetworkStatus.LOADING

    // The effect is composed only while the flag is true. Keyed on `Unit`, it runs once each time
    // this branch enters composition, not on every recomposition. The route clears the flag after
    // navigating, so the branch leaves composition and a later `true` can launch it again.
    if (uiState.isAllowToNavigateOnOrderReview) {
        LaunchedEffect(Unit) {
            onNavigateToOrderReview()
        }
    }

    // Held with `remember`, so it survives recomposition but not recreation of the composition.
    // Three places set it to true: the app bar's cancel action and the cancel action of both
    // address dialogs. Only this dialog's negative button sets it back to false.
    var showCancelOrderAlertDialog by remember { mutableStateOf(false) }

    // Alert dialog cancel order
    if (showCancelOrderAlertDialog) {
        // The positive button only forwards `onCanceledOrderClick` and does not reset the flag.
        // The dialog stays up until the caller's handling removes this screen or the negative
        // button is pressed.
        CookieAlertDialog(
            title = stringResource(R.string.orders_cancel_order_title),
            positiveButtonText = stringResource(R.string.orders_cancel_order_positive_button),
            negativeButtonText = stringResource(R.string.orders_cancel_order_negative_button),
            onPositiveClick = onCanceledOrderClick,
            onNegativeClick = {
                showCancelOrderAlertDialog = false
            }
        )
    }

    // Show error when no network is connected
    if (uiState.networkStatus == NetworkStatus.NO_NETWORK) {
        // Only a positive button is given here. This dialog closes once `onDismissNetworkDialog`
        // makes the view model move `networkStatus` away from `NO_NETWORK`.
        CookieAlertDialog(
            message = stringResource(R.string.error_no_internet),
            positiveButtonText = stringResource(R.string.ok_label),
            onPositiveClick = onDismissNetworkDialog
        )
    }

    if (uiState.networkStatus == NetworkStatus.ERROR) {
        // A missing HTTP code becomes an empty string through `orEmpty()`, so the error dialog
        // always receives a non-null code. Token expiry is handed to that dialog as its own
        // callback, separate from the plain dismiss.
        val code = uiState.httpResponseCode?.toString()
        CookieApiErrorAlertDialog(
            errorCode = code.orEmpty(),
            onPositiveClick = onDismissNetworkDialog,
            onTokenExpired = onTokenExpired
        )
    }

    // Handle back button clicks
    BackHandler(onBack = onBackClick)

    // Alerts with the address validation result
    if (uiState.showAddressPopup) {
        // `validated` is compared with `== false`, so only an explicit false picks the unvalidated
        // dialog. Both `true` and `null` fall through to the validated dialog. For example, if
        // `showAddressPopup` is true while `validated` is still null, the validated dialog is
        // shown.
        if (uiState.validated == false) {
            // The unvalidated variant gets only the address the user typed, with no
            // recommendation. Its positive action goes through the route's wrapper, which
            // dismisses the popup before navigating.
            UnvalidatedAddressAlertDialog(
                addressFirstLine = uiState.addressOne,
                flagComesFromDeliverNow = uiState.flagComesFromDeliverNow,
                currentEnteredAddressData = uiState.currentEnteredAddress,
                onUnvalidatedPositiveClick = onUnvalidatedAddressDialogPositiveClick,
                onNegativeClick = onDialogNegativeClick,
                onDismissRequest = onDialogDismissRequest,
                onCancelClick = { showCancelOrderAlertDialog = true }
            )
        } else {
            // The validated variant shows both the recommended and the entered address. Its
            // checkbox state comes from `isRecommendedAddressChecked`, and every toggle goes to
            // the view model's address-selection handler, so the dialog holds no choice of its
            // own.
            ValidatedAddressAlertDialog(
                addressFirstLine = uiState.addressOne,
                isRecommendedChecked = uiState.isRecommendedAddressChecked,
                flagComesFromDeliverNow = uiState.flagComesFromDeliverNow,
                recommendedAddressData = uiState.recommendedAddress,
                currentEnteredAddressData = uiState.currentEnteredAddress,
                onValidatedPositiveClick = onValidatedAddressDialogPositiveClick,
                onNegativeClick = onDialogNegativeClick,
                onDismissRequest = onDialogDismissRequest,
                onCancelClick = { showCancelOrderAlertDialog = true },
                onRecommendedCheckedChange = onRecommendedCheckedChange
            )
        }
    }

    // Main scaffold
    Scaffold(
        topBar = {
            AppBarCart(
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
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        // Each requester is remembered, so the same instance stays attached to its field across
        // recompositions. The keyboard's Next action of the field before it calls `requestFocus()`
        // on it to build the tab order.
        val firstNameFocusRequester = remember { FocusRequester() }
        val lastNameFocusRequester = remember { FocusRequester() }
        val phoneFocusRequester = remember { FocusRequester() }
        val careOfOrCompanyFocusRequester = remember { FocusRequester() }
        val addressOneFocusRequester = remember { FocusRequester() }
        val addressTwoFocusRequester = remember { FocusRequester() }
        val cityFocusRequester = remember { FocusRequester() }
        val stateFocusRequester = remember { FocusRequester() }
        val zipCodeFocusRequester = remember { FocusRequester() }

        // These requesters are attached only while the billing section is visible. The zip code's
        // Next action checks `isCheckedDifferentBillingAddress`, the same flag that shows that
        // section, before it targets the billing address field.
        val billingAddressOneFocusRequester = remember { FocusRequester() }
        val billingAddressTwoFocusRequester = remember { FocusRequester() }
        val billingCityFocusRequester = remember { FocusRequester() }
        val billingStateFocusRequester = remember { FocusRequester() }
        val billingZipCodeFocusRequester = remember { FocusRequester() }

        // Each error id is a nullable string resource. Null resolves to an empty string, and the
        // fields below set `isError` from whether that string is non-empty. The second address
        // line has no error entry. The billing fields further down reuse these same strings, so
        // one error id marks both the shipping field and its billing counterpart.
        val firstNameError = uiState.firstNameErrorId?.let { stringResource(it) }.orEmpty()
        val lastNameError = uiState.lastNameErrorId?.let { stringResource(it) }.orEmpty()
        val phoneError = uiState.phoneErrorId?.let { stringResource(it) }.orEmpty()
        val careOfOrCompanyError = uiState.careOfOrCompanyErrorId?.let { stringResource(it) }.orEmpty()
        val addressOneError = uiState.addressOneErrorId?.let { stringResource(it) }.orEmpty()
        val cityError = uiState.cityErrorId?.let { stringResource(it) }.orEmpty()
        val stateError = uiState.stateErrorId?.let { stringResource(it) }.orEmpty()
        val zipCodeError = uiState.zipCodeErrorId?.let { stringResource(it) }.orEmpty()

        // `background` comes before `padding`, so white fills the area under the scaffold's inner
        // padding as well. The whole form scrolls as one column, which keeps lower fields
        // reachable when the keyboard is open.
        Column(
            modifier = Modifier
                .background(whiteColor)
                .padding(innerPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // 1.- Title
            Spacer(modifier = Modifier.height(10.dp))
            // Title row. It is dimmed while loading, and its edit button is disabled at the same
            // time.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (isLoading) 0.5f else 1f), verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                // The label follows `flagComesFromDeliverNow`: true gives the deliver-to-customer
                // wording, anything else gives the ship-to-customer wording.
                Text(
                    text = when {
                        uiState.flagComesFromDeliverNow -> {
                            stringResource(R.string.orders_address_val_deliver_to_customer_label)
                        }

                        else -> {
                            stringResource(R.string.orders_address_val_ship_to_customer_label)
                        }
                    },
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = blackColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // The weighted spacer takes all leftover width, which pushes the edit button to
                // the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Providing `GreenRippleTheme` here scopes the green ripple to the edit button
                // alone. The rest of the screen keeps the ambient ripple theme.
                CompositionLocalProvider(LocalRippleTheme provides GreenRippleTheme) {
                    IconButton(onClick = onEditClick, enabled = !isLoading) {
                        Icon(
                            imageVector = Icons.Default.Edit,
                            contentDescription = null,
                            tint = greenColor
                        )
                    }
                }
            }
            // Heading row. Its deliver/ship wording follows the same flag as the title above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (isLoading) 0.5f else 1f), verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                Text(
                    text = when {
                        uiState.flagComesFromDeliverNow -> {
                            stringResource(R.string.orders_address_val_deliver_to_label)
                        }

                        else -> {
                            stringResource(R.string.orders_address_val_ship_to_label)
                        }
                    },
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = deepPurpleColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The info icon is made clickable by hand rather than wrapped in an `IconButton`.
                // It gets an unbounded 20.dp ripple, a Button role for accessibility and a 25.dp
                // minimum width. Clicks are ignored while loading because `enabled` is
                // `isEnabled`.
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier
                        .sizeIn(minWidth = 25.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false, radius = 20.dp),
                            enabled = isEnabled,
                            role = Role.Button,
                            onClick = onShipInfoClick
                        )
                        .loadingPlaceholder(false, 12.dp),
                    tint = greenColor
                )
            }
            // Two 10.dp spacers in a row give a 20.dp gap before the name fields.
            Spacer(modifier = Modifier.height(10.dp))
            Spacer(modifier = Modifier.height(10.dp))
            // 2.- First & last name
            CookieOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(firstNameFocusRequester),
                value = uiState.firstName,
                onValueChange = onFirstNameValueChange,
                hintText = stringResource(R.string.orders_review_order_first_name_label),
                isError = firstNameError.isNotEmpty(),
                errorMessage = firstNameError,
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    lastNameFocusRequester.requestFocus()
                })
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Last name. Its Next action moves focus to the phone field.
            CookieOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(lastNameFocusRequester),
                value = uiState.lastName,
                onValueChange = onLastNameValueChange,
                hintText = stringResource(R.string.orders_review_order_last_name_label),
                isError = lastNameError.isNotEmpty(),
                errorMessage = lastNameError,
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    phoneFocusRequester.requestFocus()
                })
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Phone uses the number keyboard. Its Next action skips the care-of field unless that
            // field is currently shown.
            CookieOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(phoneFocusRequester),
                value = uiState.phone,
                onValueChange = onPhoneValueChange,
                hintText = stringResource(R.string.phone_label),
                isError = phoneError.isNotEmpty(),
                errorMessage = phoneError,
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    if (uiState.isCheckedCareOfOrCompany) {
                        // Focus goes to care-of only when `isCheckedCareOfOrCompany` is true. That
                        // is the same condition that composes that field, so its requester is
                        // attached.
                        careOfOrCompanyFocusRequester.requestFocus()
                    } else {
                        // With the care-of field hidden, focus goes straight to the first address
                        // line.
                        addressOneFocusRequester.requestFocus()
                    }
                })
            )
            // Spacer before the ship-to-someone-else question.
            Spacer(modifier = Modifier.height(10.dp))
            // 3.- Ask if ship to someone else
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (isLoading) 0.5f else 1f), verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted text takes the free width, which puts the checkbox at the row's
                // end.
                Text(
                    text = stringResource(R.string.orders_address_val_ship_question_label),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 20.dp),
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 14.sp)
                )
                // Toggling only reports the new value through `onCheckChangeCareOfOrCompany`. The
                // field below appears or hides only after the view model updates
                // `isCheckedCareOfOrCompany`.
                Checkbox(
                    checked = uiState.isCheckedCareOfOrCompany,
                    onCheckedChange = onCheckChangeCareOfOrCompany,
                    colors = CheckboxDefaults.colors(
                        checkedColor = greenColor,
                        uncheckedColor = greenColor
                    ),
                    enabled = isEnabled
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            // 4.- Show the care of / company field if ship to someone else is checked
            AnimatedVisibility(visible = uiState.isCheckedCareOfOrCompany) {
                // Composed only while `AnimatedVisibility` shows it. Its Next action returns to
                // the main address chain at the first address line.
                CookieOutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .focusRequester(careOfOrCompanyFocusRequester),
                    value = uiState.careOfOrCompany,
                    onValueChange = onCareOfOrCompanyValueChange,
                    hintText = stringResource(R.string.orders_address_care_of_or_company_label),
                    isError = careOfOrCompanyError.isNotEmpty(),
                    errorMessage = careOfOrCompanyError,
                    singleLine = true,
                    enabled = isEnabled,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        addressOneFocusRequester.requestFocus()
                    })
                )
            }
            // 5.- Shipping address
            Spacer(modifier = Modifier.height(5.dp))
            // First shipping address line. Its error also drives the billing first line below.
            CookieOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(addressOneFocusRequester),
                value = uiState.addressOne,
                onValueChange = onAddressOneValueChange,
                hintText = stringResource(R.string.orders_address_address_one_label),
                isError = addressOneError.isNotEmpty(),
                errorMessage = addressOneError,
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    addressTwoFocusRequester.requestFocus()
                })
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Second address line. It passes no `isError` or error message, so no validation
            // message is ever shown on this field.
            CookieOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(addressTwoFocusRequester),
                value = uiState.addressTwo,
                onValueChange = onAddressTwoValueChange,
                hintText = stringResource(R.string.orders_address_address_two_label),
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    cityFocusRequester.requestFocus()
                })
            )
            Spacer(modifier = Modifier.height(5.dp))
            // City. Its Next action focuses the state dropdown, and the focus listener there opens
            // the menu.
            CookieOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(cityFocusRequester),
                value = uiState.city,
                onValueChange = onCityValueChange,
                hintText = stringResource(R.string.orders_address_city_label),
                isError = cityError.isNotEmpty(),
                errorMessage = cityError,
                singleLine = true,
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    stateFocusRequester.requestFocus()
                })
            )
            Spacer(modifier = Modifier.height(5.dp))
            // One flag both records whether the state dropdown has focus and acts as its
            // `expanded` value, so moving focus in opens the menu and moving focus out closes it.
            // The billing dropdown below reads and writes this same flag, so both menus follow one
            // value.
            var stateFocused by remember { mutableStateOf(false) }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                // The first selection argument is ignored. The state name is looked up again as
                // `uiState.states[index]` and sent with its index. Focus then jumps to the zip
                // field, so picking a state also advances the form.
                CookieDropdownMenuBox(
                    modifier = Modifier
                        .weight(0.6f)
                        .focusRequester(stateFocusRequester)
                        .onFocusChanged { stateFocused = it.isFocused },
                    selectedOption = uiState.selectedState,
                    options = uiState.states,
                    onSelectionChange = { _, index ->
                        onStateValueChange(uiState.states[index], index)
                        zipCodeFocusRequester.requestFocus()
                    },
                    hintText = stringResource(R.string.label_state),
                    isError = stateError.isNotBlank(),
                    errorMessage = stateError,
                    enabled = isEnabled,
                    expanded = stateFocused,
                    onExpandChange = { stateFocused = it }
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The 0.6 and 0.4 weights split the width left between the fixed spacers. State
                // gets three fifths and zip gets two fifths.
                CookieOutlinedTextField(
                    modifier = Modifier
                        .weight(0.4f)
                        .focusRequester(zipCodeFocusRequester),
                    value = uiState.zipCode,
                    onValueChange = onZipCodeValueChange,
                    hintText = stringResource(R.string.orders_review_order_zip_code_label),
                    isError = zipCodeError.isNotEmpty(),
                    errorMessage = zipCodeError,
                    singleLine = true,
                    enabled = isEnabled,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        if (uiState.isCheckedDifferentBillingAddress) {
                            // With a separate billing address shown, Next continues into the
                            // billing first line instead of submitting.
                            billingAddressOneFocusRequester.requestFocus()
                        } else {
                            // Without billing fields, the zip's Next acts like the submit button:
                            // it hides the keyboard, then starts address validation.
                            softwareKeyboardController?.hide()
                            onOrderReviewClick()
                        }
                    })
                )
                // Trailing spacer that matches the 20.dp leading spacer of this row.
                Spacer(modifier = Modifier.width(20.dp))
            }
            // 6.- Ask if billing address is different
            if (uiState.totalCartAmount >= 100.0) {
                // Composed only when `totalCartAmount >= 100.0`. For example, a total of 99.99
                // hides this question, while exactly 100.0 shows it. The billing section below
                // depends only on `isCheckedDifferentBillingAddress`, not on the total.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.orders_address_val_billing_question_label),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 20.dp),
                        style = MaterialTheme.typography.labelSmall.copy(fontSize = 14.sp)
                    )
                    // Reports the new value through `onCheckChangeDifferentBillingAddress`. The
                    // billing section appears once the view model updates
                    // `isCheckedDifferentBillingAddress`.
                    Checkbox(
                        checked = uiState.isCheckedDifferentBillingAddress,
                        onCheckedChange = onCheckChangeDifferentBillingAddress,
                        colors = CheckboxDefaults.colors(
                            checkedColor = greenColor,
                            uncheckedColor = greenColor
                        ),
                        enabled = isEnabled
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                }
            }
            // 7.- Show this billing address
            AnimatedVisibility(visible = uiState.isCheckedDifferentBillingAddress) {
                // Billing fields in the same order as the shipping ones, with no spacers between
                // them. The chain ends at the zip field, whose Done action submits the form.
                Column {
                    // Billing address one
                    CookieOutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .focusRequester(billingAddressOneFocusRequester),
                        value = uiState.billingAddressOne,
                        onValueChange = onBillingAddressOneValueChange,
                        hintText = stringResource(R.string.orders_address_address_one_label),
                        isError = addressOneError.isNotEmpty(),
                        errorMessage = addressOneError,
                        singleLine = true,
                        enabled = isEnabled,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            billingAddressTwoFocusRequester.requestFocus()
                        })
                    )
                    // Billing address two
                    CookieOutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .focusRequester(billingAddressTwoFocusRequester),
                        value = uiState.billingAddressTwo,
                        onValueChange = onBillingAddressTwoValueChange,
                        hintText = stringResource(R.string.orders_address_address_two_label),
                        singleLine = true,
                        enabled = isEnabled,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            billingCityFocusRequester.requestFocus()
                        })
                    )
                    // Billing city
                    CookieOutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .focusRequester(billingCityFocusRequester),
                        value = uiState.billingCity,
                        onValueChange = onBillingCityValueChange,
                        hintText = stringResource(R.string.orders_address_city_label),
                        isError = cityError.isNotEmpty(),
                        errorMessage = cityError,
                        singleLine = true,
                        enabled = isEnabled,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            billingStateFocusRequester.requestFocus()
                        })
                    )
                    // Billing state
                    CookieDropdownMenuBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .focusRequester(billingStateFocusRequester),
                        selectedOption = uiState.billingSelectedState,
                        options = uiState.states,
                        onSelectionChange = { _, index ->
                            onBillingStateValueChange(uiState.states[index], index)
                            billingZipCodeFocusRequester.requestFocus()
                        },
                        hintText = stringResource(R.string.label_state),
                        isError = stateError.isNotBlank(),
                        errorMessage = stateError,
                        enabled = isEnabled,
                        expanded = stateFocused,
                        onExpandChange = { stateFocused = it }
                    )
                    // Billing zip code
                    CookieOutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .focusRequester(billingZipCodeFocusRequester),
                        value = uiState.billingZipCode,
                        onValueChange = onBillingZipCodeValueChange,
                        hintText = stringResource(R.string.orders_review_order_zip_code_label),
                        isError = zipCodeError.isNotEmpty(),
                        errorMessage = zipCodeError,
                        singleLine = true,
                        enabled = isEnabled,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            softwareKeyboardController?.hide()
                            onOrderReviewClick()
                        })
                    )
                }
            }
            // 8.- Additional charge shipping by state
            if (uiState.isExtraChargeStateSelected) {
                // Shown whenever the view model sets `isExtraChargeStateSelected`. The screen
                // itself does not check which state is selected.
                Spacer(modifier = Modifier.height(10.dp))
                // Pink, 12.sp semibold notice about the extra shipping cost. It spans the width
                // minus the 20.dp side padding.
                Text(
                    text = stringResource(R.string.orders_address_val_extra_ship_cost),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = pinkColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
            // 9.- Order review
            Spacer(modifier = Modifier.height(20.dp))
            // `enabled` is fixed at true, so loading reaches this button only through `isLoading`.
            // Its click path, hiding the keyboard and then calling `onOrderReviewClick`, is the
            // same one the zip and billing-zip keyboard actions use.
            CookieProgressOutlineButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                isLoading = isLoading,
                containerEnableColor = greenColor,
                containerDisableColor = disableButtonColor,
                borderEnableColor = buttonBorderGreenColor,
                borderDisableColor = buttonBorderGrayColor,
                label = stringResource(R.string.orders_review_order_label).uppercase(),
                enabled = true,
                onClick = {
                    softwareKeyboardController?.hide()
                    onOrderReviewClick()
                }
            )

            // Bottom spacing so the button does not sit against the end of the scrolled content.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}

/**
 * Preview that composes the screen with every default in place.
 */
@Preview(showBackground = true)
@Composable
fun OrderAddressValidationScreenPreview() {
    // Wrapped in `CookieTheme` so the `MaterialTheme` typography that the screen reads comes from
    // the app theme.
    CookieTheme {
        // Uses a default `OrderAddressValidationUiState()` and no-op callbacks, so no dialogs or
        // navigation are triggered unless the defaults set those flags.
        OrderAddressValidationScreen()
    }
}
