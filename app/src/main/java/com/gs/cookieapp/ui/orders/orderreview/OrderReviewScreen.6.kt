package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder
import java.util.Locale

/**
 * Shows three stacked labels. With isLoading true, each label becomes a placeholder of the same
 * fixed height. The default false renders plain text.
 */
@Composable
private fun CreditCardQuestionView(
    isLoading: Boolean = false
) {
    // Fixed text height so the loading placeholder has a visible size
    val lineHeight = remember { 20.dp }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(20.dp))
        // Padding comes before height and placeholder, so the placeholder sits inside the 20.dp
        // side insets. When not loading, Dp.Unspecified leaves the height to the text. Uppercasing
        // with Locale.ROOT gives the same result whatever the device language.
        Text(
            text = stringResource(R.string.orders_ask_costumer_label).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.labelMedium.copy(),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(if (isLoading) lineHeight else Dp.Unspecified)
                .loadingPlaceholder(isLoading)
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.orders_review_order_ask_your_customer_label),
            style = MaterialTheme.typography.labelMedium
                .copy(color = deepPurpleColor, fontWeight = FontWeight.SemiBold),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(if (isLoading) lineHeight else Dp.Unspecified)
                .loadingPlaceholder(isLoading)
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.orders_review_order_card_type_label),
            style = MaterialTheme.typography.labelSmall
                .copy(color = blackColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(if (isLoading) lineHeight else Dp.Unspecified)
                .loadingPlaceholder(isLoading)
        )
        // Matches the 20.dp top spacer, so the block has equal space above and below.
        Spacer(Modifier.height(20.dp))
    }
}
