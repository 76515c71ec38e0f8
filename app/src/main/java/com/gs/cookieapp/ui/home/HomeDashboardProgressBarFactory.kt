package com.gs.cookieapp.ui.home

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.gs.cookieapp.R

/**
 * Factory that creates a horizontally-styled [ProgressBar] with the home progress
 * drawable applied and a height of [progressBarHeight] pixels.
 */
internal class HomeDashboardProgressBarFactory(
    private val progressBarHeight: Float
) : (Context) -> ProgressBar {

    override fun invoke(context: Context): ProgressBar {
        val height = progressBarHeight
        // The horizontal style makes the bar determinate, so progress and secondaryProgress are
        // drawn as filled lengths rather than a spinner.
        return ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.home_progressbar_drawable)
            // toInt() truncates toward zero, so a height of 12.7f becomes 12 pixels.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height.toInt()
            )
        }
    }
}
