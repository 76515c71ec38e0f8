/*
 * Builds the delivery-info screen for delivering in person later: the route passes its back
 * callback to the screen, which lays out a Scaffold with a blue back-button app bar titled from a
 * string resource and a body taken from DeliveryInfoDeliverInPersonLaterContent.lambda_1.
 */
package com.gs.cookieapp.ui.deliveryinfo.inpersonlater

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.toolbarBlueColor

@Composable
fun DeliveryInfoDeliverInPersonLaterRoute(
    onBackClick: () -> Unit = {}
) {
    // With the default empty onBackClick, tapping back does nothing.
    DeliveryInfoDeliverInPersonLaterScreen(onBackClick)
}

@Composable
internal fun DeliveryInfoDeliverInPersonLaterScreen(
    onBackClick: () -> Unit = {}
) {
    // The app bar gets onBackClick unchanged, so the caller decides where back navigation goes.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                stringResource(id = R.string.delivery_info_header),
                onBackClick,
                toolbarBlueColor
            )
        },
        content = DeliveryInfoDeliverInPersonLaterContent.lambda_1
    )
}

@Preview
@Composable
private fun DeliveryInfoDeliverInPersonLaterScreenPreview() {
    CookieTheme {
    }
}
