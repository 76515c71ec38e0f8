/*
 * Renders the login form from a LoginUiState value and reports every user action through
 * callbacks, keeping no login logic of its own. LoginScreenRoute reads the view model's uiState
 * and binds its handlers, together with navigation lambdas from the caller, into LoginScreen.
 * LoginScreen keeps only UI-local state: two focus requesters and the password-visibility flag.
 * Everything else, including which dialogs are open, comes from state, and a dialog closes only
 * when a callback leads the view model to clear the field that opened it. While networkState is
 * LOADING, the inputs, links and footer are disabled and a spinner replaces the login button.
 */
package com.gs.cookieapp.ui.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieFooterView
import com.gs.cookieapp.ui.components.CookieOutlinedTextField
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.components.autofill
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.bayColor
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.colorDisableButtonText
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.disabledColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.pinkColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Connects the view model to the stateless screen. The navigation lambdas pass through unchanged,
 * while the input and dialog handlers are method references on viewModel.
 */
@Composable
fun LoginScreenRoute(
    viewModel: LoginViewModel,
    onLoginSuccess: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onAccountSetupHelpClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onHelpClick: () -> Unit,
    onTokenExpired: () -> Unit
) {
    // The screen shows uiState as read during this composition, so it changes only when a change
    // to uiState triggers recomposition of this route.
    val state = viewModel.uiState

    // Parameter names and view-model method names differ here. onLoginClick maps to onLogInClick,
    // onNetworkOkClick to onNetworkChange, and errorDialogAction to onErrorDialogHide, so search
    // for both names when tracing a handler.
    LoginScreen(
        state = state,
        onEmailChange = viewModel::onEmailChange,
        onPasswordChange = viewModel::onPasswordChange,
        onKeepMeLoginChange = viewModel::onKeepMeLoginChange,
        onLoginClick = viewModel::onLogInClick,
        onNetworkOkClick = viewModel::onNetworkChange,
        errorDialogAction = viewModel::onErrorDialogHide,
        onLoginSuccess = onLoginSuccess,
        onForgotPasswordClick = onForgotPasswordClick,
        onAccountSetupHelpClick = onAccountSetupHelpClick,
        onPrivacyClick = onPrivacyClick,
        onTermsClick = onTermsClick,
        onHelpClick = onHelpClick,
        onSetupAccountAlertStateChange = viewModel::onSetupAccountAlertStateChange,
        onTokenExpired = onTokenExpired
    )
}

/**
 * Every callback defaults to a no-op. A preview or test can therefore pass only state and get an
 * inert but complete screen.
 */
@Composable
internal fun LoginScreen(
    state: LoginUiState,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onKeepMeLoginChange: (Boolean) -> Unit = {},
    onLoginClick: () -> Unit = {},
    onNetworkOkClick: () -> Unit = {},
    errorDialogAction: () -> Unit = {},
    onLoginSuccess: () -> Unit = {},
    onForgotPasswordClick: () -> Unit = {},
    onAccountSetupHelpClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onSetupAccountAlertStateChange: (Boolean) -> Unit = {},
    onTokenExpired: () -> Unit = {}
) {
    // The Scaffold's content padding goes on the outer Box below, so the background image and the
    // form both sit inside it.
    Scaffold(modifier = Modifier.fillMaxWidth()) { paddingValues ->
        val keyboardController = LocalSoftwareKeyboardController.current
        // Both requesters are remembered so the same instances survive recomposition. The email
        // requester is attached to its field but is never asked for focus in this file.
        val emailFocusRequester = remember { FocusRequester() }
        // The password requester is the target of the email field's Next action.
        val passwordFocusRequester = remember { FocusRequester() }
        // Password visibility exists only in this composition and not in the view model. It starts
        // hidden and returns to hidden whenever this part of the tree leaves composition.
        var passwordVisible by remember { mutableStateOf(false) }

        // Each error id becomes a string, with the empty string meaning "no error". That emptiness
        // drives isError on the matching field. For example, a null emailErrorId gives "" and
        // therefore isError = false.
        val emailError = state.emailErrorId?.let { stringResource(it) } ?: ""
        val passwordError = state.passwordErrorId?.let { stringResource(it) } ?: ""
        // Only LOADING disables interaction. NO_NETWORK and every other status leave the fields,
        // switch and links enabled.
        val interactionEnabled = state.networkState != NetworkStatus.LOADING

        // Success is handled as an event, not as content: nothing on screen changes, and the
        // caller decides where to go.
        if (state.isLoginSuccess) {
            // LaunchedEffect(Unit) runs once each time this branch enters composition.
            // onLoginSuccess is therefore not repeated while isLoginSuccess stays true, but it
            // fires again if the flag goes false and then true.
            LaunchedEffect(Unit) { onLoginSuccess() }
        }

        // Both buttons close the alert by passing false. The positive button also navigates to
        // account-setup help, after asking for the close.
        if (state.isShowSetupAccountAlert) {
            CookieAlertDialog(
                title = stringResource(R.string.login_set_up_account_label),
                message = stringResource(R.string.login_set_up_account_alert_message_label),
                positiveButtonText = stringResource(R.string.learn_more_label),
                negativeButtonText = stringResource(R.string.ok_label),
                onPositiveClick = {
                    onSetupAccountAlertStateChange(false)
                    onAccountSetupHelpClick()
                },
                onNegativeClick = { onSetupAccountAlertStateChange(false) })
        }
        // This dialog has only an OK button, and whether it goes away depends on onNetworkChange
        // moving networkState off NO_NETWORK. The three dialog conditions are independent, so this
        // dialog can be composed at the same time as the setup alert or an error dialog.
        if (state.networkState == NetworkStatus.NO_NETWORK) {
            CookieAlertDialog(
                message = stringResource(R.string.error_no_internet),
                positiveButtonText = stringResource(R.string.ok_label),
                onPositiveClick = onNetworkOkClick)
        }
        // A non-empty apiErrorMessage takes priority over the id-based error and is shown as the
        // dialog title, not the message. In both error dialogs, OK calls errorDialogAction and
        // then onTokenExpired, so every error dismissal also reaches onTokenExpired.
        if (state.apiErrorMessage.isNotEmpty()) {
            CookieAlertDialog(
                title = state.apiErrorMessage,
                positiveButtonText = stringResource(R.string.ok_label),
                onPositiveClick = {
                    errorDialogAction()
                    onTokenExpired()
                }
            )
        } else if (state.errorTitleId != null || state.errorMessageId != null) {
            // errorTitleId supplies the dialog's title and errorMessageId its message; either may
            // be missing and then shows as an empty string.
            CookieAlertDialog(
                title = state.errorTitleId?.let { stringResource(it) } ?: "",
                message = state.errorMessageId?.let { stringResource(it) } ?: "",
                positiveButtonText = stringResource(R.string.ok_label),
                onPositiveClick = {
                    errorDialogAction()
                    onTokenExpired()
                }
            )
        }

        // The Box layers the form column over a full-size background image, drawing the column
        // second so it sits on top.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.cookies_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The bottom padding comes before background, so the white fill stops 40dp short of
            // the bottom and the background image shows in that strip. SpaceBetween separates the
            // form group from the footer.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 40.dp)
                    .background(whiteColor)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Grouping the whole form in one Column makes it a single child of the outer
                // column's SpaceBetween arrangement, with the footer as the other child.
                Column {
                    Spacer(modifier = Modifier.height(60.dp))
                    Image(
                        painter = painterResource(id = R.drawable.gs_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(192.dp)
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = stringResource(R.string.login_label),
                        modifier = Modifier.padding(horizontal = 40.dp),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = blackColor
                        )
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // Autofill writes through the same onEmailChange as typing, so the view model
                    // cannot tell the two apart. The Next IME action moves focus to the password
                    // field.
                    CookieOutlinedTextField(
                        hintText = stringResource(R.string.login_email_hint_label),
                        value = state.email,
                        onValueChange = onEmailChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp)
                            .autofill(
                                autofillTypes = listOf(AutofillType.EmailAddress),
                                onFill = onEmailChange
                            )
                            .focusRequester(emailFocusRequester),
                        isError = emailError.isNotEmpty(),
                        errorMessage = emailError,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { passwordFocusRequester.requestFocus() }
                        ),
                        enabled = interactionEnabled
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    // The visual transformation masks only what is drawn. state.password and
                    // onPasswordChange always carry the plain text.
                    CookieOutlinedTextField(
                        hintText = stringResource(R.string.login_password_label),
                        value = state.password,
                        onValueChange = onPasswordChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp)
                            .autofill(
                                autofillTypes = listOf(AutofillType.Password),
                                onFill = onPasswordChange
                            )
                            .focusRequester(passwordFocusRequester),
                        isError = passwordError.isNotEmpty(),
                        errorMessage = passwordError,
                        visualTransformation = if (!passwordVisible) PasswordVisualTransformation()
                        else VisualTransformation.None,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                                onLoginClick()
                            }
                        ),
                        isPasswordVisible = passwordVisible,
                        onTrailingIconClick = { passwordVisible = !passwordVisible },
                        enabled = interactionEnabled
                    )
                    // Visibility depends on loginErrorMessage being non-empty, but that text
                    // itself is never displayed. The hint shown inside is chosen by
                    // passwordErrorId instead.
                    AnimatedVisibility(state.loginErrorMessage.isNotEmpty()) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 40.dp)
                        ) {
                            // A password error shows a prompt followed by forgot-password wording.
                            // With no password error, a general review message is shown instead.
                            if (state.passwordErrorId != null) {
                                Row(modifier = Modifier.padding(top = 22.dp)) {
                                    Text(
                                        text = stringResource(R.string.login_forgot_password_error_label),
                                        style = MaterialTheme.typography.labelMedium.copy(color = pinkColor),
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.Normal,
                                    )
                                    // This green text is styled like a link but has no click
                                    // handler. Navigation to forgot-password happens only through
                                    // the TextButton further down.
                                    Text(
                                        modifier = Modifier.padding(start = 4.dp),
                                        text = stringResource(R.string.forgot_password_label),
                                        fontSize = 15.sp,
                                        style = MaterialTheme.typography.labelMedium.copy(
                                            fontWeight = FontWeight.SemiBold,
                                            color = greenColor
                                        )
                                    )
                                }
                            } else {
                                Text(
                                    modifier = Modifier.padding(top = 22.dp),
                                    text = stringResource(R.string.login_Forgot_password_error_review_label),
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        color = blackColor,
                                        fontSize = 15.sp
                                    ),
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    // The 25dp start padding plus the 15dp spacer put the switch at 40dp, in line
                    // with the text fields' 40dp inset.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 25.dp, end = 40.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(modifier = Modifier.width(15.dp))
                        // Thumb content is supplied only when the switch is checked, so the
                        // unchecked thumb is plain. The check mark's tint follows
                        // interactionEnabled, so it greys out while loading.
                        Switch(
                            checked = state.keepLoggedIn,
                            onCheckedChange = onKeepMeLoginChange,
                            thumbContent = if (state.keepLoggedIn) {
                                {
                                    SwitchThumb(enabled = interactionEnabled)
                                }
                            } else null,
                            enabled = interactionEnabled,
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = greenColor,
                                checkedTrackColor = deepPurpleColor,
                                checkedBorderColor = deepPurpleColor,
                                uncheckedThumbColor = whiteColor,
                                uncheckedTrackColor = disableButtonColor,
                                uncheckedBorderColor = disableButtonColor
                            )
                        )
                        Spacer(modifier = Modifier.width(15.dp))
                        // The 13dp top padding lines the label up with the switch, since the row
                        // is Top-aligned rather than centered.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 13.dp)
                        ) {
                            // The label turns disabledColor while loading, to match the disabled
                            // switch beside it.
                            Text(
                                text = stringResource(R.string.login_keep_logged_in_label),
                                fontSize = 15.sp,
                                style = MaterialTheme.typography.labelMedium.copy(
                                    color = if (interactionEnabled) greenColor else disabledColor,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            // The password-entry note appears only while keep-logged-in is off and
                            // animates in and out as the switch toggles.
                            AnimatedVisibility(
                                visible = !state.keepLoggedIn,
                            ) {
                                Row {
                                    // Both icon and text use alignByBaseline, so the 11dp icon
                                    // sits on the 13sp text's baseline rather than at the top of
                                    // the row.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_info_grey),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(11.dp)
                                            .alignByBaseline()
                                    )
                                    Text(
                                        modifier = Modifier
                                            .padding(start = 4.dp)
                                            .alignByBaseline(),
                                        fontWeight = FontWeight.Normal,
                                        fontSize = 13.sp,
                                        text = stringResource(
                                            id = R.string.
                                            please_note_you_will_need_to_enter_your_password_login_label
                                        ),
                                        style = MaterialTheme.typography.labelMedium.copy(
                                            color = bayColor
                                        )
                                    )
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    // The 25dp row padding plus each button's 10dp start content padding put the
                    // forgot-password text 35dp from the edge. SpaceBetween pushes the two buttons
                    // to opposite ends.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 25.dp, end = 25.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This is the only control here that calls onForgotPasswordClick. The 35dp
                        // height and reduced content padding keep it compact next to the other
                        // button.
                        TextButton(
                            onClick = onForgotPasswordClick,
                            modifier = Modifier.height(35.dp),
                            enabled = interactionEnabled,
                            contentPadding = PaddingValues(
                                start = 10.dp,
                                top = 5.dp,
                                end = 10.dp,
                                bottom = 5.dp
                            )
                        ) {
                            Row {
                                Text(
                                    text = stringResource(R.string.forgot_password_label),
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        fontSize = 15.sp
                                    )
                                )
                                Icon(
                                    painter = painterResource(R.drawable.ic_chevron_right),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .size(13.dp)
                                        .align(Alignment.CenterVertically)
                                )
                            }
                        }
                        // This button does not navigate. It opens the setup alert by passing true,
                        // and navigation to help happens only from that alert's positive button.
                        TextButton(
                            onClick = {
                                onSetupAccountAlertStateChange(true)
                            },
                            modifier = Modifier.height(35.dp),
                            enabled = interactionEnabled,
                            contentPadding = PaddingValues(
                                start = 10.dp,
                                top = 5.dp,
                                end = 15.dp,
                                bottom = 5.dp
                            )
                        ) {
                            Row {
                                Icon(
                                    painter = painterResource(R.drawable.ic_info_grey),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(end = 10.dp)
                                        .size(13.dp)
                                        .align(Alignment.CenterVertically)
                                )
                                Text(
                                    text = stringResource(id = R.string.learn_more_label),
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        fontSize = 15.sp
                                    )
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The constraints from BoxWithConstraints are not read here. The box only
                    // centers whichever of the spinner or the button is showing.
                    BoxWithConstraints(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // While loading, the button is removed from composition entirely, so it
                        // cannot be clicked again until networkState leaves LOADING.
                        if (state.networkState == NetworkStatus.LOADING) {
                            LoadingIndicator()
                        } else {
                            // Enablement comes only from state.enableActionButton and not from
                            // interactionEnabled, because the button is absent during LOADING
                            // anyway. The keyboard is hidden before onLoginClick runs.
                            Button(
                                onClick = {
                                    keyboardController?.hide()
                                    onLoginClick()
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 40.dp),
                                enabled = state.enableActionButton
                            ) {
                                // The text colour follows the same enableActionButton flag as the
                                // button: white when enabled, and colorDisableButtonText
                                // otherwise.
                                Text(
                                    text = stringResource(id = R.string.log_in_label),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelMedium.copy(
                                        color = if (state.enableActionButton) {
                                            whiteColor
                                        } else {
                                            colorDisableButtonText
                                        }
                                    )
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // weight(1f, false) hands the footer leftover vertical space without forcing it to
                // fill that space. Its enabled flag repeats the LOADING check behind
                // interactionEnabled rather than reusing that value.
                CookieFooterView(
                    modifier = Modifier.weight(1f, false),
                    false,
                    privacyAction = onPrivacyClick,
                    termsAction = onTermsClick,
                    helpAction = onHelpClick,
                    enabled = state.networkState != NetworkStatus.LOADING
                )
            }
        }
    }
}

/**
 * Only email and the two error ids are set here. Every other field takes its LoginUiState default,
 * and every callback is a no-op from LoginScreen's defaults.
 */
@Preview(showBackground = true)
@Composable
private fun LoginPreview() {
    CookieTheme {
        LoginScreen(
            state = LoginUiState(
                email = "user@example.com",
                emailErrorId = null,
                passwordErrorId = null
            )
        )
    }
}

/**
 * The check mark inside the keep-me-logged-in switch's thumb.
 */
@Composable
private fun SwitchThumb(enabled: Boolean) {
    // SwitchDefaults.IconSize sizes the check to the space the switch reserves for thumb content.
    // The tint turns to disableButtonColor when the switch is disabled.
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = null,
        tint = if (enabled) whiteColor else disableButtonColor,
        modifier = Modifier.size(SwitchDefaults.IconSize)
    )
}

/**
 * Stands where the login button was while the login request runs.
 */
@Composable
private fun LoadingIndicator() {
    // The spinner uses greenColor, the same colour as the checked switch thumb, and it is centered
    // by the surrounding BoxWithConstraints.
    CircularProgressIndicator(color = greenColor)
}
