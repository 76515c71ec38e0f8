package com.gs.cookieapp.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gs.cookieapp.R

/**
 * The dialog for a failed API call, showing its error code. An ended session (401, 402 or 403)
 * goes on through onTokenExpired, any other error through onPositiveClick.
 */
@Composable
fun CookieApiErrorAlertDialog(
    errorCode: String,
    onPositiveClick: () -> Unit = {},
    onTokenExpired: () -> Unit = {}
) {
    CookieAlertDialog(
        title = stringResource(id = R.string.unknown_error_message),
        message = errorCode,
        positiveButtonText = stringResource(id = R.string.ok_label),
        onPositiveClick = if (isSessionEnded(errorCode)) onTokenExpired else onPositiveClick
    )
}

/**
 * The server's [message] for a failed API call when it gave one; an ended session, or an error
 * without a message, gets the dialog above.
 */
@Composable
fun CookieApiErrorAlertDialog(
    errorCode: String,
    message: String,
    onPositiveClick: () -> Unit = {},
    onTokenExpired: () -> Unit = {}
) {
    if (message.isNotEmpty() && !isSessionEnded(errorCode)) {
        CookieAlertDialog(message = message, positiveButtonText = stringResource(id = R.string.ok_label), onPositiveClick = onPositiveClick)
    } else {
        CookieApiErrorAlertDialog(errorCode, onPositiveClick, onTokenExpired)
    }
}

private fun isSessionEnded(errorCode: String) = errorCode in listOf("401", "402", "403")
