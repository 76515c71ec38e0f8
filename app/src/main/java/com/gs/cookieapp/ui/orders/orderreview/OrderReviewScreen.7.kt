package com.gs.cookieapp.ui.orders.orderreview

import android.text.TextUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieDropdownMenuBox
import com.gs.cookieapp.ui.components.CookieMonthDropdownMenuBox
import com.gs.cookieapp.ui.components.CookieOutlinedTextField
import com.gs.cookieapp.ui.components.CookieProgressOutlineButton
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.theme.BlackColor
import com.gs.cookieapp.ui.theme.ButtonBorderGrayColor
import com.gs.cookieapp.ui.theme.ButtonBorderGreenColor
import com.gs.cookieapp.ui.theme.DarkGrayColor
import com.gs.cookieapp.ui.theme.DisableButtonColor
import com.gs.cookieapp.ui.theme.DisabledColor
import com.gs.cookieapp.ui.theme.GrayDividerColor
import com.gs.cookieapp.ui.theme.GreenColor
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import java.util.Calendar

// Customer details form of the order review screen:
// the card, security code, expiry, name, contact and zip fields, the delivery notes,
// the final sales line and the place order button.

@Composable
private fun CustomerDetailsFormView(
    uiState: OrderReviewUiState = OrderReviewUiState(),
    onScanCardClick: () -> Unit = {},
    onCardNumberValueChange: (String) -> Unit = {},
    onCvvNumberValueChange: (String) -> Unit = {},
    onMonthValueChange: (String) -> Unit = {},
    onYearValueChange: (String) -> Unit = {},
    onFirstNameValueChange: (String) -> Unit = {},
    onLastNameValueChange: (String) -> Unit = {},
    onPhoneValueChange: (String) -> Unit = {},
    onEmailValueChange: (String) -> Unit = {},
    onZipValueChange: (String) -> Unit = {},
    onPlaceOrderClick: () -> Unit = {}
) {
    // Every input and the scan button lock while either the screen data or the order submission is
    // loading.
    val fieldsEnabled =
        uiState.networkStatus != NetworkStatus.LOADING && uiState.placeOrderNetworkStatus != NetworkStatus.LOADING
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The requesters are remembered, so each field keeps the same instance across recompositions.
    // The card number has none because no field moves focus back to it.
    val cvvFocusRequest = remember { FocusRequester() }
    val monthFocusRequest = remember { FocusRequester() }
    val yearFocusRequest = remember { FocusRequester() }
    val firstNameFocusRequest = remember { FocusRequester() }
    val lastNameFocusRequest = remember { FocusRequester() }
    val phoneFocusRequest = remember { FocusRequester() }
    val emailFocusRequest = remember { FocusRequester() }
    val zipCodeFocusRequest = remember { FocusRequester() }
    // These flags drive masking of the card number and security code.
    var isCardNumberFocusVisible by remember { mutableStateOf(false) }
    var isCVVNumberFocusVisible by remember { mutableStateOf(false) }

    // A missing error id becomes an empty string, so each field's isError is true exactly when
    // there is message text to show.
    val cardNumberErrorMessage = uiState.cardNumberErrorId?.let { stringResource(it) }.orEmpty()
    val cvvNumberErrorMessage = uiState.cvvNumberErrorId?.let { stringResource(it) }.orEmpty()
    val monthErrorMessage = uiState.monthErrorId?.let { stringResource(it) }.orEmpty()
    val yearErrorMessage = uiState.yearErrorId?.let { stringResource(it) }.orEmpty()
    val firstNameErrorMessage = uiState.firstNameErrorId?.let { stringResource(it) }.orEmpty()
    val lastNameErrorMessage = uiState.lastNameErrorId?.let { stringResource(it) }.orEmpty()
    val phoneErrorMessage = uiState.phoneErrorId?.let { stringResource(it) }.orEmpty()
    val emailErrorMessage = uiState.emailErrorId?.let { stringResource(it) }.orEmpty()
    // Unlike the other messages, this one stays nullable. The checks below therefore use
    // isNullOrBlank and orEmpty on it.
    val zipCodeErrorMessage = uiState.zipErrorId?.let { stringResource(it) }

    // Only SHIPPED and GIRL_DELIVERY count as delivery. This flag controls the phone field, the
    // focus path after the last name, and the delivery date line.
    val isDeliveryMode =
        uiState.deliveryMethod == OrderDeliveryMethod.SHIPPED.value || uiState.deliveryMethod == OrderDeliveryMethod.GIRL_DELIVERY.value

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            CookieOutlinedTextField(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        // Focus is tracked so the number is shown in full only while the field has
                        // focus and is masked with bullets otherwise.
                        isCardNumberFocusVisible = it.isFocused
                    },
                isEnabledField = fieldsEnabled,
                heading = stringResource(R.string.orders_review_order_card_hint_label),
                value = uiState.cardNumber,
                onValueChange = {
                    if (it.length <= 16 && TextUtils.isDigitsOnly(it)) {
                        onCardNumberValueChange(it)
                    }
                },
                isError = cardNumberErrorMessage.isNotBlank(),
                helperText = cardNumberErrorMessage,
                visualTransformation = if (!isCardNumberFocusVisible) PasswordVisualTransformation() else VisualTransformation.None,
                isFocusVisible = isCardNumberFocusVisible,
                singleLine = true,
                focusedBorderColor = GreenColor,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(
                    onNext = {
                        when {
                            // Next skips over whatever is already filled, in the order security
                            // code, month, year, then first name. With all three filled it lands
                            // on first name.
                            uiState.cvvNumber.isBlank() -> cvvFocusRequest.requestFocus()
                            uiState.selectedMonth.isBlank() -> monthFocusRequest.requestFocus()
                            uiState.selectedYear.isBlank() -> yearFocusRequest.requestFocus()
                            else -> firstNameFocusRequest.requestFocus()
                        }
                    }
                )
            )
            Spacer(modifier = Modifier.width(10.dp))

            OutlinedButton(
                onClick = onScanCardClick,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 56.dp),
                enabled = fieldsEnabled,
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = DarkGrayColor
                ),
                border = BorderStroke(1.dp, if (fieldsEnabled) DarkGrayColor else GrayDividerColor),
                contentPadding = PaddingValues(start = 8.dp, end = 8.dp)
            ) {
                Text(
                    text = stringResource(R.string.orders_review_order_scan_card_hint_label),
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = if (fieldsEnabled) GreenColor else Color.Unspecified,
                        fontSize = 14.sp
                    )
                )
                Spacer(modifier = Modifier.width(5.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_card_scan),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = if (fieldsEnabled) GreenColor else DisabledColor
                )
            }
        }

        Spacer(modifier = Modifier.height(5.dp))

        CookieOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .focusRequester(cvvFocusRequest)
                .onFocusChanged {
                    // As with the card number, the security code is unmasked only while focused.
                    isCVVNumberFocusVisible = it.isFocused
                },
            isEnabledField = fieldsEnabled,
            heading = stringResource(R.string.orders_review_order_cvv_number_hint_label),
            value = uiState.cvvNumber,
            onValueChange = {
                if (it.length <= 4 && TextUtils.isDigitsOnly(it)) {
                    onCvvNumberValueChange(it)
                }
            },
            isError = cvvNumberErrorMessage.isNotBlank(),
            helperText = cvvNumberErrorMessage,
            visualTransformation = if (!isCVVNumberFocusVisible) PasswordVisualTransformation() else VisualTransformation.None,
            isFocusVisible = isCVVNumberFocusVisible,
            singleLine = true,
            focusedBorderColor = GreenColor,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(
                onNext = {
                    when {
                        // This is the same skip rule as the card field, starting after the
                        // security code.
                        uiState.selectedMonth.isBlank() -> monthFocusRequest.requestFocus()
                        uiState.selectedYear.isBlank() -> yearFocusRequest.requestFocus()
                        else -> firstNameFocusRequest.requestFocus()
                    }
                }
            )
        )

        Spacer(modifier = Modifier.height(15.dp))

        // Like the other labels and the button, this text is dimmed to half opacity while the
        // fields are disabled.
        Text(
            text = stringResource(id = R.string.orders_review_order_expiration_hint_label),
            modifier = Modifier
                .alpha(if (fieldsEnabled) 1f else 0.5f)
                .padding(horizontal = 20.dp),
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Menu open state stays local to this form. The dropdowns report changes back through
        // onDropdownMenuExpanded.
        var isMonthExpanded by remember { mutableStateOf(false) }
        var isYearExpanded by remember { mutableStateOf(false) }

        // Both values are read once, on first composition, and are not refreshed while the screen
        // stays open. Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
        val currentMonthIndex by remember { mutableIntStateOf(Calendar.getInstance().get(Calendar.MONTH)) }
        val currentYear by remember { mutableIntStateOf(Calendar.getInstance().get(Calendar.YEAR)) }

        Row(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.width(20.dp))
            // Along with its items, the month menu receives today's month and year and the chosen
            // year.
            CookieMonthDropdownMenuBox(
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(monthFocusRequest)
                    .onFocusChanged {
                        // Gaining focus opens the menu. A focus request from Next or from another
                        // field therefore pops the month list open directly.
                        if (it.isFocused) isMonthExpanded = true
                    },
                isEnabledField = fieldsEnabled,
                heading = stringResource(R.string.label_moth),
                text = uiState.selectedMonth,
                onDropDownItemClick = { month, _ ->
                    onMonthValueChange(month)
                    if (uiState.selectedYear.isBlank()) {
                        // After a month is picked, focus moves to the year only when no year is
                        // chosen yet. Because that focus change opens the year menu, the user goes
                        // straight on to choosing it.
                        yearFocusRequest.requestFocus()
                    }
                },
                data = uiState.months,
                focusedBorderColor = GreenColor,
                isError = monthErrorMessage.isNotBlank(),
                helperText = monthErrorMessage,
                isDropdownMenuExpanded = isMonthExpanded,
                currentMonthIndex = currentMonthIndex,
                currentYear = currentYear,
                selectedYear = uiState.selectedYear,
                onDropdownMenuExpanded = {
                    isMonthExpanded = it
                }
            )

            Spacer(modifier = Modifier.width(10.dp))

            CookieDropdownMenuBox(
                modifier = Modifier
                    .width(140.dp)
                    .focusRequester(yearFocusRequest)
                    .onFocusChanged {
                        // Focusing the year also opens its menu, for the same reason as the month.
                        if (it.isFocused) isYearExpanded = true
                    },
                isEnabledField = fieldsEnabled,
                heading = stringResource(R.string.label_year),
                text = uiState.selectedYear,
                onDropDownItemClick = { year, _ ->
                    onYearValueChange(year)
                    if (uiState.firstName.isBlank()) {
                        // After a year is picked, focus jumps to first name only if it is still
                        // empty.
                        firstNameFocusRequest.requestFocus()
                    }
                },
                data = uiState.years,
                focusedBorderColor = GreenColor,
                isError = yearErrorMessage.isNotBlank(),
                helperText = yearErrorMessage,
                isDropdownMenuExpanded = isYearExpanded,
                onDropdownMenuExpanded = {
                    isYearExpanded = it
                }
            )
            Spacer(modifier = Modifier.width(20.dp))
        }

        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.orders_review_order_card_data_label),
            modifier = Modifier
                .alpha(if (fieldsEnabled) 1f else 0.5f)
                .padding(horizontal = 20.dp),
            style = MaterialTheme.typography.labelMedium.copy(
                color = BlackColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(modifier = Modifier.height(10.dp))

        CookieOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .focusRequester(firstNameFocusRequest),
            isEnabledField = fieldsEnabled,
            heading = stringResource(R.string.orders_review_order_first_name_label),
            value = uiState.firstName,
            onValueChange = {
                if (it.length <= 30) {
                    onFirstNameValueChange(it)
                }
            },
            isError = firstNameErrorMessage.isNotBlank(),
            helperText = firstNameErrorMessage,
            singleLine = true,
            focusedBorderColor = GreenColor,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onNext = {
                    lastNameFocusRequest.requestFocus()
                }
            )
        )

        Spacer(modifier = Modifier.height(5.dp))

        CookieOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .focusRequester(lastNameFocusRequest),
            isEnabledField = fieldsEnabled,
            heading = stringResource(R.string.orders_review_order_last_name_label),
            value = uiState.lastName,
            onValueChange = {
                if (it.length <= 30) {
                    onLastNameValueChange(it)
                }
            },
            isError = lastNameErrorMessage.isNotBlank(),
            helperText = lastNameErrorMessage,
            singleLine = true,
            focusedBorderColor = GreenColor,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Text),
            keyboardActions = KeyboardActions(
                onNext = {
                    if (isDeliveryMode) {
                        phoneFocusRequest.requestFocus()
                    } else {
                        emailFocusRequest.requestFocus()
                    }
                }
            )
        )

        if (isDeliveryMode) {
            Spacer(modifier = Modifier.height(5.dp))

            CookieOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(phoneFocusRequest),
                isEnabledField = fieldsEnabled,
                heading = stringResource(R.string.phone_label),
                value = uiState.phone,
                onValueChange = {
                    if (it.length <= 10 && TextUtils.isDigitsOnly(it)) {
                        onPhoneValueChange(it)
                    }
                },
                isError = phoneErrorMessage.isNotBlank(),
                helperText = phoneErrorMessage,
                singleLine = true,
                focusedBorderColor = GreenColor,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(
                    onNext = {
                        emailFocusRequest.requestFocus()
                    }
                )
            )
        }

        Spacer(modifier = Modifier.height(5.dp))

        CookieOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .focusRequester(emailFocusRequest),
            isEnabledField = fieldsEnabled,
            heading = stringResource(R.string.orders_review_order_billing_mail_label),
            value = uiState.email,
            onValueChange = {
                if (it.length <= 60) {
                    onEmailValueChange(it)
                }
            },
            isError = emailErrorMessage.isNotBlank(),
            helperText = emailErrorMessage,
            singleLine = true,
            focusedBorderColor = GreenColor,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next, keyboardType = KeyboardType.Email),
            keyboardActions = KeyboardActions(
                onNext = {
                    zipCodeFocusRequest.requestFocus()
                }
            )
        )

        Spacer(modifier = Modifier.height(5.dp))

        CookieOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .focusRequester(zipCodeFocusRequest),
            isEnabledField = fieldsEnabled,
            heading = stringResource(R.string.orders_review_order_zip_code_label),
            value = uiState.zipCode,
            onValueChange = {
                if (it.length <= 10 && TextUtils.isDigitsOnly(it)) {
                    onZipValueChange(it)
                }
            },
            isError = !zipCodeErrorMessage.isNullOrBlank(),
            helperText = zipCodeErrorMessage.orEmpty(),
            singleLine = true,
            focusedBorderColor = GreenColor,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done, keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(
                onDone = {
                    softwareKeyboardController?.hide()
                    onPlaceOrderClick()
                }
            )
        )

        if (isDeliveryMode) {
            // The gap widens from 5dp to 10dp while the zip error text is showing.
            Spacer(
                modifier = Modifier.height(
                    if (!zipCodeErrorMessage.isNullOrBlank()) 10.dp else 5.dp
                )
            )
            Text(
                text = if (uiState.isFulfillmentDatePast) {
                    stringResource(R.string.orders_review_order_girl_delivery_date_label)
                } else {
                    stringResource(
                        R.string.label_review_shipment_Eta,
                        stringResource(R.string.orders_review_order_girl_delivery_date_label),
                        stringResource(R.string.after_label),
                        uiState.fulfillmentDate
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        // In delivery mode the delivery date block already added the wider gap under a zip error.
        // So the 10dp gap applies here only when that block is absent, and the error text is
        // spaced the same way in both modes.
        Spacer(
            modifier = Modifier.height(
                if (!zipCodeErrorMessage.isNullOrBlank() && !isDeliveryMode) 10.dp else 5.dp
            )
        )
        Text(
            text = stringResource(R.string.orders_review_order_final_sales_label),
            modifier = Modifier
                .alpha(if (fieldsEnabled) 1f else 0.5f)
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            style = MaterialTheme.typography.labelSmall.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(modifier = Modifier.height(30.dp))

        // The button always stays enabled. While the fields are disabled it only looks dimmed
        // through alpha. Clicks are filtered in onClick instead, and the spinner shows only while
        // the order itself is being placed.
        CookieProgressOutlineButton(
            modifier = Modifier
                .alpha(if (fieldsEnabled) 1f else 0.5f)
                .align(Alignment.CenterHorizontally),
            isProgressBarVisible = uiState.placeOrderNetworkStatus == NetworkStatus.LOADING,
            buttonColor = GreenColor,
            disabledButtonColor = DisableButtonColor,
            borderColor = ButtonBorderGreenColor,
            disabledBorderColor = ButtonBorderGrayColor,
            textValue = stringResource(R.string.orders_review_order_place_order_label).uppercase(),
            isEnabled = true,
            onClick = {
                if (uiState.networkStatus != NetworkStatus.LOADING) {
                    // The keyboard is hidden before submitting so it does not stay over the
                    // progress state.
                    softwareKeyboardController?.hide()
                    onPlaceOrderClick()
                }
            }
        )
        Spacer(modifier = Modifier.height(30.dp))
    }
}
