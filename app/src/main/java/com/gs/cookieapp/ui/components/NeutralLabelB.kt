/*
 * Draws the stored neutral button text as a Text in bodySmall style at normal weight.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class NeutralLabelB(
    private val neutralButtonText: String
) {
    @Composable
    fun RowScope.Label() {
        Text(
            text = neutralButtonText,
            style = MaterialTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.Normal
            )
        )
    }
}
