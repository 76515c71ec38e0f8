/*
 * Renders a billing-address form as a column: two address lines and a city field, then a row
 * pairing a state dropdown with a zip code field. The function holds no form data of its own;
 * every value is read from uiState and every edit goes out through the caller's callbacks. Each
 * error string doubles as a flag, so an empty string means no error is shown. Focus moves forward
 * through the supplied FocusRequesters: each Next action focuses the following field, picking a
 * state jumps to the zip field, and Done on the zip field hides the keyboard and calls
 * onOrderReviewClick. The dropdown's open or closed state lives in the caller-owned expandedState.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieDropdownMenuBox
import com.gs.cookieapp.ui.components.CookieOutlinedTextField
import com.gs.cookieapp.ui.theme.greenColor

/**
 * As an extension on AnimatedVisibilityScope, this can only be called where such a receiver is in
 * scope, such as inside an AnimatedVisibility content lambda. Every field takes isEnabled, so one
 * flag disables the whole form at once.
 */
@Composable
internal fun AnimatedVisibilityScope.OrderAddressValidationContent(
                    keyboardController: SoftwareKeyboardController?,
                    uiState: OrderAddressValidationUiState,
                    billingAddressOneFocusRequest: FocusRequester,
                    billingAddressTwoFocusRequest: FocusRequester,
                    billingCityFocusRequest: FocusRequester,
                    billingStateFocusRequest: FocusRequester,
                    billingZipCodeFocusRequest: FocusRequester,
                    expandedState: MutableState<Boolean>,
                    onBillingAddressOneValueChange: (String) -> Unit,
                    billingAddressOneError: String,
                    onBillingAddressTwoValueChange: (String) -> Unit,
                    onBillingCityValueChange: (String) -> Unit,
                    billingCityError: String,
                    onBillingStateValueChange: (String, Int) -> Unit,
                    billingStateError: String,
                    onBillingZipCodeValueChange: (String) -> Unit,
                    billingZipCodeError: String,
                    onOrderReviewClick: () -> Unit,
                    isEnabled: Boolean
) {


// The column spans the full width, and each text field adds its own 20dp horizontal padding. The
// state and zip row cannot use that padding, so it builds the same inset from spacers.
Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

               // Only the first field gets a 10dp top gap. The fields below are separated by 5dp.
               Spacer(modifier = Modifier.height(10.dp))
               // The error outline and message appear only while billingAddressOneError is
               // non-empty. Pressing Next moves focus to the second address line through its
               // requester.
               CookieOutlinedTextField(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .focusRequester(
                                    billingAddressOneFocusRequest
                                ),
                        hintText = stringResource(R.string.orders_address_address_one_label),
                        value = uiState.billingAddressOne,
                        onValueChange = onBillingAddressOneValueChange,
                        isError = billingAddressOneError.isNotEmpty(),
                        errorMessage = billingAddressOneError,
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            ),
                        keyboardActions =
                            KeyboardActions(
                                onNext = { billingAddressTwoFocusRequest.requestFocus() }
                            ),
                        singleLine = true,
                        enabled = isEnabled
                    )

               Spacer(modifier = Modifier.height(5.dp))
               // No isError or errorMessage is passed here, so this field never shows an error
               // state. Pressing Next moves focus on to the city field.
               CookieOutlinedTextField(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .focusRequester(
                                    billingAddressTwoFocusRequest
                                ),
                        hintText = stringResource(R.string.orders_address_address_two_label),
                        value = uiState.billingAddressTwo,
                        onValueChange = onBillingAddressTwoValueChange,
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            ),
                        keyboardActions =
                            KeyboardActions(
                                onNext = { billingCityFocusRequest.requestFocus() }
                            ),
                        singleLine = true,
                        enabled = isEnabled
                    )

                    // There is no spacer between the city field and the state/zip row, so the row
                    // sits directly under it.
                    Spacer(modifier = Modifier.height(5.dp))

                    // Next from the city field targets the state dropdown's requester. That only
                    // gives the dropdown focus; the menu opens only when onExpandChange sets
                    // expandedState to true.
                    CookieOutlinedTextField(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .focusRequester(
                                    billingCityFocusRequest
                                ),
                        hintText = stringResource(R.string.orders_address_city_label),
                        value = uiState.billingCity,
                        onValueChange = onBillingCityValueChange,
                        isError = billingCityError.isNotEmpty(),
                        errorMessage = billingCityError,
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            ),
                        keyboardActions =
                            KeyboardActions(
                                onNext = { billingStateFocusRequest.requestFocus() }
                            ),
                        singleLine = true,
                        enabled = isEnabled
                    )

                    // Tracks whether the state dropdown currently holds focus
                    var isStateFocused by remember { mutableStateOf(false) }

                    // Weights split the width left after the fixed spacers. On a 360dp-wide
                    // screen, 360 − 20 − 10 − 20 = 310dp remain, giving the state dropdown 186dp
                    // (0.6) and the zip field 124dp (0.4).
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // This 20dp leading spacer matches the horizontal padding of the
                        // full-width fields above, so the row's left edge lines up with them.
                        Spacer(modifier = Modifier.width(20.dp))
                        // expanded is read from expandedState.value, so the write in
                        // onExpandChange recomposes this box with the menu opened or closed. On
                        // selection, the chosen name and its index go to the caller first, and
                        // only then does focus move to the zip field. Selecting a state does not
                        // itself write false into expandedState.
                        CookieDropdownMenuBox(
                            modifier =
                                Modifier
                                    .weight(0.6f)
                                    .focusRequester(
                                        billingStateFocusRequest
                                    )
                                    .onFocusChanged {
                                        // This runs on every focus change, so the flag follows
                                        // focus as it arrives from the city field's Next and as it
                                        // leaves when a selection moves focus to the zip field.
                                        isStateFocused = it.isFocused
                                    },
                            options = uiState.states,
                            selectedOption = uiState.billingSelectedState,
                            hintText = stringResource(R.string.label_state),
                            isError = billingStateError.isNotEmpty(),
                                errorMessage = billingStateError,
                            enabled = isEnabled,
                            expanded = expandedState.value,
                            onSelectionChange = { state, index ->
                                onBillingStateValueChange(state, index)
                                billingZipCodeFocusRequest.requestFocus()
                            },
                            onExpandChange = {
                                expandedState.value = it
                            }
                        )

                        // A fixed 10dp gap separates the dropdown from the zip field. It is
                        // subtracted before the weights divide the rest.
                        Spacer(modifier = Modifier.width(10.dp))
                        // KeyboardType.Number only asks for a numeric keypad and does not filter
                        // the text, so any check on the zip value is left to
                        // onBillingZipCodeValueChange. On Done, the keyboard is hidden before
                        // onOrderReviewClick runs. If keyboardController is null, the hide step is
                        // skipped and only the review callback fires.
                        CookieOutlinedTextField(
                            modifier =
                                Modifier
                                    .weight(0.4f)
                                    .focusRequester(
                                        billingZipCodeFocusRequest
                                    ),
                            hintText =
                                stringResource(
                                    R.string.orders_review_order_zip_code_label
                                ),
                            value = uiState.billingZipCode,
                            onValueChange = { onBillingZipCodeValueChange(it) },
                            isError = billingZipCodeError.isNotEmpty(),
                            errorMessage = billingZipCodeError,
                            keyboardOptions =
                                KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                            keyboardActions =
                                KeyboardActions(
                                    onDone = {
                                        keyboardController?.hide()
                                        onOrderReviewClick()
                                    }
                                ),
                            singleLine = true,
                            enabled = isEnabled
                        )

                    // This trailing 20dp spacer mirrors the leading one, so the zip field ends at
                    // the same right inset as the padded fields above.
                    Spacer(modifier = Modifier.width(20.dp))
                }
            }
    }
