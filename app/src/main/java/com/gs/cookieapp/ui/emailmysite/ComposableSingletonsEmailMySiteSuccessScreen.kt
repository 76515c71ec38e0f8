/*
 * Holds a composable lambda that renders the email success screen for previewing.
 */
package com.gs.cookieapp.ui.emailmysite

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gs.cookieapp.R

object ComposableSingletonsEmailMySiteSuccessScreenKt {
	// Preview content of the success screen
	internal val lambda_1: @Composable () -> Unit = @Composable {
		// A string resource supplies the screen's single argument.
		EmailMySiteSuccessScreen(stringResource(R.string.login_email_hint_label))
	}
}
