/*
 * Provides two ready-made composable lambdas for the ship-to-customer delivery info screen: one
 * draws the scrollable information body inside the padding it is given, and the other draws the
 * whole screen, calling DeliveryInfoShipCookiesToCustomerScreen with an empty back handler. The
 * body stacks headings, paragraphs, two images and three ShippingDescriptionItem rows from string
 * and drawable resources in one top-aligned, start-aligned Column. Because padding(it) comes
 * before background and verticalScroll in that Column's modifier chain, both the white fill and
 * the scrolling area begin inside the supplied insets rather than under them. Every text style is
 * a MaterialTheme typography entry copied with app colors and a fixed 14.sp size, so theme fonts
 * still apply while color and size stay fixed. The only state is the scroll position remembered
 * inside the Column.
 */
package com.gs.cookieapp.ui.deliveryinfo.shiptocustomer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.TextWithStyle
import com.gs.cookieapp.ui.components.textMultiStyle
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.titleBlueColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Each member is a val, so every caller gets the same lambda instance rather than a new one per
 * use; internal keeps them visible only within this module.
 */
public object DeliveryInfoShipCookiesToCustomerContent {
    // Scrollable body of the ship-to-customer delivery info screen, laid out inside the scaffold padding
    internal val lambda_1:
        @Composable
        (PaddingValues) -> Unit =
        { it: PaddingValues ->
            Column(modifier = Modifier.padding(it).fillMaxSize().background(color = whiteColor).verticalScroll(state = rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Gap between the top of the padded area and the section title; the horizontal
                // 20.dp insets are set per child rather than on the Column, so each new child
                // needs its own padding to line up.
                Spacer(modifier = Modifier.height(height = 20.dp))
                // Section title, in the semibold blue title style that the later sub-headings also
                // use.
                Text(text = stringResource(id = R.string.delivery_info_ship_cookies_to_customer), modifier = Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.titleSmall.copy(color = titleBlueColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                Spacer(modifier = Modifier.height(height = 15.dp))
                // The row fills the width so the truck icon sits at the start edge and the
                // sentence takes the rest, with both centered vertically against each other.
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it; Inside with no size modifier keeps the drawable at its own
                    // size and never enlarges it.
                    Image(painter = painterResource(id = R.drawable.ic_truck), contentDescription = null, modifier = Modifier, contentScale = ContentScale.Inside)
                    // The sentence comes from textMultiStyle, given the full arrival string plus
                    // one TextWithStyle pairing a second string with the semibold blue style; the
                    // Text's own style (black, regular weight) is its base style.
                    Text(text = textMultiStyle(stringResource(id = R.string.delivery_info_cookies_should_arrive), listOf(TextWithStyle(customText = stringResource(id = R.string.delivery_info_cookies_arrive_2_5), style = MaterialTheme.typography.titleSmall.copy(color = titleBlueColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)))), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.titleSmall.copy(color = blackColor, fontSize = 14.sp))
                }
                Spacer(modifier = Modifier.height(height = 20.dp))
                // The 2.dp height bounds the divider's box, and the 20.dp horizontal padding after
                // it shortens the line so it matches the text margins instead of running edge to
                // edge.
                Divider(modifier = Modifier.height(height = 2.dp).padding(horizontal = 20.dp), color = grayDividerColor)
                Spacer(modifier = Modifier.height(height = 15.dp))
                // Body paragraphs use bodySmall in black; the donated-package note below uses the
                // same style in dark gray to set it apart.
                Text(text = stringResource(id = R.string.delivery_info_the_different_shipping_costs), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.bodySmall.copy(color = blackColor, fontSize = 14.sp))
                Spacer(modifier = Modifier.height(height = 10.dp))
                Text(text = stringResource(id = R.string.delivery_info_donated_package_do_not_have_a_shipping_cost), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.bodySmall.copy(color = darkGrayColor, fontSize = 14.sp))
                // No spacers surround this image, so the fixed 200×140.dp box alone separates it
                // from the texts; Inside shrinks a larger drawable to fit but leaves a smaller one
                // as is, and align overrides the Column's Alignment.Start to center it.
                Image(painter = painterResource(id = R.drawable.shipping_boxes), contentDescription = null, modifier = Modifier.width(width = 200.dp).height(height = 140.dp).align(alignment = Alignment.CenterHorizontally), contentScale = ContentScale.Inside)
                // Semibold black heading without a following spacer, so the next 15.dp gap leads
                // straight into the first blue sub-heading.
                Text(text = stringResource(id = R.string.delivery_info_for_orders_of_12_package_or_more), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.titleSmall.copy(color = blackColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                Spacer(modifier = Modifier.height(height = 15.dp))
                // Each blue sub-heading follows the same pattern: 15.dp before it, heading, 10.dp,
                // then its justified paragraph.
                Text(text = stringResource(id = R.string.delivery_info_13_packages_of_cookies_head), modifier = Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.titleSmall.copy(color = titleBlueColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                Spacer(modifier = Modifier.height(height = 10.dp))
                Text(text = stringResource(id = R.string.delivery_info_13_package_of_cookies_text), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.bodySmall.copy(color = blackColor, fontSize = 14.sp))
                Spacer(modifier = Modifier.height(height = 15.dp))
                Text(text = stringResource(id = R.string.delivery_info_25_package_of_cookies_head), modifier = Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.titleSmall.copy(color = titleBlueColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                Spacer(modifier = Modifier.height(height = 10.dp))
                Text(text = stringResource(id = R.string.delivery_info_25_package_of_cookies_text), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.bodySmall.copy(color = blackColor, fontSize = 14.sp))
                Spacer(modifier = Modifier.height(height = 15.dp))
                // The Alaska and fees headings below switch to semibold black, separating them
                // from the blue per-quantity sub-headings above.
                Text(text = stringResource(id = R.string.delivery_info_shipping_to_alaska), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.titleSmall.copy(color = blackColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                Spacer(modifier = Modifier.height(height = 10.dp))
                Text(text = stringResource(id = R.string.delivery_info_we_are_happy_to_go_the_extra_mile), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.bodySmall.copy(color = blackColor, fontSize = 14.sp))
                Spacer(modifier = Modifier.height(height = 15.dp))
                Text(text = stringResource(id = R.string.delivery_info_shipping_and_handling_fees_head), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.titleSmall.copy(color = blackColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
                Spacer(modifier = Modifier.height(height = 10.dp))
                Text(text = stringResource(id = R.string.delivery_info_shipping_and_handling_fees_text), modifier = Modifier.padding(horizontal = 20.dp), textAlign = TextAlign.Justify, style = MaterialTheme.typography.bodySmall.copy(color = blackColor, fontSize = 14.sp))
                Spacer(modifier = Modifier.height(height = 10.dp))
                // The three ShippingDescriptionItem rows take the same 20.dp inset as the text and
                // sit 5.dp apart; their order here is the order shown on screen.
                ShippingDescriptionItem(modifier = Modifier.padding(horizontal = 20.dp), value = stringResource(id = R.string.delivery_info_get_cookies_ready_to_ship))
                Spacer(modifier = Modifier.height(height = 5.dp))
                ShippingDescriptionItem(modifier = Modifier.padding(horizontal = 20.dp), value = stringResource(id = R.string.delivery_info_make_sure_the_cookies_order_gets))
                Spacer(modifier = Modifier.height(height = 5.dp))
                ShippingDescriptionItem(modifier = Modifier.padding(horizontal = 20.dp), value = stringResource(id = R.string.delivery_info_make_sure_my_troop))
                // Trailing space so the last item does not sit flush with the bottom edge when the
                // content is scrolled fully down.
                Spacer(modifier = Modifier.height(height = 20.dp))
            }
        }
    // Whole screen with a no-op back action
    internal val lambda_2:
        @Composable
        () -> Unit =
        {
            DeliveryInfoShipCookiesToCustomerScreen(
                onBackClick = {
                }
            )
        }
}
