/*
 * Stores composable lambdas for the checkout help screen, which draw either entries from helpList
 * or one fixed sample entry. The per-item lambda and the list lambda both read helpList by
 * position, so the list must not shrink while it is being composed.
 */
package com.gs.cookieapp.ui.orders.ordercheckouthelp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.whiteColor

internal val lambda1: @Composable LazyItemScope.(Int) -> Unit = { index ->
    OrderCheckoutHelpListItem(data = helpList[index])
}

/**
 * The padding passed in is applied before the background, so the white fill covers only the inset
 * area.
 */
internal val lambda2: @Composable (PaddingValues) -> Unit = { paddingValues ->
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(whiteColor)
    ) {
        // Emits one row per helpList entry, so an empty list draws nothing.
        items(helpList.size) { index ->
            OrderCheckoutHelpListItem(data = helpList[index])
        }
    }
}

/**
 * Shows the first question and answer pair directly and does not read helpList.
 */
internal val lambda3: @Composable () -> Unit = {
    OrderCheckoutHelpListItem(data = HelpData(R.string.help_first_question, (R.string.help_first_question_answer)))
}

internal val lambda4: @Composable () -> Unit = { OrderCheckoutHelpScreen() }
