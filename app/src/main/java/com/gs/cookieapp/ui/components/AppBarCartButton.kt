/*
 * Draws the app bar's cart button: a white, 35dp-tall Material button that shows the cart total
 * and calls onCartClick when tapped. One isLoading flag both disables the button and drives the
 * loadingPlaceholder modifier, so taps are ignored while loading.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits

import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * cartPrice goes unchanged to the private content composable, which is the only place it is
 * formatted.
 */
@Composable
fun AppBarCartButton(
    isLoading: Boolean,
    loadingPlaceholderColor: Color,
    onCartClick: () -> Unit,
    cartPrice: Double
) {

    // Vertical padding is zero so the label fits inside the fixed 35dp height.
    Button(
        onClick = onCartClick,
        modifier = Modifier
            .loadingPlaceholder(
                isLoading,
                16.dp,
                loadingPlaceholderColor
            )
            .height(35.dp),
        enabled = !isLoading,
        colors = ButtonDefaults.buttonColors(
            containerColor = whiteColor
        ),
        contentPadding = PaddingValues(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
    ) {
        AppBarCartPriceContent(cartPrice)
    }
}

/**
 * The cart's total on the app bar's white button, such as "$12.00".
 */
@Composable
private fun AppBarCartPriceContent(cartPrice: Double) {
    // The formatted price is the only argument passed into the orders_cart_qty_label string
    // resource.
    Text(
        text = stringResource(id = R.string.orders_cart_qty_label, cartPrice.formatWithTwoDigits()),
        color = greenColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
