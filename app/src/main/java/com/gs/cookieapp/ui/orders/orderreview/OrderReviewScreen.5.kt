@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.GreenRippleTheme
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.lightGrayColor
import com.gs.cookieapp.ui.theme.pinkColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

// Edit order button and the warning texts of the order review screen.
@Composable
private fun OrderEditAndWarningView(
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onEditClick: () -> Unit = {},
) {
    // Children default to Start; the edit button and warning icon each override this with their
    // own align.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(lightGrayColor)
    ) {

        Spacer(modifier = Modifier.height(5.dp))

        // Scoped to this Box so only the edit button's ripple uses GreenRippleTheme; the rest of
        // the screen keeps the default ripple.
        CompositionLocalProvider(LocalRippleTheme provides GreenRippleTheme) {
            // Modifier order matters: the outer padding sits outside the clip, so the 10.dp margin
            // is not clickable, and clip comes before clickable so the ripple stays inside the
            // 40.dp rounded shape. Only `enabled` turns the click off; `isLoading` just draws the
            // placeholder.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(10.dp)
                    .clip(shape = RoundedCornerShape(40.dp))
                    .clickable(
                        enabled = enabled,
                        onClick = onEditClick
                    )
                    .loadingPlaceholder(isLoading = isLoading)
                    .align(alignment = Alignment.End)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(10.dp)
                ) {

                    // Decorative only: the "edit order" label next to it gives the button its
                    // meaning.
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = greenColor
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    Text(
                        text = stringResource(id = R.string.order_summary_edit_order),
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = greenColor,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }
        }


        // Overrides the Column's Start alignment so the icon is centred; no content description
        // because the two texts below carry the warning.
        Icon(
            imageVector = Icons.Rounded.Warning,
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .loadingPlaceholder(isLoading = isLoading),
            tint = pinkColor
        )

        Spacer(modifier = Modifier.height(10.dp))

        // fillMaxWidth plus TextAlign.Center centres the text across the row. Padding comes before
        // loadingPlaceholder, so the placeholder is inset 20.dp on each side like the text.
        Text(
            text = stringResource(id = R.string.orders_review_order_warning_wifi_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(isLoading = isLoading),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                color = pinkColor
            )
        )

        Spacer(modifier = Modifier.height(5.dp))

        Text(
            text = stringResource(id = R.string.orders_review_order_warning_device_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(isLoading = isLoading),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                color = pinkColor
            )
        )

        Spacer(modifier = Modifier.height(15.dp))

    }
}
