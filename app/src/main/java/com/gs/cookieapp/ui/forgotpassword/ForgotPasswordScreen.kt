/*
 * Builds the forgot-password screen. A route function reads the view model's current state and
 * hands it to a private, stateless screen, which only draws that state and reports user actions
 * back through callbacks. Edits to the email, taps on submit and the OK button of either network
 * dialog go to the view model; back, help, contact and check-email taps go out as navigation
 * callbacks. When the state reports success, the screen calls the success callback with the
 * entered email. While a request is loading, the email field and contact button are disabled and
 * the submit button shows progress.
 */
package com.gs.cookieapp.ui.forgotpassword

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieOutlinedTextField
import com.gs.cookieapp.ui.components.CookieProgressOutlineButton
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.components.TextWithStyle
import com.gs.cookieapp.ui.components.autofill
import com.gs.cookieapp.ui.components.textMultiStyle
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.pinkColor

/**
 * Connects the view model to the stateless screen. It reads viewModel.uiState on each composition.
 * Email edits, submit taps and the OK button of both alert dialogs are passed as method references
 * to the view model, so the error dialog and the no-internet dialog share the same onNetworkChange
 * handler. The navigation callbacks are passed through unchanged.
 */
@Composable
fun ForgotPasswordRoute(
    viewModel: ForgotPasswordViewModel,
    onBackClick: () -> Unit,
    onForgotPasswordSuccess: (String) -> Unit,
    onCheckEmailClick: () -> Unit,
    onHelpClick: () -> Unit,
    onContactUsClick: () -> Unit
) {
    val uiState = viewModel.uiState

    ForgotPasswordScreen(
        state = uiState,
        onBackClick = onBackClick,
        onForgotPasswordSuccess = onForgotPasswordSuccess,
        onCheckEmailClick = onCheckEmailClick,
        onEmailChange = viewModel::onEmailChange,
        onHelpClick = onHelpClick,
        onContactUsClick = onContactUsClick,
        onSubmitClick = viewModel::onForgotPasswordSubmitButtonClick,
        noNetworkOkClick = viewModel::onNetworkChange
    )
}

/**
 * Draws only what the state holds and owns no state of its own. Every callback defaults to a
 * no-op, so a caller such as the preview can pass just a ForgotPasswordUiState.
 */
@Composable
private fun ForgotPasswordScreen(
    state: ForgotPasswordUiState,
    onBackClick: () -> Unit = {},
    onForgotPasswordSuccess: (String) -> Unit = {},
    onCheckEmailClick: () -> Unit = {},
    onEmailChange: (String) -> Unit = {},
    onHelpClick: () -> Unit = {},
    onContactUsClick: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
    noNetworkOkClick: () -> Unit = {}
) {
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                title = stringResource(R.string.login_forgot_password_short_label),
                onBackClick = onBackClick,
                toolbarColor = deepPurpleColor
            )
        }
    ) { innerPadding ->
        val keyboardController = LocalSoftwareKeyboardController.current
        // A null emailErrorId becomes an empty string. The email field below treats a non-empty
        // string as an error, so for example a resolved message "Invalid email" turns the field
        // red and shows that text.
        val emailErrorText = state.emailErrorId?.let { emailErrorId -> stringResource(id = emailErrorId) } ?: ""
        // The effect is keyed on Unit, so it runs once when isSuccess first becomes true. Later
        // recompositions with a changed email do not start it again. It runs again only if
        // isSuccess turns false and then true, which makes the effect leave and re-enter
        // composition.
        if (state.isSuccess) {
            LaunchedEffect(Unit) {
                onForgotPasswordSuccess(state.email)
            }
        }
        // The dialog stays on screen for as long as networkState is ERROR. Tapping OK only calls
        // noNetworkOkClick, so the dialog closes only when the view model moves networkState to
        // another value. The API error message is shown as the title, not the body.
        if (state.networkState == NetworkStatus.ERROR) {
            CookieAlertDialog(
                title = state.apiErrorMessage,
                positiveButtonText = stringResource(id = R.string.ok_label),
                onPositiveClick = noNetworkOkClick
            )
        }
        // Tests a different NetworkStatus value from the ERROR dialog above, so at most one of the
        // two dialogs shows at a time. This one puts the no-internet text in the message slot.
        if (state.networkState == NetworkStatus.NO_NETWORK) {
            CookieAlertDialog(
                message = stringResource(id = R.string.error_no_internet),
                positiveButtonText = stringResource(id = R.string.ok_label),
                onPositiveClick = noNetworkOkClick
            )
        }
        // The Scaffold's innerPadding keeps the content below the app bar. ContentScale.FillBounds
        // stretches the background pattern to the column's exact size, even if that changes the
        // image's aspect ratio.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = R.drawable.login_background_pattern),
                    contentScale = ContentScale.FillBounds
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.height(25.dp)
            )
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(id = R.string.login_forgot_password_question_label),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = deepPurpleColor,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(
                modifier = Modifier.height(10.dp)
            )
            // textMultiStyle builds one annotated string from the description, applying the
            // semibold black style to the single TextWithStyle entry. The rest of the text uses
            // the plain labelMedium style given here.
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = textMultiStyle(
                    originalText = stringResource(id = R.string.login_forgot_description_question_label),
                    customTextList = listOf(
                        TextWithStyle(
                            customText = stringResource(id = R.string.login_forgot_description_digital_cookie),
                            style = MaterialTheme.typography.labelMedium.copy(
                                color = blackColor,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                    )
                ),
                style = MaterialTheme.typography.labelMedium.copy(color = blackColor)
            )
            Spacer(
                modifier = Modifier.height(20.dp)
            )
            // The autofill modifier registers the field for the email-address autofill type and
            // sends any filled value to onEmailChange. An autofilled email therefore reaches the
            // view model the same way as typed text.
            val emailModifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .autofill(listOf(AutofillType.EmailAddress), onEmailChange)
            CookieOutlinedTextField(
                modifier = emailModifier,
                hintText = stringResource(id = R.string.login_email_hint_label),
                value = state.email,
                onValueChange = onEmailChange,
                enabled = state.networkState != NetworkStatus.LOADING,
                isError = emailErrorText.isNotEmpty(),
                errorMessage = emailErrorText,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            )
            // Shown when state.isError is true, which is a separate flag from emailErrorId. The
            // warning block can appear whether or not the field itself shows an error message.
            AnimatedVisibility(visible = state.isError) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        fontSize = 12.sp,
                        text = stringResource(id = R.string.login_forgot_password_warning_first_line_label),
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = pinkColor,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // The same resource string serves as the styled link text and as the
                    // annotation tag looked up on click. That keeps the style and the tap lookup
                    // tied to one value.
                    val secondWarningAnnotationText =
                        stringResource(id = R.string.login_forgot_password_warning_second_line_annotated)
                    val secondWarningLine = textMultiStyle(
                        originalText = stringResource(id = R.string.login_forgot_password_warning_second_line_label),
                        customTextList = listOf(
                            TextWithStyle(
                                customText = secondWarningAnnotationText,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    color = greenColor,
                                    fontWeight = FontWeight.SemiBold,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        )
                    )
                    // A query with start and end both equal to the tapped offset returns
                    // annotations under the link tag that cover that character. onCheckEmailClick
                    // fires only when the tap lands on such a span; taps on the surrounding
                    // warning text do nothing.
                    ClickableText(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = pinkColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        ),
                        text = secondWarningLine,
                        onClick = { offset ->
                            secondWarningLine.getStringAnnotations(
                                tag = secondWarningAnnotationText,
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                onCheckEmailClick()
                            }
                        }
                    )
                    // Unlike the second line, this link span carries no underline of its own.
                    // Instead, the ClickableText style below underlines the whole line.
                    val thirdWarningAnnotationText =
                        stringResource(id = R.string.login_forgot_password_warning_third_line_annotated)
                    val thirdWarningLine = textMultiStyle(
                        originalText = stringResource(id = R.string.login_forgot_password_warning_third_line_label),
                        customTextList = listOf(
                            TextWithStyle(
                                customText = thirdWarningAnnotationText,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    color = greenColor,
                                    fontWeight = FontWeight.SemiBold
                                )
                            )
                        )
                    )
                    // Uses the same tag-at-offset lookup as the line above, here calling
                    // onHelpClick when a tap lands on the help span.
                    ClickableText(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = pinkColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            textDecoration = TextDecoration.Underline
                        ),
                        text = thirdWarningLine,
                        onClick = { offset ->
                            thirdWarningLine.getStringAnnotations(
                                tag = thirdWarningAnnotationText,
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                onHelpClick()
                            }
                        }
                    )
                }
            }
            // The gap is 20 dp when the warning block is visible and 10 dp otherwise, leaving
            // extra room under the warnings before the button.
            Spacer(
                modifier = Modifier.height(if (state.isError) 20.dp else 10.dp)
            )
            // BoxWithConstraints exposes maxWidth, the full width available to this row. That
            // value is handed to the button as minWidth, alongside 40 dp of horizontal padding,
            // and the box centers the button.
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // enabled is fixed at true, so loading changes only isLoading here. The email
                // field and contact button are the ones disabled on LOADING. On tap, the soft
                // keyboard is hidden first when a controller exists, then the submit callback
                // runs.
                CookieProgressOutlineButton(
                    modifier = Modifier.padding(horizontal = 40.dp),
                    isLoading = state.networkState == NetworkStatus.LOADING,
                    minWidth = maxWidth,
                    enabled = true,
                    label = stringResource(id = R.string.submit_label),
                    onClick = {
                        keyboardController?.hide()
                        onSubmitClick()
                    }
                )
            }
            Spacer(
                modifier = Modifier.height(40.dp)
            )
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(id = R.string.login_forgot_password_warning_contact_label),
                style = MaterialTheme.typography.labelMedium.copy(color = blackColor)
            )
            // Disabled while networkState is LOADING, so contact navigation cannot start during a
            // request. heightIn keeps a minimum touch height of 35 dp.
            TextButton(
                onClick = onContactUsClick,
                modifier = Modifier
                    .heightIn(min = 35.dp)
                    .padding(horizontal = 10.dp),
                enabled = state.networkState != NetworkStatus.LOADING
            ) {
                Text(
                    text = stringResource(id = R.string.contact_us_label),
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = deepPurpleColor,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
    }
}

/**
 * Renders the screen in the IDE using a default ForgotPasswordUiState and the screen's no-op
 * callbacks, wrapped in CookieTheme so colors and typography match the app.
 */
@Composable
@Preview(showSystemUi = true)
private fun ForgotPasswordPreview() {
    CookieTheme {
        ForgotPasswordScreen(state = ForgotPasswordUiState())
    }
}
