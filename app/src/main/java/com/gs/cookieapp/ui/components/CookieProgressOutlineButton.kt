/*
 * Draws an outlined, rounded button that shows a white bold label, or a loading image when
 * isLoading is true, and lets clicks through only when it is enabled and not loading. While
 * loading, the width animates from minWidth down to minHeight and the corner radius grows, so the
 * pill becomes a round shape. Fill and border colours follow only the enabled flag, each fading
 * over 300 ms. A light and dark preview with two switches lets both flags be toggled by hand.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.buttonBorderGrayColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Because enabled defaults to false, callers must pass enabled = true for the button to react to
 * taps or use the enabled colours. minWidth and minHeight are the resting size, and minHeight also
 * sets the loading size, corner radius and image size.
 */
@Composable
fun CookieProgressOutlineButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    testTag: String = "",
    textSize: TextUnit = 16.sp,
    containerEnableColor: Color = greenColor,
    containerDisableColor: Color = disableButtonColor,
    borderEnableColor: Color = buttonBorderGreenColor,
    borderDisableColor: Color = buttonBorderGrayColor,
    label: String,
    enabled: Boolean = false,
    minWidth: Dp = 200.dp,
    minHeight: Dp = 50.dp,
    onClick: () -> Unit = {}
) {

    // While loading, the button shrinks to a circle of minHeight
    val width by animateDpAsState(targetValue = if (isLoading) minHeight else minWidth)

    // Only enabled drives this colour, so a loading button keeps whichever fill its enabled state
    // gives it.
    val containerColor by animateColorAsState(
        targetValue = if (enabled) containerEnableColor else containerDisableColor,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )

    val borderColor by animateColorAsState(
        targetValue = if (enabled) borderEnableColor else borderDisableColor,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )

    // The radius is not animated and switches at once. With minHeight 50.dp the resting pill uses
    // 25.dp corners, which give semicircular ends, while loading asks for 50.dp corners on a box
    // the width animation is shrinking toward 50 by 50.
    val shape = RoundedCornerShape(if (isLoading) minHeight else minHeight.div(2))

    // The ripple and interaction source are remembered so the same instances are kept across
    // recompositions.
    val indication = rememberRipple()

    val interactionSource = remember { MutableInteractionSource() }

    // Clipping comes before the indication and clickable modifiers, so the touch feedback is drawn
    // inside the rounded shape. The border and background both take the same shape so they follow
    // the clip outline.
    Box(
        modifier = modifier
            .testTag(testTag)
            .width(width)
            .heightIn(min = minHeight)
            .clip(shape = shape)
            .indication(interactionSource, indication)
            .clickable(
                enabled = enabled && !isLoading,
                onClick = onClick,
            )
            .border(
                border = BorderStroke(4.dp, borderColor),
                shape = shape
            )
            .background(color = containerColor, shape = shape),
        contentAlignment = Alignment.Center
    ) {
        // The image is 80% of minHeight, so 40.dp at the default 50.dp, which leaves a margin
        // inside the round outline. It is loaded from a drawable resource through the app-wide
        // Coil image loader. Its null content description means accessibility services skip it.
        if (isLoading) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = R.drawable.loading_graphic,
                    imageLoader = Coil.imageLoader(LocalContext.current)
                ),
                contentDescription = null,
                modifier = Modifier.size(minHeight.times(.8f)),
            )
        } else {
            // The label is only composed when not loading, so no text shows beside the loading
            // image.
            Text(
                text = label,
                fontSize = textSize,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = whiteColor,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Previews the button in both light and dark themes so the colours can be checked in each.
 */
@PreviewLightDark
@Composable
private fun CookieProgressOutlineButtonPreview() {
    CookieTheme {
        var isEnabled by remember { mutableStateOf(false) }
        var isLoading by remember { mutableStateOf(false) }
        Column (
            modifier = Modifier.padding(10.dp)
        ){
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // The left switch sets enabled and the right switch sets loading for the first
                // button.
                Switch(checked = isEnabled, onCheckedChange = { isEnabled = it })
                Switch(checked = isLoading, onCheckedChange = { isLoading = it })
            }
            CookieProgressOutlineButton(
                enabled = isEnabled,
                label = "Submit",
                isLoading = isLoading
            )

            Spacer(modifier = Modifier.height(16.dp))

            // This button shares the loading flag but keeps the default enabled = false, so it
            // shows the loading shape with the disabled colours and never takes clicks.
            CookieProgressOutlineButton(
                label = "Submit",
                isLoading = isLoading
            )
        }
    }
}
