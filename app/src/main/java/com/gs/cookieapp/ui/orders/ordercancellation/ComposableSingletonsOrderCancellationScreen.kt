/*
 * Holds two reusable composable lambdas for the order cancellation screen: one draws the black "no
 * thanks" label inside a row, the other renders the whole cancellation screen with no arguments.
 */
package com.gs.cookieapp.ui.orders.ordercancellation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.blackColor

/**
 * The RowScope receiver means this can only be called where row content is expected, such as a
 * Material3 button's content slot.
 */
internal val lambda1: @Composable RowScope.() -> Unit =
    { Text(stringResource(R.string.orders_cancellation_no_thanks), color = blackColor, style = MaterialTheme.typography.labelMedium) }

internal val lambda2: @Composable () -> Unit = { OrderCancellationScreen() }
