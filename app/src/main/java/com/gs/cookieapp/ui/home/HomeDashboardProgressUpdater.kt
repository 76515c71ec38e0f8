package com.gs.cookieapp.ui.home

import android.widget.ProgressBar

/**
 * Updater that writes the progress values from [dashboardData] onto the given [ProgressBar].
 */
internal class HomeDashboardProgressUpdater(
    private val dashboardData: DashboardData
) : (ProgressBar) -> Unit {

    override fun invoke(it: ProgressBar) {
        // No clamping is done here; ProgressBar clamps each value to its own range, which is
        // 0..100 by default.
        it.progress = dashboardData.progress
        it.secondaryProgress = dashboardData.secondaryProgress
    }
}
