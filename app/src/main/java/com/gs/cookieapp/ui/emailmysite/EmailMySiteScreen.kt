/*
 * Builds a form that collects a first name, a last name and an email address for emailing a site
 * link, and reports the outcome through dialogs and a callback. EmailMySiteRoute reads uiState
 * from EmailMySiteViewModel and passes the view model's handlers to the stateless
 * EmailMySiteScreen. Every field edit and button press goes to the view model and comes back as a
 * new EmailMySiteUiState. The screen derives everything it shows from that state: networkState
 * selects the loading look or a dialog, nullable error ids become field messages, and
 * isEmailMySiteSuccess hands the entered email to the caller.
 */
package com.gs.cookieapp.ui.emailmysite

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.CookieOutlinedTextField
import com.gs.cookieapp.ui.components.CookieProgressOutlineButton
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.components.autofill
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.buttonBorderGrayColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Binds the view model to the screen. The no-network OK button and the API error dialog both call
 * the same onNetworkChange handler, so dismissing either dialog goes through one path in the view
 * model. Navigation callbacks stay with the caller, and onTokenExpired has no default, so every
 * caller must supply it.
 */
@Composable
internal fun EmailMySiteRoute(
    viewModel: EmailMySiteViewModel,
    onBackClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
    onEmailMySiteSuccess: (email: String) -> Unit = {},
    onTokenExpired: () -> Unit,
) {
    EmailMySiteScreen(
        state = viewModel.uiState,
        onBackClick = onBackClick,

        onFirstNameChange = viewModel::onFirstNameChange,
        onLastNameChange = viewModel::onLastNameChange,
        onEmailChange = viewModel::onEmailChange,

        onPrivacyClick = onPrivacyClick,
        onSendEmailClick = viewModel::onSendEmailClick,
        onEmailMySiteSuccess = onEmailMySiteSuccess,

        onNetworkOkClick = viewModel::onNetworkChange,
        onErrorClick = viewModel::onNetworkChange,
        onTokenExpired = onTokenExpired
    )
}

/**
 * Keeps no form data of its own beyond the remembered focus requesters and scroll state. A preview
 * or test can drive it with any EmailMySiteUiState and the default no-op callbacks.
 */
@Composable
internal fun EmailMySiteScreen(
    state: EmailMySiteUiState,
    onBackClick: () -> Unit = {},

    onFirstNameChange: (String) -> Unit = {},
    onLastNameChange: (String) -> Unit = {},
    onEmailChange: (String) -> Unit = {},

    onPrivacyClick: () -> Unit = {},
    onSendEmailClick: () -> Unit = {},
    onEmailMySiteSuccess: (email: String) -> Unit = {},

    onNetworkOkClick: () -> Unit = {},
    onErrorClick: () -> Unit = {},
    onTokenExpired: () -> Unit = {},
) {
    // Only LOADING counts as busy. While it holds, the three fields and the privacy link are
    // disabled and the send button shows progress.
    val isLoading = state.networkState == NetworkStatus.LOADING

    if (state.isEmailMySiteSuccess) {
        // Keyed on Unit, this effect runs once when the success branch enters composition. Later
        // recompositions do not restart it while the flag stays true, so the callback fires once
        // with the email held at that moment.
        LaunchedEffect(Unit) {
            onEmailMySiteSuccess(state.email)
        }
    }

    // With enabled set to false, this handler does not intercept system back, which goes to the
    // next enabled handler or the default behaviour. Here onBackClick is reached only through the
    // toolbar's back button.
    BackHandler(enabled = false, onBack = onBackClick)

    // Each dialog is drawn whenever its matching status holds, so it stays up until its button
    // handler changes networkState.
    if (state.networkState == NetworkStatus.NO_NETWORK) {
        CookieAlertDialog(message = stringResource(id = R.string.error_no_internet),
            positiveButtonText = stringResource(id = R.string.ok_label),
            onPositiveClick = onNetworkOkClick)
    }

    if (state.networkState == NetworkStatus.ERROR) {
        // A null httpResponseCode becomes an empty errorCode string; a code of 401, for example,
        // is passed as "401".
        CookieApiErrorAlertDialog(
            errorCode = state.httpResponseCode?.toString() ?: "",
            onPositiveClick = onErrorClick,
            onTokenExpired = onTokenExpired,
        )
    }

    // innerPadding from the scaffold is applied to the column, so the form starts below the green
    // top bar. The focus requesters are remembered inside the content lambda, so the same
    // instances survive recomposition and the IME Next actions can target them.
    Scaffold(modifier = Modifier.fillMaxWidth(), topBar = {
        AppBarWithBackButton(
            title = stringResource(R.string.homepage_email_my_site_label),
            onBackClick = onBackClick,
            toolbarColor = greenColor
        )
    }, content = { innerPadding ->
        val currentKeyboardController = LocalSoftwareKeyboardController.current

        val firstNameRequester = remember { FocusRequester() }
        val lastNameRequester = remember { FocusRequester() }
        val emailRequester = remember { FocusRequester() }
        val firstNameError = state.firstNameErrorId?.let {
            // Each nullable error id resolves to its string, or to an empty string when it is
            // null. The fields below treat a non-empty message as the error flag: with
            // firstNameErrorId null, firstNameError is empty and the field shows no error.
            stringResource(id = it)
        } ?: ""
        val lastNameError = state.lastNameErrorId?.let {
            stringResource(id = it)
        } ?: ""
        val emailError = state.emailErrorId?.let {
            stringResource(id = it)
        } ?: ""

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(color = whiteColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column scrolls vertically, so every field and the buttons stay reachable when
            // the content is taller than the space below the top bar.
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = stringResource(id = R.string.orders_ask_costumer_label).uppercase(),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = MaterialTheme.typography.labelLarge.copy(color = darkGrayColor)
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.can_i_email_you_a_link),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = deepPurpleColor,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
            // IME Next on this field moves focus to the last-name field through lastNameRequester;
            // the last-name field does the same for the email field.
            CookieOutlinedTextField(
                hintText = stringResource(id = R.string.first_name),
                value = state.firstName,
                onValueChange = onFirstNameChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(firstNameRequester),
                isError = firstNameError.isNotEmpty(),
                errorMessage = firstNameError,
                enabled = !isLoading,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        lastNameRequester.requestFocus()
                    },
                ),
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The value is bound to state.lastNameName. Edits go to onLastNameChange and show up
            // only once new state arrives.
            CookieOutlinedTextField(
                hintText = stringResource(id = R.string.last_name),
                value = state.lastNameName,
                onValueChange = onLastNameChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .focusRequester(lastNameRequester),
                isError = lastNameError.isNotEmpty(),
                errorMessage = lastNameError,
                enabled = !isLoading,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        emailRequester.requestFocus()
                    },
                ),
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The autofill modifier passes a filled email to onEmailChange, the same handler used
            // for typing, so filled and typed values reach the view model the same way. No onDone
            // action is set, so pressing Done does not call onSendEmailClick.
            CookieOutlinedTextField(
                hintText = stringResource(id = R.string.email),
                value = state.email,
                onValueChange = onEmailChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .autofill(
                        autofillTypes = listOf(AutofillType.EmailAddress),
                        onFill = onEmailChange,
                    )
                    .focusRequester(emailRequester),
                isError = emailError.isNotEmpty(),
                errorMessage = emailError,
                enabled = !isLoading,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The privacy link is disabled while loading, and heightIn keeps its touch target at
            // least 45 dp tall.
            TextButton(
                modifier = Modifier
                    .heightIn(min = 45.dp)
                    .align(Alignment.CenterHorizontally),
                enabled = !isLoading,
                onClick = onPrivacyClick
            ) {
                Text(
                    text = stringResource(R.string.email_my_site_privacy),
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = deepPurpleColor, textDecoration = TextDecoration.Underline
                    )
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The keyboard is hidden before onSendEmailClick runs; if the controller is null, only
            // the send handler runs. enabled is fixed to true, so the loading look comes from
            // isLoading alone.
            CookieProgressOutlineButton(
                onClick = {
                    currentKeyboardController?.hide()
                    onSendEmailClick()
                },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                containerEnableColor = greenColor,
                containerDisableColor = disableButtonColor,
                borderEnableColor = buttonBorderGreenColor,
                borderDisableColor = buttonBorderGrayColor,
                label = stringResource(R.string.send_email_button),
                enabled = true,
                isLoading = isLoading
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    })
}

@Preview(showSystemUi = true)
@Composable
private fun EmailMySitePreview() {
    CookieTheme {
        // Renders the default EmailMySiteUiState inside CookieTheme with every callback left as a
        // no-op.
        EmailMySiteScreen(state = EmailMySiteUiState())
    }
}
