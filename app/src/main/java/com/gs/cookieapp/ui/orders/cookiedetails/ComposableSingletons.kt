/*
 * Stores two composable lambdas as reusable values, one rendering CookieDetailsScreen with its
 * defaults and one rendering a single total-fat DetailLabelItem row.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gs.cookieapp.R

object ComposableSingletons {
    // Composable content that captures no state, kept as shared single instances.
    object CookieDetailsScreenKt {
        internal val lambda_1: @Composable () -> Unit = {
            CookieDetailsScreen()
        }
        /**
         * Both row values are fixed literals, while the title comes from a resource at composition
         * time.
         */
        internal val lambda_2: @Composable () -> Unit = {
            DetailLabelItem(
                modifier = Modifier,
                title = stringResource(R.string.cookie_details_total_fat),
                rowOneValue = "6g",
                rowTwoValue = "8%",
                showBottomBorder = true,
                showTopBorder = true,
            )
        }
    }
}
