package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.LabelItemView
import com.gs.cookieapp.ui.theme.lightBlueColor
import com.gs.cookieapp.utils.extensions.formatWithTwoDigits

// Order total view: a light blue column holding a spacer, the uppercase
// total label, the formatted total value, and a trailing spacer.
@Composable
private fun OrderTotalView(isLoading: Boolean = false, total: Double = 0.000) {
    Column(modifier = Modifier.background(lightBlueColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // Matches the trailing spacer so the row sits centered vertically in the blue band.
        Spacer(modifier = Modifier.height(10.dp))

        LabelItemView(
            modifier = Modifier.padding(horizontal = 20.dp),
            isLoading = isLoading,
            label = stringResource(id = R.string.total_label).uppercase(),
            value = stringResource(id = R.string.orders_cart_qty_label, total.formatWithTwoDigits()),
            isBold = true,
            isFullWidth = true,
            valueText = 16.sp,
            labelWidth = Dp.Unspecified,
            valueWidth = Dp.Unspecified
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
