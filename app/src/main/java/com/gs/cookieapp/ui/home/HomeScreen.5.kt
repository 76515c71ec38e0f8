package com.gs.cookieapp.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.request.repeatCount
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.purpleColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

// Reached-goal card: background, animated image, title, subtitle and sold/goal statistics.
@Composable
fun HomeDashboardReachedGoal(
    isLoading: Boolean = false,
    reachGoalGifReloadCount: Int = 0,
    isNewOrderButtonDisable: Boolean = false,
    dashboardData: DashboardData = DashboardData(),
    onReachGoalItemClick: () -> Unit = {}
) {

    // Taps are ignored while loading, so the click handler only runs once the real data is shown.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(color = purpleColor)
            .clickable(enabled = !isLoading, onClick = onReachGoalItemClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The GIF is left out of composition while loading, so it never plays behind the
        // placeholders. It fills the bottom 130dp of the card, and the text column drawn after it
        // in the Box sits on top of it.
        if (!isLoading) {
            // repeatCount(0) plays the GIF once, so it replays only when a new reloadCount builds
            // a new request or the image re-enters composition after loading.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .repeatCount(0)
                        .data(R.raw.home_reached_goal)
                        // A new reload count makes the GIF play again
                        .setParameter("retry_hash", reachGoalGifReloadCount, null)
                        .build(),
                    imageLoader = Coil.imageLoader(LocalContext.current),
                    contentScale = ContentScale.Fit
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(130.dp)
                    .align(Alignment.BottomCenter)
            )
        }

        // This column fills the whole Box and is drawn after the image, so its text overlays the
        // GIF.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The weight with fill=true gives this column all height left after the bottom row and
            // the final spacer, so the online/offline row stays pinned to the bottom of the 180dp
            // card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f, true)
            ) {

                Spacer(modifier = Modifier.height(height = 10.dp))

                // The title shows the season-over text instead of the reached-goal text when new
                // orders are disabled. Both are uppercased with Kotlin's locale-invariant
                // uppercase().
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .loadingPlaceholder(
                            isLoading = isLoading,
                            placeholderColor = deepPurpleColor
                        ),
                    text = if (isNewOrderButtonDisable) stringResource(R.string.homepage_season_over_title).uppercase() else stringResource(
                        id = R.string.homepage_reached_goal_title_label
                    ).uppercase(),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = whiteColor,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                Spacer(modifier = Modifier.height(height = 5.dp))

                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .loadingPlaceholder(
                            isLoading = isLoading,
                            placeholderColor = deepPurpleColor
                        ),
                    text = stringResource(id = R.string.homepage_reached_goal_subtitle_label),
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = whiteColor,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                Spacer(modifier = Modifier.height(height = 10.dp))
                // The placeholder is set both on this row and on each text inside it, so the sold
                // and goal values are masked at row level and per text while loading.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .loadingPlaceholder(
                            isLoading = isLoading,
                            placeholderColor = deepPurpleColor
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Sold and goal are formatted into their string resources. Without passed data
                    // they come from the defaults of DashboardData().
                    Text(
                        modifier = Modifier.loadingPlaceholder(
                            isLoading = isLoading,
                            placeholderColor = deepPurpleColor
                        ),
                        text = stringResource(
                            id = R.string.homepage_sold_label,
                            dashboardData.sold
                        ),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = whiteColor,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )

                    Spacer(modifier = Modifier.width(width = 20.dp))

                    Text(
                        modifier = Modifier.loadingPlaceholder(
                            isLoading = isLoading,
                            placeholderColor = deepPurpleColor
                        ),
                        text = stringResource(
                            id = R.string.homepage_goal_label,
                            dashboardData.goal
                        ),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = whiteColor,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }

                Spacer(modifier = Modifier.height(height = 10.dp))
            }

            // This row is outside the weighted column, so its height is measured first and it
            // never gets squeezed by the content above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier.loadingPlaceholder(
                        isLoading = isLoading,
                        placeholderColor = deepPurpleColor
                    ),
                    text = stringResource(
                        id = R.string.homepage_sold_online_label,
                        dashboardData.soldOnline
                    ),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = whiteColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(modifier = Modifier.width(width = 20.dp))

                Text(
                    modifier = Modifier.loadingPlaceholder(
                        isLoading = isLoading,
                        placeholderColor = deepPurpleColor
                    ),
                    text = stringResource(
                        id = R.string.homepage_sold_offline_label,
                        dashboardData.soldOffline
                    ),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = whiteColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }

            // This bottom margin is also reserved before the weighted column takes the remaining
            // height.
            Spacer(modifier = Modifier.height(height = 10.dp))
        }
    }
}
