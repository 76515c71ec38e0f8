package com.gs.cookieapp.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.gs.cookieapp.utils.enums.HomeOrderType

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
    // The system back press is always intercepted here, so with the default empty onBackClick,
    // back does nothing on this screen instead of its default action.
    BackHandler(onBack = onBackClick)
    // The profile video lambda reads girlVideoUrl when clicked, not at composition, so it passes
    // the current URL. Sign-out runs in the view model, while navigating away is left to
    // onSignOutSuccess.
    HomeScreen(
        uiState = viewModel.uiState,
        onSignOut = viewModel::signOut,
        onSignOutSuccess = onSignOutSuccess,
        onSwitchProfile = { viewModel.onSwitchProfileDialogChange(true) },
        onSetCurrentGirl = viewModel::setCurrentGirl,
        onAnimateReachGoal = viewModel::onAnimateReachGoal,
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
        onReload = viewModel::reloadHomeDashboardAndOrders,
        onErrorClick = onErrorClick
    )
}
