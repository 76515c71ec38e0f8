/*
 * Draws a round, tappable check indicator in Compose, plus two previews of it. The outer box is
 * fixed to size, made clickable with an unbounded ripple, and covered by a rounded loading
 * placeholder while isLoading is true. Inside it, the icon is a filled circle when checked and an
 * outlined circle when not. The tint is green when checked and dark gray otherwise. While
 * disabled, a not-interested icon replaces either circle and clicks are turned off.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.NotInterested
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.DarkGrayColor
import com.gs.cookieapp.ui.theme.GreenColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

@Composable
fun RoundedCheckBox(
    modifier: Modifier = Modifier,
    isChecked: Boolean = false,
    size : Dp = 24.dp,
    onCheckedChange: ((Boolean) -> Unit) = {},
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    // Remembered so the same source survives recomposition and is shared by the click handling and
    // its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Unbounded, with radius equal to size, so the ripple spreads past the box edges, for example
    // 24.dp around a 24.dp box.
    val indication = rememberRipple(bounded = false, radius = size)
    // Keyed on both inputs so the cached lambda is rebuilt whenever either one changes.
    val onClick = remember(onCheckedChange, isChecked) { { onCheckedChange(isChecked) } }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(size)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = null,
                role = Role.Button,
                onClick = onClick,
            )
            .loadingPlaceholder(
                isLoading = isLoading,
                cornersRadius = size/2
            )
    ) {
        val iconVector : ImageVector = when (isChecked) {
            true -> {
                Icons.Filled.Circle
            }
            false -> {
                Icons.Filled.RadioButtonUnchecked
            }
        }
        // A disabled box keeps the checked-based tint, so it can still show green.
        Icon(imageVector = if(enabled) iconVector else Icons.Filled.NotInterested, contentDescription = null, tint = if (isChecked) GreenColor else DarkGrayColor )
    }
}

/**
 * Both previews wrap the box in CookieTheme so the theme values resolve.
 */
@Composable
@Preview
fun RoundedCheckBoxCheckedPreview() {
    CookieTheme {
        RoundedCheckBox(isChecked = true)
    }
}

@Composable
@Preview
fun RoundedCheckBoxUnCheckedPreview() {
    CookieTheme {
        RoundedCheckBox(isChecked = false)
    }
}
