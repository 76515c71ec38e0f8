/*
 * Renders the login submit button from the screen state: it shows progress while the network call
 * is loading, stays enabled, and wraps the login callback with keyboard handling.
 */
package com.gs.cookieapp.ui.login

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieProgressOutlineButton
import com.gs.cookieapp.ui.components.NetworkStatus

// Login button sized to the available width; hides the keyboard before submitting.
@Composable
internal fun BoxWithConstraintsScope.LoginButtonContent(
    uiState: LoginUiState,
    keyboardController: SoftwareKeyboardController?,
    onLoginClick: () -> Unit
) {
    // isLoading is true only when networkState equals NetworkStatus.LOADING; any other status
    // shows the label. minWidth takes maxWidth from the BoxWithConstraints receiver. The click
    // handler is remembered with keyboardController and onLoginClick as keys, so it is rebuilt
    // only when either changes.
    CookieProgressOutlineButton(
        modifier = Modifier.padding(horizontal = 40.dp),
        isLoading = uiState.networkState == NetworkStatus.LOADING,
        label = stringResource(R.string.login_label),
        enabled = true,
        minWidth = maxWidth,
        onClick = remember(keyboardController, onLoginClick) {
            {
                // When keyboardController is null, the safe call skips hiding and onLoginClick
                // still runs.
                keyboardController?.hide()
                onLoginClick()
            }
        },
    )
}
