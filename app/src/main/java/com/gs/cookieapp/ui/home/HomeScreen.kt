/*
 * Draws the home screen from a HomeUiState and a set of callbacks, and raises its dialogs.
 * HomeScreen reads the state flags to show dialogs and fire one-shot effects, derives one loading
 * flag from the orders request status, and lays out a pull-to-refresh list of seven items: profile
 * and dashboard, five order sections, and footer links. HomeHeader stacks the greeting, the
 * profile, one of two dashboards (HomeDashboardInfo or HomeDashboardReachedGoal), the order
 * buttons and a card heading. HomeOrders draws one section card and picks a row composable for
 * each HomeOrderType. The sign-out callback handed to the profile item only opens a confirmation
 * owned by HomeScreen, and the real onSignOutClick runs after Yes.
 */
package com.gs.cookieapp.ui.home

import android.content.res.Configuration
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.request.repeatCount
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.GirlsData
import com.gs.cookieapp.data.network.domain.model.OrdersItem
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.CookieFooterView
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.components.CookiePullRefreshIndicator
import com.gs.cookieapp.ui.components.GirlsListDialog
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.theme.*
import com.gs.cookieapp.ui.theme.ButtonBackgroundOrangeColor
import com.gs.cookieapp.ui.theme.ButtonBackgroundPinkColor
import com.gs.cookieapp.ui.theme.ButtonBorderOrangeColor
import com.gs.cookieapp.ui.theme.ButtonBorderPinkColor
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.DarkGrayColor
import com.gs.cookieapp.ui.theme.DeepPurpleColor
import com.gs.cookieapp.ui.theme.GreenColor
import com.gs.cookieapp.ui.theme.LoadingColor
import com.gs.cookieapp.ui.theme.NewOrderBackGroundBlueColor
import com.gs.cookieapp.ui.theme.NewOrderBorderBlueColor
import com.gs.cookieapp.ui.theme.WhiteColor
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.green80PrColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.lastUpdateDarkGrayColor
import com.gs.cookieapp.ui.theme.purpleColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.enums.HomeOrderType
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

// Home screen content. It handles the dialogs (logout confirmation, sign-out
// success and reload effects, API error and no-network alerts, girl selection)
// and the pull-to-refresh home content.
@Composable
internal fun HomeScreen(
    state: HomeUiState,
    onSignOutClick: () -> Unit = {},
    onSignOutSuccess: () -> Unit = {},
    onSwitchProfileClick: () -> Unit = {},
    onGirlItemClick: (GirlsData) -> Unit = {},
    onReachGoalItemClick: () -> Unit = {},
    onProfileVideoClick: () -> Unit = {},
    onNewCookieOrderClick: () -> Unit = {},
    onVisitMySiteClick: () -> Unit = {},
    onEmailMySiteClick: () -> Unit = {},
    onOrderTitleClick: (HomeOrderType) -> Unit = {},
    onOrderItemClick: (String, HomeOrderType) -> Unit = { _, _ -> },
    onPrivacyClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onErrorClick: () -> Unit = {},
    onReloadData: (Boolean) -> Unit = {}
) {

    // When the state reports a finished logout, the effect calls onSignOutSuccess once. Because it
    // is keyed on Unit, it does not repeat while the flag stays true across recompositions. It
    // runs again only if the flag turns false and later true again, which removes the effect from
    // composition and adds it back.
    if (state.isLogoutSuccess) {
        LaunchedEffect(Unit) {
            onSignOutSuccess()
        }
    }
    // The reload flag uses the same one-shot pattern: onReloadData(false) runs once when
    // isRequiredToReloadOrdersData becomes true. A second call needs the flag to go false and then
    // back to true.
    if (state.isRequiredToReloadOrdersData) {
        LaunchedEffect(Unit) {
            onReloadData(false)
        }
    }
    // A failed orders request shows one of two dialogs. Both report dismissal through
    // onErrorClick, and the token-expired path of CookieApiErrorAlertDialog does too.
    if (state.networkStateOrders == NetworkStatus.ERROR) {
        // A non-empty server message is shown as the dialog title exactly as received.
        if (state.apiErrorMessage.isNotEmpty()) {
            CookieAlertDialog(title = state.apiErrorMessage, positiveButtonText = stringResource(id = R.string.ok_label), onPositiveClick = onErrorClick)
        } else {
            // The code passed on is errorCode when it is non-empty, otherwise the HTTP response
            // code as text, otherwise an empty string. For example, errorCode null with
            // httpResponseCode 401 gives "401", and errorCode "E12" is used whatever the HTTP code
            // is.
            CookieApiErrorAlertDialog(errorCode = state.errorCode.orEmpty().ifEmpty { state.httpResponseCode?.toString().orEmpty() }, onPositiveClick = onErrorClick, onTokenExpired = onErrorClick)
        }
    }
    // The girl picker stays on screen while isShowGirlSelectDialog is true. It is told it is
    // loading while the girls request is in flight, and each pick goes to onGirlItemClick.
    if (state.isShowGirlSelectDialog) {
        GirlsListDialog(
            isLoading = state.networkStateGirls == NetworkStatus.LOADING,
            girlsData = state.girlsData,
            onGirlItemClick = onGirlItemClick
        )
    }
    // A missing network on either request raises the same retry dialog. Its button calls
    // onReloadData(false), the same argument the reload flag uses. A pull-to-refresh passes true
    // instead.
    if (state.networkStateGirls == NetworkStatus.NO_NETWORK || state.networkStateOrders == NetworkStatus.NO_NETWORK) {
        CookieAlertDialog(
            message = stringResource(id = R.string.error_no_internet),
            positiveButtonText = stringResource(id = R.string.try_again_label),
            onPositiveClick = { onReloadData(false) }
        )
    }
    // Local flag for the sign-out confirmation. It is held with remember, so it lasts as long as
    // HomeScreen stays in composition and is not part of HomeUiState. The sign-out path through
    // HomeProfileItem sets it.
    var signOutConfirmAlert by remember { mutableStateOf(false) }
    // Yes closes the dialog first and then calls onSignOutClick, and Cancel only closes it. In
    // this function onSignOutClick is invoked only from this Yes button.
    if (signOutConfirmAlert) {
        CookieAlertDialog(title = stringResource(id = R.string.app_name), message = stringResource(id = R.string.homepage_logout_message_label),
            positiveButtonText = stringResource(id = R.string.yes_label), negativeButtonText = stringResource(id = R.string.cancel_label),
            onPositiveClick = {
                signOutConfirmAlert = false
                onSignOutClick()
            },
            onNegativeClick = { signOutConfirmAlert = false }
        )
    }
    // Content counts as loading while orders are loading and also while they lack a network, so
    // the sections keep their loading state behind the retry dialog. An ERROR status is not
    // included, so the error dialogs sit over whatever data is already held.
    val isLoadingData = state.networkStateOrders == NetworkStatus.LOADING || state.networkStateOrders == NetworkStatus.NO_NETWORK
    val girlDashboardData = state.dashboardData
    val ordersData = state.ordersData
    // Pulling past the threshold calls onReloadData(true). The spinner follows state.isRefreshing
    // alone, so it stops only when the state holder turns that flag off.
    val pullRefreshState = rememberPullRefreshState(refreshing = state.isRefreshing, onRefresh = { onReloadData(true) })
    // Children of a Box draw in order, so the indicator declared after the list is drawn on top of
    // it.
    Box(Modifier.pullRefresh(pullRefreshState)) {
        // The list holds seven single items in fixed order: profile and dashboard, five order
        // sections, then the footer links.
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            item {
                // The profile item gets a replacement sign-out callback that only opens the
                // confirmation dialog above. It does not receive the real onSignOutClick.
                HomeProfileItem(
                    state, isLoadingData, girlDashboardData, onSignOutClick = { signOutConfirmAlert = true }, onSwitchProfileClick, onReachGoalItemClick,
                    onProfileVideoClick, onNewCookieOrderClick, onVisitMySiteClick, onEmailMySiteClick
                )
            }
            item {
                // Passes its arguments on to HomeOrdersCookiesInHandItem and applies the result to
                // this item scope.
                HomeOrdersHeader(ordersData, isLoadingData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                // Passes its arguments on to HomeOrdersApproveItem, the section for orders
                // awaiting approval.
                HomeOrdersList(ordersData, isLoadingData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                // From here on, the section helpers take isLoading before ordersData, the reverse
                // of the two above. The two types differ, so a swapped argument fails to compile
                // instead of mixing values.
                HomeOrdersDetails(isLoadingData, ordersData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                // Delivered-orders section, which passes its arguments on to
                // HomeOrdersDeliveredItem.
                HomeOrdersStatus(isLoadingData, ordersData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                // Shipped-orders section, which passes its arguments on to HomeOrdersShippedItem.
                HomeOrdersActions(isLoadingData, ordersData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                // The donation section calls HomeOrders directly with ORDER_DONATION and the
                // donation count and list. It keeps the default corners and top spacing, and it
                // has no due marker.
                HomeOrdersNotice(isLoadingData, ordersData, onOrderTitleClick, onOrderItemClick)
            }
            item {
                // The footer links also receive isLoading, so they follow the same loading state
                // as the sections.
                HomeLegalLinks(isLoadingData, onPrivacyClick, onTermsClick, onHelpClick)
            }
        }
        // Placed 55dp below the top and centered horizontally. It reads the same refreshing flag
        // and pull state as the pullRefresh modifier, so the two stay in step.
        CookiePullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .padding(top = 55.dp)
                .align(Alignment.TopCenter),
        )
    }
}

// Header of the home screen: the date, the profile greeting, the dashboard,
// the order buttons and the top of the orders card.
@Composable
internal fun HomeHeader(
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
    // Tiling in both directions fills a header of any size from one small bitmap. The brush is
    // rebuilt only when the bitmap instance changes.
    val patternBrush = remember(patternBitmap) {
        ShaderBrush(ImageShader(patternBitmap, TileMode.Repeated, TileMode.Repeated))
    }

    // The header is one vertical stack with fixed spacers between its blocks, and the pattern
    // brush fills the area behind all of it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(patternBrush)
    ) {
        Spacer(Modifier.height(30.dp))

        // Top row: the greeting and date take the remaining width through weight(1f), and the
        // sign-out icon sits at the end with a 20dp gap after it.
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) {
                // This title is a fixed string resource. The name parameter is used only in the
                // profile line further down.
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

                // While loading, the date gets a fixed 20dp height and at least 60dp width, so an
                // empty todayDate still has a size to hand to loadingPlaceholder. Once loaded, the
                // height follows the text.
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

            // The 36dp corner radius on a 36dp square makes a circle. Because clickable comes
            // after the clip, the press indication is round too. Taps are off while loading.
            Image(
                painter = painterResource(R.drawable.ic_signout),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .loadingPlaceholder(isLoading, 36.dp)
                    .clip(RoundedCornerShape(36.dp))
                    .clickable(enabled = !isLoading, onClick = onSignOutClick)
            )

            Spacer(Modifier.width(20.dp))
        }

        Spacer(Modifier.height(25.dp))

        // Profile row: the avatar on the left, and the name with an optional switch button on the
        // right.
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            // This one painter is used as both the error and the fallback image, so a URL that
            // fails to load shows a flat LoadingColor circle instead of nothing.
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

            // A fixed 20dp gap separates the 72dp avatar from the text column.
            Spacer(Modifier.width(20.dp))

            // Inside the Row, fillMaxSize takes the width left after the avatar and the gap.
            // CenterVertically lines the text block up with the middle of the avatar.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterVertically)
            ) {
                // The name is formatted into the homepage_profile_name resource, and at most two
                // lines are shown.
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

                // The switch-profile button and its 8dp gap appear only when showSwitchProfile is
                // true.
                if (showSwitchProfile) {
                    Spacer(Modifier.height(8.dp))
                    ChangeProfileButton(isLoading, onSwitchProfileClick)
                }
            }
        }

        Spacer(Modifier.height(25.dp))

        // isReachedGoal picks the dashboard: the reached-goal card with its animation, or the
        // standard progress view. Both receive isNewOrderButtonDisable, which changes their
        // headline texts.
        if (isReachedGoal) {
            HomeDashboardReachedGoal(
                isLoading,
                reachGoalGifReloadCount,
                isNewOrderButtonDisable,
                dashboardData,
                onReachGoalItemClick
            )
        } else {
            HomeDashboardInfo(isLoading, isNewOrderButtonDisable, dashboardData)
        }

        Spacer(Modifier.height(30.dp))

        // The main order button is disabled and relabelled with the season-over text when
        // isNewOrderButtonDisable is true. Its border colour is the same in both states.
        CookieOutlineButton(
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(minHeight = 60.dp)
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(isLoading, 30.dp),
            textSize = 20.sp,
            containerEnableColor = NewOrderBackGroundBlueColor,
            borderEnableColor = NewOrderBorderBlueColor,
            borderDisableColor = NewOrderBorderBlueColor,
            label = stringResource(
                if (!isNewOrderButtonDisable) R.string.homepage_new_cookie_order_label
                else R.string.homepage_season_over_label
            ),
            enabled = !isNewOrderButtonDisable,
            onClick = remember(isLoading, onNewCookieOrderClick) {
                {
                    // Tap guard: while isLoading is true the button stays enabled, but a tap does
                    // nothing. The lambda is remembered on isLoading and the callback, so it is
                    // rebuilt when either changes and never reads an old loading value.
                    if (!isLoading) onNewCookieOrderClick()
                }
            }
        )

        Spacer(Modifier.height(20.dp))

        // The two buttons share the row equally through weight(1f), with a 20dp gap between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // This button's enabled state and its closed label both follow
            // isEmailMySiteButtonDisable.
            CookieOutlineButton(
                modifier = Modifier
                    .weight(1f)
                    .sizeIn(minHeight = 50.dp)
                    .loadingPlaceholder(isLoading, 25.dp),
                containerEnableColor = ButtonBackgroundOrangeColor,
                borderEnableColor = ButtonBorderOrangeColor,
                borderDisableColor = ButtonBorderOrangeColor,
                label = stringResource(
                    if (!isEmailMySiteButtonDisable) R.string.homepage_visit_my_site__label
                    else R.string.closed_label
                ),
                enabled = !isEmailMySiteButtonDisable,
                onClick = remember(isLoading, onVisitMySiteClick) {
                    {
                        // This is the same loading guard as on the order button.
                        if (!isLoading) onVisitMySiteClick()
                    }
                }
            )

            Spacer(Modifier.width(20.dp))

            // This button is always enabled. Only the loading guard in its click handler stops
            // taps.
            CookieOutlineButton(
                modifier = Modifier
                    .weight(1f)
                    .sizeIn(minHeight = 50.dp)
                    .loadingPlaceholder(isLoading, 25.dp),
                containerEnableColor = ButtonBackgroundPinkColor,
                borderEnableColor = ButtonBorderPinkColor,
                borderDisableColor = ButtonBorderPinkColor,
                label = stringResource(R.string.homepage_email_my_site_label),
                enabled = true,
                onClick = remember(isLoading, onEmailMySiteClick) {
                    {
                        if (!isLoading) onEmailMySiteClick()
                    }
                }
            )
        }

        Spacer(Modifier.height(28.dp))

        // Only the top corners are rounded. The card holds the purple title bar and the
        // most-recent subtitle, and it contains no order rows.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp),
            colors = CardDefaults.cardColors(containerColor = WhiteColor)
        ) {
            Column {
                // A fixed 46dp purple bar with its title centered.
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

                // Because this box uses heightIn rather than height, the subtitle can grow past
                // 46dp if its text wraps.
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

/**
 * Pill-shaped outlined button. The clip, the border and the click area all use a 15dp radius,
 * which with the 30dp minimum height gives fully round ends. Taps are off while loading.
 */
@Composable
private fun ChangeProfileButton(
    isLoading: Boolean,
    onSwitchProfileClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .heightIn(min = 30.dp)
            .clip(RoundedCornerShape(15.dp))
            .loadingPlaceholder(isLoading)
            .border(width = 1.dp, color = greenColor, shape = RoundedCornerShape(15.dp))
            .clickable(enabled = !isLoading, onClick = onSwitchProfileClick)
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 5.dp)
                .align(alignment = Alignment.Center),
            text = stringResource(R.string.home_fragment_switch_profile_label),
            color = greenColor,
            fontSize = 14.sp,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

// Dashboard info: a column holding the season texts, two rows of figures,
// a progress card and the last-updated line, with loading placeholders
// applied throughout.
@Composable
fun HomeDashboardInfo(
    isLoading: Boolean = false,
    isNewOrderButtonDisable: Boolean = false,
    dashboardData: DashboardData = DashboardData()
) {
    // A green band at least 180dp tall. Its content stacks from the top with 10dp spacers between
    // the blocks.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 180.dp)
            .background(
                color = green80PrColor
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // Headline: the season-over title when orders are closed, otherwise the packages-to-go
        // text filled in with boxLeft.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .loadingPlaceholder(isLoading = isLoading, placeholderColor = greenColor),
            text = if (isNewOrderButtonDisable) stringResource(R.string.homepage_season_over_title) else stringResource(
                id = R.string.homepage_packages_to_go_label,
                dashboardData.boxLeft
            ),
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor,
                fontWeight = FontWeight.SemiBold,
            )
        )

        Spacer(modifier = Modifier.height(10.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // When the season is over, the sold figure is replaced by a thank-you line. The two
            // texts also swap colours: normally sold is purple and goal is white, and once closed
            // the thank-you is white and goal is purple.
            Text(
                modifier = Modifier.loadingPlaceholder(
                    isLoading = isLoading,
                    placeholderColor = greenColor
                ),
                text = if (isNewOrderButtonDisable) stringResource(R.string.homepage_thank_you_label) else stringResource(
                    id = R.string.homepage_sold_label,
                    dashboardData.sold
                ),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = if (isNewOrderButtonDisable) whiteColor else deepPurpleColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            Spacer(modifier = Modifier.width(20.dp))
            Text(
                modifier = Modifier.loadingPlaceholder(
                    isLoading = isLoading,
                    placeholderColor = greenColor
                ),
                text = stringResource(id = R.string.homepage_goal_label, dashboardData.goal),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = if (isNewOrderButtonDisable) deepPurpleColor else whiteColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // 36dp is converted to pixels with the current density, for example 108f at a density of
        // 3.0. setCorner below receives this pixel float instead of a Dp.
        val height = LocalDensity.current.run { 36.dp.toPx() }
        // The card rounds its corners at 20dp and draws a 2dp purple border around the progress
        // view.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(
                    isLoading,
                    20.dp,
                    greenColor
                ),
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(2.dp, deepPurpleColor)
        ) {
            // The progress bar is a View hosted through AndroidView. factory builds and sets up
            // the view when it is created, and update pushes the latest figures into that same
            // view.
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth(),
                factory = remember(height) {
                    { context ->
                        RoundImage(context).apply {
                            // greenColor is turned into an ARGB Int for this View-side call.
                            setColor(greenColor.toArgb())
                        }.also {
                            it.clipToOutline = true
                            // The outline covers the view's full bounds with a zero radius, and
                            // clipToOutline clips drawing to it. view!! relies on the framework
                            // passing in the view being outlined.
                            it.outlineProvider = object : ViewOutlineProvider() {
                                override fun getOutline(view: View?, outline: Outline?) {
                                    outline?.setRoundRect(
                                        0, 0, view!!.width, view.height, 0f
                                    )
                                }
                            }
                            // Of the four corner arguments, only the last receives the 36dp pixel
                            // value, and the others are zero.
                            it.setCorner(0f, 0f, 0f, height)
                            // The view starts at zero, and the real figures arrive through update.
                            it.setProgress(0f, 0f)
                        }
                    }
                },
                update = remember(dashboardData) {
                    { view: RoundImage ->
                        view.setProgressMax(dashboardData.goal.toFloatOrNull() ?: 0f)
                        // Both figures arrive as strings and are parsed with toFloatOrNull, with 0
                        // if parsing fails. For example, goal "300" and sold "120" give a max of
                        // 300f and a progress of 120f, and a goal of "" becomes 0f. Because the
                        // update lambda is remembered on dashboardData, new data creates a new
                        // lambda, which AndroidView applies to the existing view.
                        view.setProgress(dashboardData.sold.toFloatOrNull() ?: 0f, 0L, false)
                    }
                }
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Legend row: a dark bullet with online sales, then a light bullet with offline sales.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .size(15.dp)
                    .loadingPlaceholder(isLoading = isLoading, placeholderColor = greenColor),
                painter = painterResource(id = R.drawable.home_dark_bullet),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                modifier = Modifier.loadingPlaceholder(
                    isLoading = isLoading,
                    placeholderColor = greenColor
                ),
                text = stringResource(
                    id = R.string.homepage_sold_online_label,
                    dashboardData.soldOnline
                ),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = deepPurpleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            Spacer(modifier = Modifier.width(20.dp))
            Image(
                modifier = Modifier
                    .size(15.dp)
                    .loadingPlaceholder(isLoading = isLoading, placeholderColor = greenColor),
                painter = painterResource(id = R.drawable.home_ligth_bullet),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                modifier = Modifier.loadingPlaceholder(
                    isLoading = isLoading,
                    placeholderColor = greenColor
                ),
                text = stringResource(
                    id = R.string.homepage_sold_offline_label,
                    dashboardData.soldOffline
                ),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = whiteColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The last-updated line uses date and time exactly as they come in dashboardData, with no
        // parsing or formatting.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .loadingPlaceholder(isLoading = isLoading, placeholderColor = greenColor),
            text = stringResource(
                id = R.string.homepage_last_updated_label,
                dashboardData.date,
                dashboardData.time
            ),
            style = MaterialTheme.typography.titleMedium.copy(
                color = lastUpdateDarkGrayColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}

// Reached-goal card: background, animated image, title, subtitle and sold/goal statistics.
@Composable
fun HomeDashboardReachedGoal(
    isLoading: Boolean = false,
    reachGoalGifReloadCount: Int = 0,
    isNewOrderButtonDisable: Boolean = false,
    dashboardData: DashboardData = DashboardData(),
    onReachGoalItemClick: () -> Unit = {}
) {

    // A fixed 180dp purple box, and the whole card is one tap target that is off while loading.
    // Children draw in order, so the animation lies under the text column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(color = purpleColor)
            .clickable(enabled = !isLoading, onClick = onReachGoalItemClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The animation is requested only when not loading, so no image load starts while content
        // is in its loading state.
        if (!isLoading) {
            // The raw GIF resource plays without repeating because of repeatCount(0). It is loaded
            // through Coil's shared image loader for this context.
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

        // This text column fills the whole box and is drawn over the image.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f, fill = true) gives this block all the height left after the bottom row.
            // That pushes the online and offline row to the bottom of the 180dp box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f, true)
            ) {

                Spacer(modifier = Modifier.height(height = 10.dp))

                // The title shows the season-over text or the reached-goal text, uppercased in
                // code. String.uppercase() uses root-locale rules, not the device locale.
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
                // Both this row and each text inside it are passed to loadingPlaceholder.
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

            // The bottom row sits below the weighted block at its natural height.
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

            Spacer(modifier = Modifier.height(height = 10.dp))
        }
    }
}

/**
 * Renders one order row for the approval, to-deliver, delivered and shipped sections: time,
 * package count and channel icon, then the recipient, then an address whose layout depends on
 * orderType. A null ordersItem draws an empty row with zero packages, which HomeOrders uses as a
 * placeholder.
 */
@Composable
fun CookieOrderApprovalProcessItem(
    isLoading: Boolean = false,
    orderType: HomeOrderType = HomeOrderType.ORDER_APPROVE_FOR_DELIVERY,
    ordersItem: OrdersItem? = null,
    onOrderItemClick: (orderNumber: String, orderType: HomeOrderType) -> Unit = { _, _ -> },
) {
    // The whole row is the tap target. It reports the order number, or an empty string if that is
    // missing, together with orderType. It does nothing while loading or when ordersItem is null.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isLoading) { ordersItem?.let { onOrderItemClick(it.orderNumber.orEmpty(), orderType) } }
    ) {

        Spacer(Modifier.height(14.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {

            Spacer(Modifier.width(20.dp))

            // While loading, the empty time text is given a width of at least 60dp.
            Text(
                ordersItem?.orderTimeDisplay ?: "",
                modifier = Modifier
                    .widthIn(min = if (isLoading) 60.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )

            Spacer(Modifier.width(20.dp))

            // A missing item shows zero packages.
            Text(
                stringResource(
                    R.string.home_packages,
                    ordersItem?.numberPurchased ?: 0
                ),
                modifier = Modifier
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )

            Spacer(Modifier.width(20.dp))

            // The icon comes from comparing salesApplication with a localized string resource. A
            // match shows the mobile icon, and anything else, null included, shows the web icon.
            val icon = if (ordersItem?.salesApplication == stringResource(R.string.home_web_mobile)) {
                R.drawable.small_mobile_icon
            } else {
                R.drawable.small_web_icon
            }

            Image(
                painter = painterResource(icon),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(18.dp)
                    .loadingPlaceholder(isLoading)
            )
        }

        Spacer(Modifier.height(5.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {

            Spacer(Modifier.width(20.dp))

            // Shipped orders read "ship to", and every other type reads "deliver to".
            Text(
                stringResource(
                    if (orderType == HomeOrderType.ORDER_SHIPPED) R.string.home_ship_to else R.string.order_details_list_deliver_to
                ),
                modifier = Modifier
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )

            Spacer(Modifier.width(5.dp))

            // The name is formatted from the first and last name, with empty strings for missing
            // parts. weight(1f) lets it take the rest of the row and wrap before the 20dp end gap.
            Text(
                stringResource(
                    R.string.label_first_name_last_name,
                    ordersItem?.deliveryAddress?.firstName ?: "",
                    ordersItem?.deliveryAddress?.lastName ?: ""
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = blackColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            Spacer(Modifier.width(20.dp))
        }

        Spacer(Modifier.height(5.dp))

        Text(
            when (orderType) {
                HomeOrderType.ORDER_APPROVE_FOR_DELIVERY -> {
                    stringResource(
                        R.string.label_address_line_format_1,
                        (ordersItem?.deliveryAddress?.addressLine3 ?: "").let {
                            if (it.isBlank()) "" else (ordersItem?.deliveryAddress?.addressLine3 ?: "") + "\n"
                        }.let {
                            if (it.isNotBlank()) "${it.trim()} " else it
                        },
                        (ordersItem?.deliveryAddress?.addressLine1 ?: "").trim()
                    )
                }
                HomeOrderType.ORDER_TO_DELIVER -> {
                    ordersItem?.deliveryAddress?.addressLine1 ?: ""
                }
                HomeOrderType.ORDERS_DELIVERED -> {
                    stringResource(
                    R.string.label_address_line_format_3,
                    ordersItem?.deliveryAddress?.addressLine1 ?: "",
                    if (ordersItem?.deliveryAddress?.addressLine2.isNullOrEmpty()) "" else ", ${ordersItem?.deliveryAddress?.addressLine2 ?: ""}",
                    ordersItem?.deliveryAddress?.town ?: "",
                    ordersItem?.deliveryAddress?.state ?: "",
                    ordersItem?.deliveryAddress?.zipCode ?: ""
                )
                }
                // Shipped uses the same format and arguments as delivered, so a change to one
                // branch has to be copied to the other.
                HomeOrderType.ORDER_SHIPPED -> {
                    stringResource(
                        R.string.label_address_line_format_3,
                        ordersItem?.deliveryAddress?.addressLine1 ?: "",
                        if (ordersItem?.deliveryAddress?.addressLine2.isNullOrEmpty()) "" else ", ${ordersItem?.deliveryAddress?.addressLine2 ?: ""}",
                        ordersItem?.deliveryAddress?.town ?: "",
                        ordersItem?.deliveryAddress?.state ?: "",
                        ordersItem?.deliveryAddress?.zipCode ?: ""
                    )
                }
                else -> ""
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            style = MaterialTheme.typography.titleSmall.copy(
                color = darkGrayColor,
                fontSize = 14.sp,
            )
        )

        // The separate town, state and zip line appears only for the types whose address above
        // leaves it out. This way delivered and shipped rows do not repeat it.
        if (orderType != HomeOrderType.ORDERS_DELIVERED && orderType != HomeOrderType.ORDER_SHIPPED) {

            Spacer(Modifier.height(5.dp))

            Text(
                stringResource(
                    R.string.label_address_line_format_2,
                    ordersItem?.deliveryAddress?.town ?: "",
                    ordersItem?.deliveryAddress?.state ?: "",
                    ordersItem?.deliveryAddress?.zipCode ?: ""
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )
        }

        Spacer(Modifier.height(14.dp))

        // A 0.5dp divider is drawn under every row, including the last row in a card.
        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )
    }
}

/**
 * Two preview variants, light and night mode. The theme wrapper has no content, so both previews
 * render only the background.
 */
@Preview(
    name = "Light",
    showBackground = true
)
@Preview(
    name = "Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun HomeScreenPreview(){
    CookieTheme {
    }
}

/**
 * Draws one order section card. The title row shows the title, an optional red due marker, the
 * total and an arrow, and the rows below are chosen by orderType. Corner radii go to
 * RoundedCornerShape in its topStart, topEnd, bottomEnd, bottomStart order, so any corner can be
 * set on its own.
 */
@Composable
fun HomeOrders(isLoading: Boolean = false, orderType: HomeOrderType, title: String = "", isDueOrder: Boolean = false, totalOrders: Int = 0, orderList: List<OrdersItem>? = null, showTopSpace: Boolean = true,
    topStartRadius: Dp = 6.dp, topEndRadius: Dp = 6.dp, bottomStartRadius: Dp = 6.dp, bottomEndRadius: Dp = 6.dp, onOrderTitleClick: (HomeOrderType) -> Unit = {}, onOrderItemClick: (String, HomeOrderType) -> Unit = { _, _ -> }
) {
    // Without a list a single placeholder row is shown
    val list = orderList ?: (0..0).map { null }

    Column {
        // With showTopSpace false, the 20dp gap above the card is removed.
        Spacer(Modifier.height(if (showTopSpace) 20.dp else 0.dp))
        Card (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            shape = RoundedCornerShape(topStartRadius, topEndRadius, bottomEndRadius, bottomStartRadius),
            colors = CardDefaults.cardColors(containerColor = whiteColor),
            border = BorderStroke(0.5.dp, grayDividerColor)
        ) {
            Column {
                // The header opens the full section through onOrderTitleClick only when the list
                // has items and nothing is loading. A null list (the placeholder case) or an empty
                // list leaves it inert.
                Row (
                    modifier = Modifier.fillMaxWidth()
                        .background(grayDividerColor)
                        .clickable(enabled = !orderList.isNullOrEmpty() && !isLoading) {
                            onOrderTitleClick(orderType)
                        }
                        .heightIn(min = 46.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 20.dp)
                            .wrapContentHeight()
                            .loadingPlaceholder(isLoading = isLoading),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = deepPurpleColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // isDueOrder adds a 14dp red dot before the total.
                    if (isDueOrder) {
                        Box (modifier = Modifier
                            .size(14.dp)
                            .clip(CircleShape)
                            .background(redColor))
                        Spacer(Modifier.width(10.dp))
                    }
                    // totalOrders is shown as given and does not depend on how many rows the list
                    // holds.
                    Text(
                        text = stringResource(R.string.homepage_total_label, totalOrders),
                        modifier = Modifier
                            .wrapContentWidth()
                            .loadingPlaceholder(isLoading = isLoading),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = deepPurpleColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )

                    Spacer(Modifier.width(10.dp))
                    Icon(Icons.Filled.ArrowForwardIos,  null,
                        modifier = Modifier.loadingPlaceholder(isLoading = isLoading),
                        tint = greenColor
                    )
                    Spacer(Modifier.width(10.dp))
                }
                // The loop runs over list, not orderList, so the placeholder case still runs once,
                // and getOrNull then returns null so the row renders empty. For example, a null
                // orderList gives one empty row, an empty list gives none, and a list of three
                // gives three rows for items 0 to 2.
                for (index in list.indices) {
                    when(orderType) {
                        // Cookies-in-hand and donation rows use CookieOrderItem, and the four
                        // delivery-related types use CookieOrderApprovalProcessItem. Any other
                        // type draws no rows, but the title row is still shown.
                        HomeOrderType.ORDER_COOKIES_IN_HAND, HomeOrderType.ORDER_DONATION -> CookieOrderItem(isLoading, orderType = orderType, ordersItem = orderList?.getOrNull(index), onOrderItemClick = onOrderItemClick)
                        HomeOrderType.ORDER_APPROVE_FOR_DELIVERY, HomeOrderType.ORDER_TO_DELIVER, HomeOrderType.ORDERS_DELIVERED, HomeOrderType.ORDER_SHIPPED -> CookieOrderApprovalProcessItem(isLoading, orderType = orderType, ordersItem = orderList?.getOrNull(index), onOrderItemClick = onOrderItemClick)
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * The profile, dashboard and buttons at the top of home. The sign-out icon asks onSignOutClick,
 * which opens the confirmation.
 */
@Composable
private fun LazyItemScope.HomeProfileItem(
    state: HomeUiState,
    isLoading: Boolean,
    dashboardData: DashboardData,
    onSignOutClick: () -> Unit,
    onSwitchProfileClick: () -> Unit,
    onReachGoalItemClick: () -> Unit,
    onProfileVideoClick: () -> Unit,
    onNewCookieOrderClick: () -> Unit,
    onVisitMySiteClick: () -> Unit,
    onEmailMySiteClick: () -> Unit
) {
    // The sign-out request flag is handed to HomeHeaderItem as a MutableState, so the header can
    // set it to true.
    val signOutRequested = remember { mutableStateOf(false) }
    // The effect is keyed on the flag's value. A change to true restarts it, and it clears the
    // flag and then calls onSignOutClick once. Clearing the flag restarts the effect again, but
    // the check stops a second call. Without the reset, a later tap setting true again would leave
    // the key unchanged and be lost.
    LaunchedEffect(signOutRequested.value) {
        if (signOutRequested.value) {
            signOutRequested.value = false
            onSignOutClick()
        }
    }
    // HomeHeaderItem is called with the state and callbacks, and its result is invoked with this
    // LazyItemScope.
    HomeHeaderItem(
        state, isLoading, dashboardData, signOutRequested, onSwitchProfileClick, onReachGoalItemClick,
        onProfileVideoClick, onNewCookieOrderClick, onVisitMySiteClick, onEmailMySiteClick
    )(this)
}

/** Cookies handed to customers. */
@Composable
private fun LazyItemScope.HomeOrdersHeader(
    ordersData: OrdersData, isLoading: Boolean, onOrderTitleClick: (HomeOrderType) -> Unit, onOrderItemClick: (String, HomeOrderType) -> Unit
) = HomeOrdersCookiesInHandItem(ordersData, isLoading, onOrderTitleClick, onOrderItemClick)(this)

/** Orders waiting for a parent's approval. */
@Composable
private fun LazyItemScope.HomeOrdersList(
    ordersData: OrdersData, isLoading: Boolean, onOrderTitleClick: (HomeOrderType) -> Unit, onOrderItemClick: (String, HomeOrderType) -> Unit
) = HomeOrdersApproveItem(ordersData, isLoading, onOrderTitleClick, onOrderItemClick)(this)

/** Approved orders to deliver. */
@Composable
private fun LazyItemScope.HomeOrdersDetails(
    isLoading: Boolean, ordersData: OrdersData, onOrderTitleClick: (HomeOrderType) -> Unit, onOrderItemClick: (String, HomeOrderType) -> Unit
) = HomeOrdersToDeliverItem(isLoading, ordersData, onOrderTitleClick, onOrderItemClick)(this)

/** Delivered orders. */
@Composable
private fun LazyItemScope.HomeOrdersStatus(
    isLoading: Boolean, ordersData: OrdersData, onOrderTitleClick: (HomeOrderType) -> Unit, onOrderItemClick: (String, HomeOrderType) -> Unit
) = HomeOrdersDeliveredItem(isLoading, ordersData, onOrderTitleClick, onOrderItemClick)(this)

/** Shipped orders. */
@Composable
private fun LazyItemScope.HomeOrdersActions(
    isLoading: Boolean, ordersData: OrdersData, onOrderTitleClick: (HomeOrderType) -> Unit, onOrderItemClick: (String, HomeOrderType) -> Unit
) = HomeOrdersShippedItem(isLoading, ordersData, onOrderTitleClick, onOrderItemClick)(this)

/** Donated packages. */
@Composable
private fun HomeOrdersNotice(
    isLoading: Boolean, ordersData: OrdersData, onOrderTitleClick: (HomeOrderType) -> Unit, onOrderItemClick: (String, HomeOrderType) -> Unit
) = HomeOrders(
    isLoading = isLoading,
    orderType = HomeOrderType.ORDER_DONATION,
    title = stringResource(id = R.string.homepage_donation_label),
    totalOrders = ordersData.donationOrderCount,
    orderList = ordersData.donationOrderList,
    onOrderTitleClick = onOrderTitleClick,
    onOrderItemClick = onOrderItemClick
)

/** The privacy, terms and help links at the foot of home. */
@Composable
private fun HomeLegalLinks(isLoading: Boolean, onPrivacyClick: () -> Unit, onTermsClick: () -> Unit, onHelpClick: () -> Unit) =
    CookieFooterView(isLoading = isLoading, privacyAction = onPrivacyClick, termsAction = onTermsClick, helpAction = onHelpClick)
