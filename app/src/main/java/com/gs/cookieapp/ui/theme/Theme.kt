/*
 * Wraps app content in Material 3 theming with one light color scheme and shared typography.
 */
package com.gs.cookieapp.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not given keep lightColorScheme defaults; no dark scheme exists.
 */
private val LightColorScheme = lightColorScheme(
    primary = PrimaryColor,
    onPrimary = OnPrimaryColor,
    primaryContainer = PrimaryContainer,
)

@Composable
fun CookieTheme(
    content: @Composable() () -> Unit
) {

    MaterialTheme(
        colorScheme = LightColorScheme,
        typography = typography,
        content = content
    )
}
