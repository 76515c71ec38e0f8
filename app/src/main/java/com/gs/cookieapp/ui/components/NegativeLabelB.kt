/*
 * Draws the stored negative button text as a Text in bodySmall style at normal weight.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class NegativeLabelB(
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
