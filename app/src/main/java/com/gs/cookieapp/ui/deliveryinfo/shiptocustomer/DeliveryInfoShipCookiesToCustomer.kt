/*
 * Builds a Compose screen with a blue app bar that has a back button, plus a row composable that
 * pairs an icon with justified text. The public route forwards its back callback to the internal
 * screen, and a preview renders that screen inside CookieTheme.
 */
package com.gs.cookieapp.ui.deliveryinfo.shiptocustomer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.toolbarBlueColor

@Composable
fun DeliveryInfoShipCookiesToCustomerRoute(onBackClick: () -> Unit = {}) {
    // Only forwards the callback. With the default no-op, pressing back does nothing unless the
    // caller passes a handler.
    DeliveryInfoShipCookiesToCustomerScreen(onBackClick = onBackClick)
}

@Composable
internal fun DeliveryInfoShipCookiesToCustomerScreen(onBackClick: () -> Unit = {},) {
    // The body is not built here. Scaffold takes DeliveryInfoShipCookiesToCustomerContent.lambda_1
    // as its content and passes it the padding that keeps it clear of the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                title = stringResource(R.string.delivery_info_header),
                onBackClick = onBackClick,
                toolbarColor = toolbarBlueColor
            )
        },
        content = DeliveryInfoShipCookiesToCustomerContent.lambda_1
    )
}


@Composable
internal fun ShippingDescriptionItem(modifier: Modifier = Modifier, value: String = ""){
    // Applies its own CookieTheme, so MaterialTheme.typography below reads that theme even when
    // the caller is outside one.
    CookieTheme {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription marks the icon as decorative for accessibility. The 5dp
            // top padding moves it down beside the Top-aligned text.
            Image(
                painter = painterResource(R.drawable.ic_emergency),
                contentDescription = null,
                modifier = Modifier.padding(top = 5.dp)
            )
            Spacer(Modifier.width(5.dp))
            // Filling the width gives Justify room to spread lines. With the default empty value,
            // only the icon shows.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = value,
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp, color = blackColor)
            )
        }
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
private fun DeliveryInfoShipCookiesToCustomerScreenPreview() {
    // Uses the default no-op back callback.
    CookieTheme {
        DeliveryInfoShipCookiesToCustomerScreen()
    }
}
