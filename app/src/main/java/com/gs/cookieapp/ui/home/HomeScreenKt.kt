/*
 * Builds the home screen's entry point and the row used for each cookie order. HomeScreenRoute
 * reads state from HomeViewModel and passes it to HomeScreen, along with two kinds of handlers:
 * some call view model methods (sign out, profile switching, selecting a girl, reach-goal
 * animation, reloading), and the rest forward to navigation callbacks from the caller.
 * CookieOrderItem draws one OrdersItem as a time, package count and sales-channel icon row above a
 * customer name and divider. While loading, each element draws as a placeholder.
 */
package com.gs.cookieapp.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.OrdersItem
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.utils.enums.HomeOrderType
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/*
 * Route composable that wires the home view model and the caller's callbacks into HomeScreen.
 */
@Composable
fun HomeScreenRoute(
    viewModel: HomeViewModel,
    onSignOutSuccess: () -> Unit = {},
    onProfileVideoClick: (videoUrl: String) -> Unit = {},
    onNewCookieOrderClick: () -> Unit = {},
    onVisitMySiteClick: () -> Unit = {},
    onEmailMySiteClick: () -> Unit = {},
    onOrderTitleClick: (HomeOrderType) -> Unit = {},
    onOrderItemClick: (orderStage: String, HomeOrderType) -> Unit = { _, _ -> },
    onPrivacyClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onErrorClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Back presses go to onBackClick while this route is composed, so with the default empty
    // lambda a back press does nothing.
    BackHandler(onBack = onBackClick)
    // The profile video lambda reads girlVideoUrl from uiState when the tap happens, not when the
    // screen is composed. So it always passes the URL current at the time of the click.
    HomeScreen(
        state = viewModel.uiState,
        onSignOutClick = viewModel::signOut,
        onSignOutSuccess = onSignOutSuccess,
        onSwitchProfileClick = { viewModel.onSwitchProfileDialogChange(true) },
        onGirlItemClick = viewModel::setCurrentGirl,
        onReachGoalItemClick = viewModel::onAnimateReachGoal,
        onProfileVideoClick = {
            onProfileVideoClick(
                viewModel.uiState.girlVideoUrl
            )
        },
        onNewCookieOrderClick = onNewCookieOrderClick,
        onVisitMySiteClick = onVisitMySiteClick,
        onEmailMySiteClick = onEmailMySiteClick,
        onOrderTitleClick = onOrderTitleClick,
        onOrderItemClick = onOrderItemClick,
        onPrivacyClick = onPrivacyClick,
        onTermsClick = onTermsClick,
        onHelpClick = onHelpClick,
        onReloadData = viewModel::reloadHomeDashboardAndOrders,
        onErrorClick = onErrorClick
    )
}

// Draws one tappable order row; taps are ignored while loading or when there is no order.
@Composable
fun CookieOrderItem(
    isLoading: Boolean = false,
    orderType: HomeOrderType = HomeOrderType.ORDER_COOKIES_IN_HAND,
    ordersItem: OrdersItem? = null,
    onOrderItemClick: (String, HomeOrderType) -> Unit = { _, _ -> }
) {
    // The whole column is the click target, so taps anywhere on the row count, including the
    // spacers and the divider.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !isLoading) {
                // A missing orderNumber is sent as an empty string rather than skipping the
                // callback. Only a null ordersItem stops the callback.
                ordersItem?.let { onOrderItemClick(it.orderNumber ?: "", orderType) }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Vertical padding above and below the content is 14dp on each side, set here and at the
        // bottom spacer.
        Spacer(modifier = Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            // The text is empty while loading, so the 60dp minimum width gives the placeholder
            // visible size. Once loaded, the width is unspecified and the text sizes itself.
            Text(
                text = ordersItem?.orderTimeDisplay ?: "",
                modifier = Modifier
                    .widthIn(min = if (isLoading) 60.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading = isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )

            Spacer(modifier = Modifier.width(20.dp))
            // numberPurchased falls back to 0 and is formatted into the package count string. A
            // null order therefore still shows a count rather than a blank.
            Text(
                text = stringResource(R.string.home_packages, ordersItem?.numberPurchased ?: 0),
                modifier = Modifier.loadingPlaceholder(isLoading = isLoading),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                )
            )

            Spacer(modifier = Modifier.width(20.dp))
            // The check compares against a localized string resource, not a fixed constant. A null
            // ordersItem or null salesApplication gives false, so the web icon is shown, for
            // example during loading when there is no order.
            val isMobileApp = ordersItem?.salesApplication == stringResource(R.string.home_web_mobile)
            // contentDescription is null, so screen readers do not announce the channel icon.
            Image(
                modifier = Modifier
                    .size(18.dp)
                    .loadingPlaceholder(isLoading = isLoading),
                painter = painterResource(
                    if (isMobileApp) {
                        R.drawable.small_mobile_icon
                    } else {
                        R.drawable.small_web_icon
                    },
                ),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }

        Spacer(modifier = Modifier.height(5.dp))

        // The first and last names each fall back to an empty string, so the name template is
        // always filled even when paymentAddress is absent.
        Text(
            text = stringResource(
                R.string.label_first_name_last_name,
                ordersItem?.paymentAddress?.firstName ?: "",
                ordersItem?.paymentAddress?.lastName ?: ""
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(isLoading = isLoading),
            style = MaterialTheme.typography.titleSmall.copy(
                color = blackColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        )

        // The matching 14dp spacer keeps the divider the same distance below the name as the row
        // is below the top edge.
        Spacer(modifier = Modifier.height(14.dp))
        // The divider is 0.5dp tall, and its color comes from the background modifier.
        Divider(
            modifier = Modifier
                .height(0.5f.dp)
                .background(grayDividerColor)
        )
    }
}
