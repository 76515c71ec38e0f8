/*
 * Draws a rounded, bordered button that shows a text label, or a loading drawable while isLoading
 * is true. The isLoading flag drives the animated width, the corner radius and the content, so the
 * pill shrinks to a circle while loading. One clickable modifier handles taps, and it is turned
 * off while loading or when not enabled. A preview at the end shows the idle button inside the app
 * theme.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * enabled defaults to false, so callers must pass enabled = true or the button never reacts to
 * taps.
 */
@Composable
fun CookieOrderActionButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    testTag: String = "",
    textSize: TextUnit = 16.sp,
    containerColor: Color =greenColor,
    borderColor: Color =greenColor,
    label: String,
    labelColor: Color = whiteColor,
    enabled: Boolean = false,
    minWidth: Dp = 200.dp,
    minHeight: Dp = 50.dp,
    onClick: () -> Unit = {},
) {

    // While loading, the button shrinks to a circle of minHeight
    val buttonWidth: Dp by animateDpAsState(
        targetValue = if (!isLoading) minWidth else minHeight,
        label = ""
    )
    // With the 50dp default height, the idle radius is 25dp, which gives round pill ends. The
    // loading radius is 50dp on a box about 50dp square, so the shape draws as a circle. The
    // radius switches at once, while the width animates toward its target.
    val cornerRadius: Dp = if (!isLoading) minHeight/2 else minHeight
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius)
    val rippleIndication = rememberRipple()
    val interactionSource = remember { MutableInteractionSource() }

    // clip comes before indication so the ripple stays inside the shape. The height is only a
    // minimum, so a large label can make the button taller.
    Box(
        modifier = modifier
            .testTag(testTag)
            .width(buttonWidth)
            .heightIn(min = minHeight)
            .clip(shape = shape)
            .indication(
                interactionSource = interactionSource,
                indication = rippleIndication
            )
            .clickable(
                enabled = enabled && !isLoading,
                onClick = onClick
            )
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = borderColor
                ),
                shape = shape
            )
            .background(
                color = containerColor,
                shape = shape
            ),
        contentAlignment = Alignment.Center
    ) {

        if (isLoading) {
            // The image is 0.8 of minHeight (40dp for 50dp), so it fits inside the circle.
            Image(
                painter = coil.compose.rememberAsyncImagePainter(
                    model = R.drawable.loading_graphic,
                    imageLoader = coil.Coil.imageLoader(LocalContext.current)
                ),
                contentDescription = null,
                modifier = Modifier.size(minHeight*0.8f)
            )
        } else {
            // fontSize overrides the size from labelMedium, and the label colour comes from
            // labelColor.
            Text(
                text = label,
                fontSize = textSize,
                style = MaterialTheme.typography.labelMedium.copy(color = labelColor)
            )
        }
    }

}

@Preview(name = "CustomProgressOutlineButton", fontScale = 1.0f)
@Composable
private fun CustomProgressOutlineButtonPreview() {
    CookieTheme {
        // The trailing lambda is onClick; enabled keeps its false default here.
        CookieOrderActionButton(label = "Button", isLoading = false) {

        }
    }
}
