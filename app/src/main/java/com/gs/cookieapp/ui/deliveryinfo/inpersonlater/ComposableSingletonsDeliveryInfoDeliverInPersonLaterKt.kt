/*
 * Holds two composable lambdas as mutable properties of one object. The first builds the
 * scrollable body of the in-person-later delivery info screen from the scaffold padding it
 * receives. The body stacks a banner image, a title, then two pairs of a semi-bold heading and a
 * plain paragraph, all from string resources and separated by fixed spacers. The second lambda
 * only calls DeliveryInfoDeliverInPersonLaterScreen with no arguments. Because both properties are
 * var, code in the same module can replace either one before it is composed.
 */
package com.gs.cookieapp.ui.deliveryinfo.inpersonlater

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.titleBlueColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Being an object, there is one instance, so every caller composes the same lambda values.
 */
object DeliveryInfoDeliverInPersonLaterContent {

    // Scrollable content of the "deliver in person later" info screen, laid out inside the scaffold padding.
    internal var lambda_1: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(whiteColor)
                .verticalScroll(rememberScrollState())
        ) {
            // The banner has a null content description, so accessibility services skip it.
            // FillWidth scales it to the column width, and its height follows from its aspect
            // ratio.
            Image(
                painter = painterResource(R.drawable.delivery_info_in_person_later_banner),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // Spacing follows one pattern: 20dp before each new section and 15dp between a heading
            // and its paragraph.
            Spacer(Modifier.height(20.dp))
            // copy overrides only color, size and weight, so the title keeps the rest of
            // titleSmall from MaterialTheme, such as line height.
            Text(
                text = stringResource(R.string.delivery_info_deliver_in_person_later),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = titleBlueColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(Modifier.height(20.dp))
            // Every text block uses the same 20dp horizontal padding so the text edges line up.
            // The banner has no such padding and spans the full width.
            Text(
                text = stringResource(R.string.delivery_info_make_sure_head),
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = blackColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(Modifier.height(15.dp))
            Text(
                text = stringResource(R.string.delivery_info_make_sure_text),
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = blackColor,
                    fontSize = 14.sp
                )
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.delivery_info_the_troop_will_receive),
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = blackColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(Modifier.height(15.dp))
            Text(
                text = stringResource(R.string.delivery_info_this_is_because),
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = blackColor,
                    fontSize = 14.sp
                )
            )
            // The trailing spacer keeps the last paragraph 20dp above the bottom edge when the
            // column is scrolled to its end.
            Spacer(Modifier.height(20.dp))
        }
    }

    /**
     * Takes no padding parameter, unlike lambda_1, and only composes the screen function.
     */
    internal var lambda_2: @Composable () -> Unit = {
        DeliveryInfoDeliverInPersonLaterScreen()
    }
}
