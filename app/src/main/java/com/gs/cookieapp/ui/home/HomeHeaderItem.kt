/*
 * Wraps the home header as a lazy-list item: the class is itself a @Composable (LazyItemScope) ->
 * Unit, holds the state and callbacks given at construction, and turns them into HomeHeader
 * arguments on each composition. Sign-out is the only action it handles itself, by setting a
 * shared MutableState flag instead of calling a callback.
 */
package com.gs.cookieapp.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class HomeHeaderItem(
    private val uiState: HomeUiState,
    private val isLoading: Boolean,
    private val dashboardData: DashboardData,
    private val signOutConfirmAlert: MutableState<Boolean>,
    private val onSwitchProfileClick: () -> Unit,
    private val onReachGoalItemClick: () -> Unit,
    private val onProfileVideoClick: () -> Unit,
    private val onNewCookieOrderClick: () -> Unit,
    private val onVisitMySiteClick: () -> Unit,
    private val onEmailMySiteClick: () -> Unit
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {

        // Name, photo and video each become an empty string when girlData is null.
        HomeHeader(
            todayDate = uiState.todayDate,
            name = uiState.girlData?.girlName ?: "",
            girlImageUrl = uiState.girlData?.girlPhoto ?: "",
            girlVideoId = uiState.girlData?.girlVideo ?: "",
            isLoading = isLoading,
            showSwitchProfile = uiState.showSwitchProfile,
            reachGoalGifReloadCount = uiState.reachGoalGifReloadCount,
            isNewOrderButtonDisable = uiState.isNewOrderButtonDisable,
            isEmailMySiteButtonDisable = uiState.isEmailMySiteButtonDisable,
            dashboardData = dashboardData,
            onSignOutClick = remember(isLoading, signOutConfirmAlert) {
                { if (!isLoading) signOutConfirmAlert.value = true }
            },
            onSwitchProfileClick = onSwitchProfileClick,
            isReachedGoal = uiState.isReachedGoal,
            onReachGoalItemClick = onReachGoalItemClick,
            onProfileVideoClick = onProfileVideoClick,
            onNewCookieOrderClick = onNewCookieOrderClick,
            onVisitMySiteClick = onVisitMySiteClick,
            onEmailMySiteClick = onEmailMySiteClick,
            )
    }
}
