package com.gs.cookieapp.ui.emailmysite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R

object ComposableSingletonsEmailMySiteScreenKt {
	// Content of the privacy statement text button
	internal val lambda_1: @Composable RowScope.() -> Unit = @Composable {
		// Only size and weight are overridden; other bodySmall styling is kept.
		Text(
			text = stringResource(R.string.privacy_statement),
			style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
		)
	}

	// Preview content of the screen with a default state
	internal val lambda_2: @Composable () -> Unit = @Composable {
		// Every field takes its default here, so the preview shows empty names and email, no
		// errors and a null network state.
		EmailMySiteScreen(EmailMySiteUiState())
	}
}
