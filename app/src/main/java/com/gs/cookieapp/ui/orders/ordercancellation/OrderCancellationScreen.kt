/*
 * Shows a full-screen white confirmation, centred both ways: a title, then an outlined button to
 * go ahead, then a text button to keep the order. Both choices are only reported through the
 * callbacks, which do nothing by default. The screen itself neither cancels the order nor
 * navigates away.
 */
package com.gs.cookieapp.ui.orders.ordercancellation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Asks once more before the order is dropped: yes cancels it, No thanks keeps it.
 */
@Composable
fun OrderCancellationScreen(onYesClick: () -> Unit = {}, onNoThanksClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize().background(whiteColor).padding(30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centred alignment keeps a title that wraps over several lines centred too.
        Text(
            text = stringResource(R.string.orders_cancel_order_title),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(30.dp))
        // Always enabled, at least 256 by 50 dp; a tap only calls onYesClick.
        CookieOutlineButton(
            modifier = Modifier.sizeIn(minWidth = 256.dp, minHeight = 50.dp),
            label = stringResource(R.string.orders_cancel_order_positive_button),
            enabled = true,
            onClick = onYesClick
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The button's content is lambda1; a tap only calls onNoThanksClick.
        TextButton(onClick = onNoThanksClick, content = lambda1)
    }
}
