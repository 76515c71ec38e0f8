/*
 * Draws an outlined Compose button whose fill and border colours fade between an enabled and a
 * disabled pair whenever `enabled` changes. Two `animateColorAsState` values feed both the button
 * colours and the border stroke. The label keeps one text colour in both states, and a preview
 * renders an enabled instance.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.buttonBorderGrayColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * `enabled` defaults to false, so callers must pass true for the button to respond; an empty
 * `testTag` is still applied as the tag.
 */
@Composable
fun CookieOutlineButton(
    modifier: Modifier = Modifier,
    testTag: String = "",
    textSize: TextUnit = 16.sp,
    contentColor: Color = whiteColor,
    containerEnableColor: Color = greenColor,
    containerDisableColor: Color = disableButtonColor,
    borderEnableColor: Color = buttonBorderGreenColor,
    borderDisableColor: Color = buttonBorderGrayColor,
    label: String,
    enabled: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Each flip of `enabled` fades the fill linearly over 300 ms from the current colour to the
    // other one.
    val containerColor by animateColorAsState(
        if (enabled) containerEnableColor else containerDisableColor,
        tween(
            durationMillis = 300,
            easing = LinearEasing,
        ),
        "",
    )
    val borderColor by animateColorAsState(
        if (enabled) borderEnableColor else borderDisableColor,
        tween(
            durationMillis = 300,
            easing = LinearEasing,
        ),
        "",
    )
    // The disabled slots reuse the animated fill and the fixed content colour, so Material's own
    // disabled tint never replaces the fade.
    val colors = ButtonDefaults.outlinedButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = containerColor,
        disabledContentColor = contentColor,
    )
    // `OutlinedButton` calls `onClick` only while enabled, and the 4 dp border takes the animated
    // colour each frame.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.testTag(testTag),
        enabled = enabled,
        colors = colors,
        border = BorderStroke(4.dp, borderColor),
    ) {
        // The colour is set directly on the style, so the label looks the same whether enabled or
        // not.
        Text(
            text = label,
            fontSize = textSize,
            style = MaterialTheme.typography.labelMedium.copy(
                color = contentColor,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}

@Preview(name = "Collapsing CookieAppBar", device = "id:pixel_5", showSystemUi = true)
@Composable
private fun CookieOutlineButtonPreview() {
    // Wrapping the button in `CookieTheme` lets `MaterialTheme.typography` resolve to the app's
    // styles in the preview.
    CookieTheme {
        CookieOutlineButton(
            modifier = Modifier.width(160.dp),
            label = "去评分",
            enabled = true,
        )
    }
}
