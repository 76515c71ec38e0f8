/*
 * Draws the negative button's text with the theme's bodySmall style at normal weight, exposed
 * through a top-level RowScope extension that wraps the text in NegativeLabelA.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class NegativeLabelA(
    private val negativeButtonText: String
) {
    @Composable
    fun RowScope.Label() {
        Text(
            text = negativeButtonText,
            style = MaterialTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.Normal
            )
        )
    }
}

/**
 * The negative button's label of CookieAlertDialogContent.
 */
@Composable
fun RowScope.NegativeButtonLabel(text: String) {
    // The with block puts the instance in scope so its member extension Label can run against this
    // RowScope receiver.
    with(NegativeLabelA(text)) { Label() }
}
