/*
 * Draws a round, raised pull-to-refresh indicator that moves with the pull gesture through the
 * given PullRefreshState. It shows a spinning indicator while refreshing. Otherwise it shows a
 * progress ring that fills as the pull grows.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefreshIndicatorTransform
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.ui.theme.whiteColor

@Composable
fun CookiePullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = whiteColor,
    scale: Boolean = false,
) {
    // RoundedCornerShape(50) is a percentage, so the 40dp surface is a circle.
    // pullRefreshIndicatorTransform moves it with the pull and also scales it when scale is true.
    Surface(
        modifier = modifier
            .size(40.dp)
            .pullRefreshIndicatorTransform(state, scale),
        shape = RoundedCornerShape(50),
        color = backgroundColor,
        elevation = 6.dp
    ) {
        // Crossfade is keyed on refreshing, so each time that flag flips the two ring variants
        // fade into each other over 100 ms.
        Crossfade(
            targetState = refreshing,
            animationSpec = tween(100),
        ) { noRefreshing ->
            if (noRefreshing) {
                // noRefreshing receives the current refreshing value, so this spinner without a
                // progress value runs only while a refresh is in progress.
                CircularProgressIndicator(
                    modifier = Modifier.padding(4.dp),
                    strokeWidth = 2.dp,
                    color = MaterialTheme.colorScheme.secondary,
                )
            } else {
                // The progress lambda reads state.progress each time the ring draws, so the ring
                // follows the pull distance while the user is dragging.
                CircularProgressIndicator(
                    modifier = Modifier.padding(4.dp),
                    strokeWidth = 2.dp,
                    progress = { state.progress },
                    color = MaterialTheme.colorScheme.secondary,
                )
            }
        }
    }
}
