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
    val isSessionEnded = errorCode in listOf("401", "402", "403")
    CookieAlertDialog(
        title = stringResource(id = R.string.unknown_error_message),
        message = errorCode,
        positiveButtonText = stringResource(id = R.string.ok_label),
        onPositiveClick = if (isSessionEnded) onTokenExpired else onPositiveClick
    )
}
