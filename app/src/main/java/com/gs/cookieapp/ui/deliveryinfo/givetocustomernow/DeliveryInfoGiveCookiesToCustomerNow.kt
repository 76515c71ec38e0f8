/*
 * Shows a delivery-info screen: a top app bar titled from the delivery_info_header string with a
 * back button, above a grey, full-height column holding the cookie logo. The internal route passes
 * its back callback straight through to the private screen, which the preview also renders inside
 * CookieTheme. A small private composable draws text centred on a rounded 25dp badge.
 */
package com.gs.cookieapp.ui.deliveryinfo.givetocustomernow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.components.LogoImageView
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.deliveryInfoBlackColor
import com.gs.cookieapp.ui.theme.toolbarBlueColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * The default no-op lambda lets callers omit onBackClick, in which case tapping back does nothing.
 */
@Composable
internal fun DeliveryInfoGiveCookiesToCustomerNowRoute(
    onBackClick: () -> Unit = {}
) {
    DeliveryInfoGiveCookiesToCustomerNowScreen(
        onBackClick = onBackClick
    )
}

@Composable
private fun DeliveryInfoGiveCookiesToCustomerNowScreen(
    onBackClick: () -> Unit = {}
) {

    // In the column below, padding(innerPadding) comes before background, so the grey starts under
    // the app bar; the horizontal 16dp padding comes after it, so the grey reaches the screen
    // edges while children are inset.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                title = stringResource(R.string.delivery_info_header),
                onBackClick = onBackClick,
                toolbarColor = toolbarBlueColor
            )
        },
        content = { innerPadding ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .padding(innerPadding)
                    .background(Color(0xFFE5E5E5))
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight()
            ) {

                // With SpaceBetween and a single child, the logo sits at the top of the column,
                // 32dp below the app bar.
                LogoImageView(
                    drawableRes = R.drawable.cookie_logo_new,
                    modifier = Modifier
                        .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                )

            }
        }
    )
}

/**
 * A 12dp corner radius on a 25dp box is just under half its side, so the badge looks almost
 * circular. The border and fill share a default colour, so the border only shows when borderColor
 * differs.
 */
@Composable
private fun RoundedText(
    modifier: Modifier = Modifier,
    value: String = "",
    textColor: Color = whiteColor,
    textSize: TextUnit = 12.sp,
    backgroundColor: Color = deliveryInfoBlackColor,
    borderColor: Color = deliveryInfoBlackColor
) {
    Box(
        modifier = modifier
            .size(25.dp)
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .background(backgroundColor, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = value,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = textSize, color = textColor)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DeliveryInfoGiveCookiesToCustomerNowScreenPreview() {
    CookieTheme {
        // The trailing lambda binds to onBackClick, the screen's only parameter.
        DeliveryInfoGiveCookiesToCustomerNowScreen {
        }
    }
}
