/*
 * Lays out an alert dialog's body inside the caller's column: an optional semibold black title, an
 * optional gray message, then a group of buttons. The title, the message, the neutral button and
 * the negative button are each skipped when their text is blank. The positive button is always
 * drawn. When showButtonInRow is true, the buttons sit right-aligned in neutral, negative,
 * positive order. Otherwise they are stacked and right-aligned in the reverse order, with positive
 * on top.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor

/**
 * As a ColumnScope extension, this is meant to be called inside a parent column, and it emits one
 * full-width Column padded by 20dp on the top and sides and 11dp at the bottom.
 */
@Composable
internal fun ColumnScope.CookieAlertDialogContent(
    title: String,
    message: String,
    showButtonInRow: Boolean,
    neutralButtonText: String,
    onNeutralClick: () -> Unit,
    negativeButtonText: String,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    positiveButtonText: String
) = Column(
    modifier = Modifier.fillMaxWidth()
        .padding(20.dp, 20.dp, 20.dp, 11.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    if (title.isNotBlank()) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            color = blackColor,
        )
    }
    if (message.isNotBlank()) {
        // The 10dp gap appears only when a title sits above, so a message on its own starts flush
        // at the top padding.
        Spacer(Modifier.height(if (title.isNotBlank()) 10.dp else 0.dp))
        Text(
            text = message,
            style = MaterialTheme.typography.titleSmall,
            color = darkGrayColor,
            fontSize = 15.sp
        )
    }
    // This 10dp gap before the buttons is drawn even when both the title and the message are
    // blank.
    Spacer(Modifier.height(10.dp))
    if (showButtonInRow) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Each optional button brings its own trailing 5dp spacer. With both present, the row
            // reads neutral, 5dp, negative, 5dp, positive, and nothing follows the positive
            // button.
            if (neutralButtonText.isNotBlank()) {
                TextButton(onClick = onNeutralClick) {
                    NeutralButtonLabel(neutralButtonText)
                }
                Spacer(Modifier.width(5.dp))
            }
            if (negativeButtonText.isNotBlank()) {
                TextButton(onClick = onNegativeClick) {
                    NegativeButtonLabel(negativeButtonText)
                }
                Spacer(Modifier.width(5.dp))
            }
            // This button has no blank check, so it is emitted whatever positiveButtonText holds.
            TextButton(onClick = onPositiveClick) {
                PositiveButtonLabel(positiveButtonText)
            }
        }
    } else {
        // The stacked layout drops the 5dp spacers and puts positive first, then negative, then
        // neutral.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            TextButton(onClick = onPositiveClick) {
                PositiveButtonLabel(positiveButtonText)
            }
            if (negativeButtonText.isNotBlank()) {
                TextButton(onClick = onNegativeClick) {
                    NegativeButtonLabel(negativeButtonText)
                }
            }
            if (neutralButtonText.isNotBlank()) {
                TextButton(onClick = onNeutralClick) {
                    NeutralButtonLabel(neutralButtonText)
                }
            }
        }
    }
}
