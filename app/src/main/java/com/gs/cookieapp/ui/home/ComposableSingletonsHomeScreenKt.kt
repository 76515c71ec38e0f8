/*
 * Preview lambda that renders HomeScreen with a default HomeUiState.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.runtime.Composable

internal val homeScreenPreview: @Composable() () -> Unit = {
    HomeScreen(HomeUiState())
}
