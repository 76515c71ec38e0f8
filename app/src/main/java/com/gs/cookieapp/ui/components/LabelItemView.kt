/*
 * Lays out one row with a label at the start and an optional value pushed to the far end by a
 * weighted spacer. While isLoading is true, both texts get a fixed 20dp height and a minimum
 * width. This gives loadingPlaceholder a visible box to cover even when the strings are empty.
 * When not loading, the value side is left out entirely if its text is blank.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * The two MinWidthWhenLoading sizes matter only while isLoading is true; otherwise each text is
 * measured by its content. fontStyle is applied only to the label.
 */
@Composable
fun LabelItemView(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    label: String = "",
    value: String = "",
    isBoldLabel: Boolean = false,
    isBoldValue: Boolean = false,
    labelColor: Color = blackColor,
    valueColor: Color = blackColor,
    fontStyle: FontStyle = FontStyle.Normal,
    textSize: TextUnit = 14.sp,
    labelMinWidthWhenLoading: Dp = 240.dp,
    valueMinWidthWhenLoading: Dp = 50.dp,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Dp.Unspecified leaves the height and minimum width unconstrained, so in the normal state
        // the label sizes itself from its text.
        Text(
            text = label,
            modifier = Modifier
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .widthIn(min = if (isLoading) labelMinWidthWhenLoading else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            style = MaterialTheme.typography.titleSmall.copy(
                color = labelColor,
                fontSize = textSize,
                fontWeight = if (isBoldLabel) FontWeight.SemiBold else FontWeight.Normal,
                fontStyle = fontStyle
            )
        )

        // Example: if value is "  " and isLoading is false, the spacer and value are skipped and
        // the label stands alone. With isLoading true, an empty value still gets its 50dp
        // placeholder.
        if (value.isNotBlank() || isLoading) {
            // weight(1f) takes all leftover width in the Row, so the value sits against the end
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = value,
                modifier = Modifier
                    .height(if (isLoading) 20.dp else Dp.Unspecified)
                    .widthIn(min = if (isLoading) valueMinWidthWhenLoading else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = valueColor,
                    fontSize = textSize,
                    fontWeight = if (isBoldValue) FontWeight.SemiBold else FontWeight.Normal
                )
            )
        }
    }
}

/**
 * Previews the loading state with empty strings, so only the two placeholder boxes show, at their
 * minimum widths.
 */
@Preview(heightDp = 60)
@Composable
private fun ProductItemPreview() {
    LabelItemView(
        isLoading = true,
        label = "",
        value = ""
    )
}
