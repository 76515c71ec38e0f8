package com.gs.cookieapp.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.theme.ButtonBackgroundOrangeColor
import com.gs.cookieapp.ui.theme.ButtonBackgroundPinkColor
import com.gs.cookieapp.ui.theme.ButtonBorderOrangeColor
import com.gs.cookieapp.ui.theme.ButtonBorderPinkColor
import com.gs.cookieapp.ui.theme.DarkGrayColor
import com.gs.cookieapp.ui.theme.DeepPurpleColor
import com.gs.cookieapp.ui.theme.GreenColor
import com.gs.cookieapp.ui.theme.LoadingColor
import com.gs.cookieapp.ui.theme.NewOrderBackGroundBlueColor
import com.gs.cookieapp.ui.theme.NewOrderBorderBlueColor
import com.gs.cookieapp.ui.theme.WhiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

// Header of the home screen: the date, the profile greeting, the dashboard,
// the order buttons and the top of the orders card.
@Composable
private fun HomeHeader(
    todayDate: String = "",
    name: String = "",
    girlImageUrl: String = "",
    girlVideoId: String = "",
    isLoading: Boolean = false,
    showSwitchProfile: Boolean = false,
    reachGoalGifReloadCount: Int = 0,
    isNewOrderButtonDisable: Boolean = false,
    isEmailMySiteButtonDisable: Boolean = false,
    dashboardData: DashboardData = DashboardData(),
    onSignOutClick: () -> Unit = {},
    onSwitchProfileClick: () -> Unit = {},
    isReachedGoal: Boolean = false,
    onReachGoalItemClick: () -> Unit = {},
    onProfileVideoClick: () -> Unit = {},
    onNewCookieOrderClick: () -> Unit = {},
    onVisitMySiteClick: () -> Unit = {},
    onEmailMySiteClick: () -> Unit = {},
) {
    // Tiled pattern drawn behind the whole header
    val patternBitmap = ImageBitmap.imageResource(R.drawable.home_pattern_tile_light)
    // Keyed on the bitmap so the shader brush is built once per image rather than on every
    // recomposition. Repeated on both axes tiles it across the full header.
    val patternBrush = remember(patternBitmap) {
        ShaderBrush(ImageShader(patternBitmap, TileMode.Repeated, TileMode.Repeated))
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(patternBrush)
    ) {
        Spacer(Modifier.height(30.dp))

        Row(modifier = Modifier.fillMaxWidth()) {
            // Weight 1 lets the name and date take the free width and pushes the sign-out icon to
            // the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.name_label),
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .loadingPlaceholder(isLoading),
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = GreenColor,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                Spacer(Modifier.height(5.dp))

                Text(
                    text = todayDate,
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .height(if (isLoading) 20.dp else Dp.Unspecified)
                        .widthIn(min = 60.dp)
                        .loadingPlaceholder(isLoading),
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = DarkGrayColor,
                        fontSize = 14.sp
                    )
                )
            }

            // Clicks are disabled while loading, so sign-out cannot fire before the screen has
            // data.
            Image(
                painter = painterResource(R.drawable.ic_signout),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .loadingPlaceholder(isLoading, 36.dp)
                    .clip(RoundedCornerShape(36.dp))
                    .clickable(enabled = !isLoading, onClick = onSignOutClick)
            )

            // Trailing gap that matches the 20dp horizontal padding used on the left.
            Spacer(Modifier.width(20.dp))
        }

        Spacer(Modifier.height(25.dp))

        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // The same flat loading-colour painter covers both a failed load and a null model, so
            // a missing photo looks like the loading state.
            val placeholderPainter = ColorPainter(LoadingColor)

            // A profile with a video shows the "watch my video" image instead of the photo
            AsyncImage(
                model = if (girlVideoId.isNotBlank()) R.drawable.watch_my_video else girlImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .loadingPlaceholder(isLoading, 36.dp)
                    .clickable(
                        enabled = girlVideoId.isNotEmpty() && !isLoading,
                        onClick = onProfileVideoClick
                    ),
                error = placeholderPainter,
                fallback = placeholderPainter,
                contentScale = ContentScale.Fit
            )

            Spacer(Modifier.width(20.dp))

            // Vertically centred against the 72dp avatar, so one or two lines of name stay aligned
            // with the image.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterVertically)
            ) {
                // Capped at two lines so a long name cannot push the switch-profile button out of
                // view.
                Text(
                    text = stringResource(R.string.homepage_profile_name, name),
                    modifier = Modifier
                        .fillMaxWidth()
                        .loadingPlaceholder(isLoading),
                    maxLines = 2,
                    style = MaterialTheme.typography.titleLarge.copy(
                        color = DeepPurpleColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                // The switch-profile button and its spacing appear only when showSwitchProfile is
                // true.
                if (showSwitchProfile) {
                    Spacer(Modifier.height(8.dp))
                    ChangeProfileButton(isLoading, onSwitchProfileClick)
                }
            }
        }

        Spacer(Modifier.height(25.dp))

        // Only the reached-goal variant takes the item click handler and the GIF reload count; the
        // plain info view ignores both.
        if (isReachedGoal) {
            HomeDashboardReachedGoal(
                isLoading,
                reachGoalGifReloadCount,
                isNewOrderButtonDisable,
                dashboardData,
                onReachGoalItemClick
            )
        } else {
            // isNewOrderButtonDisable is passed to both dashboard variants as well as deciding the
            // new-order button below.
            HomeDashboardInfo(isLoading, isNewOrderButtonDisable, dashboardData)
        }

        Spacer(Modifier.height(30.dp))

        // When isNewOrderButtonDisable is true the button is disabled and its label switches to
        // the season-over text.
        CookieOutlineButton(
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(minHeight = 60.dp)
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(isLoading, 30.dp),
            fontSize = 20.sp,
            backgroundColor = NewOrderBackGroundBlueColor,
            borderStartColor = NewOrderBorderBlueColor,
            borderEndColor = NewOrderBorderBlueColor,
            text = stringResource(
                if (!isNewOrderButtonDisable) R.string.homepage_new_cookie_order_label
                else R.string.homepage_season_over_label
            ),
            enabled = !isNewOrderButtonDisable,
            onClick = remember(isLoading, onNewCookieOrderClick) {
                {
                    // The button's enabled flag follows only the season flag, so taps during
                    // loading are dropped here instead. Keying remember on isLoading and the
                    // callback rebuilds the lambda whenever either changes, so a tap never sees a
                    // stale loading value.
                    if (!isLoading) onNewCookieOrderClick()
                }
            }
        )

        Spacer(Modifier.height(20.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            CookieOutlineButton(
                modifier = Modifier
                    .weight(1f)
                    .sizeIn(minHeight = 50.dp)
                    .loadingPlaceholder(isLoading, 25.dp),
                backgroundColor = ButtonBackgroundOrangeColor,
                borderStartColor = ButtonBorderOrangeColor,
                borderEndColor = ButtonBorderOrangeColor,
                text = stringResource(
                    if (!isEmailMySiteButtonDisable) R.string.homepage_visit_my_site__label
                    else R.string.closed_label
                ),
                enabled = !isEmailMySiteButtonDisable,
                onClick = remember(isLoading, onVisitMySiteClick) {
                    {
                        // This button's enabled state and its "closed" label both follow
                        // isEmailMySiteButtonDisable, not a flag of its own.
                        if (!isLoading) onVisitMySiteClick()
                    }
                }
            )

            Spacer(Modifier.width(20.dp))

            CookieOutlineButton(
                modifier = Modifier
                    .weight(1f)
                    .sizeIn(minHeight = 50.dp)
                    .loadingPlaceholder(isLoading, 25.dp),
                backgroundColor = ButtonBackgroundPinkColor,
                borderStartColor = ButtonBorderPinkColor,
                borderEndColor = ButtonBorderPinkColor,
                text = stringResource(R.string.homepage_email_my_site_label),
                enabled = true,
                onClick = remember(isLoading, onEmailMySiteClick) {
                    {
                        // The email button is always enabled; the loading check here is the only
                        // thing that blocks its taps.
                        if (!isLoading) onEmailMySiteClick()
                    }
                }
            )
        }

        Spacer(Modifier.height(28.dp))

        // Only the top corners are rounded and the bottom edge stays square.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp),
            colors = CardDefaults.cardColors(containerColor = WhiteColor)
        ) {
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .background(DeepPurpleColor),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.homepage_all_orders_label),
                        modifier = Modifier.loadingPlaceholder(isLoading),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = WhiteColor,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }

                // A minimum rather than a fixed height, so a longer label can wrap onto more lines
                // instead of being cut off.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 46.dp)
                        .background(WhiteColor),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.homepage_most_recent_order_label),
                        modifier = Modifier.loadingPlaceholder(isLoading),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = DarkGrayColor,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}
