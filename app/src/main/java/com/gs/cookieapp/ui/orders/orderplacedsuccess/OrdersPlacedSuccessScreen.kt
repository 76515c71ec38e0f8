/*
 * Draws the confirmation screen shown after an order is placed: a white rounded card over a
 * cropped background image, listing the customer's email, order number, delivery and optional
 * arrival details, then a done button and a customer-service link. OrdersPlacedSuccessRoute reads
 * the view model's orderPlacedSuccess value and hands its strings to the private
 * OrdersPlacedSuccessScreen, which keeps no state of its own. A done click goes to the view
 * model's onDoneClick when isDoubleTapRequired is set, and to the caller's callback otherwise. The
 * system back gesture is consumed, so leaving the screen depends on these callbacks.
 */
package com.gs.cookieapp.ui.orders.orderplacedsuccess

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

import java.util.Locale

/**
 * Only the route talks to the view model; the screen it calls is private and receives plain
 * strings and lambdas, so any new field must be threaded through both.
 */
@Composable
fun OrdersPlacedSuccessRoute(
    viewModel: OrderPlacedSuccessViewModel,
    onDoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
) {
    // The fields are read out of this value while this composable runs, so the screen shows
    // whatever orderPlacedSuccess holds at that moment.
    val orderResponse = viewModel.orderPlacedSuccess
    OrdersPlacedSuccessScreen(
        email = orderResponse.email,
        orderNumber = orderResponse.orderNumber,
        delivery = orderResponse.delivery,
        deliveryInfo = orderResponse.deliveryInfo,
        arrival = orderResponse.arrival,
        arrivalInfo = orderResponse.arrivalInfo,
        buttonText = orderResponse.buttonLabel,
        onDoneClick = {
            if (viewModel.orderPlacedSuccess.isDoubleTapRequired) {
                // The flag is read from viewModel.orderPlacedSuccess when the click happens, not
                // from orderResponse captured above, so a change the view model makes between
                // composition and click decides the branch; on this branch the caller's
                // onDoneClick is not invoked here.
                viewModel.onDoneClick()
            } else {
                // Reached only when isDoubleTapRequired is false; with the route's default this is
                // a no-op.
                onDoneClick()
            }
        },
        onEmailClick = onEmailClick
    )
}

/**
 * Every parameter defaults to an empty string or an empty lambda, so the preview can render it
 * with no arguments.
 */
@Preview
@Composable
private fun OrdersPlacedSuccessScreen(
    email: String = "",
    orderNumber: String = "",
    delivery: String = "",
    deliveryInfo: String = "",
    arrival: String = "",
    arrivalInfo: String = "",
    buttonText: String = "",
    onDoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {}
) {
    // An empty BackHandler consumes back presses while this screen is composed, so back does
    // nothing; removing it would let the system pop the screen.
    BackHandler {}
    Scaffold(
        modifier = Modifier.fillMaxWidth()
    ) { padding ->
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // Later children of a Box draw on top, so this image fills the whole area behind the
            // card and is cropped to cover it.
            Image(
                painter = painterResource(R.drawable.cookies_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // clip comes before background so the white fill takes the 15dp rounded corners;
            // swapping them would paint square corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .background(whiteColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(25.dp))
                // Locale.ROOT makes the uppercasing independent of the device locale, so the title
                // is cased the same everywhere.
                Text(
                    text = stringResource(R.string.orders_placed_successfully_title).uppercase(
                        Locale.ROOT
                    ),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = deepPurpleColor,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 0.dp)
                )
                Spacer(modifier = Modifier.height(20.dp))
                Image(painter = painterResource(R.drawable.thank_you_word_balloon), null,
                    modifier = Modifier
                        .width(200.dp)
                        .height(120.dp).align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Each detail is a label line followed by a value line; labels keep the theme
                // colour while values are black and semibold, and 5dp spacers separate the pairs.
                Text(
                    text = stringResource(R.string.orders_placed_email_customer),
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontSize = 12.sp,
                    ),
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 0.dp
                    )
                )
                Text(
                    text = email,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = blackColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 0.dp
                    )
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = stringResource(R.string.orders_placed_order_number_customer),
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontSize = 12.sp,
                    ),
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 0.dp
                    )
                )
                Text(
                    text = orderNumber,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = blackColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 0.dp
                    )
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = stringResource(R.string.orders_placed_delivery_customer),
                    style = MaterialTheme.typography.titleSmall.copy(fontSize = 12.sp),
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                        vertical = 0.dp
                    )
                )

                // A 20dp leading spacer, not padding, lines the value row up with the labels' 20dp
                // horizontal padding.
                Row(
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Spacer(modifier = Modifier.width(20.dp))
                    Text(
                        text = delivery, style = MaterialTheme.typography.titleSmall.copy(
                            color = blackColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    )
                    // deliveryInfo appears only when non-empty.
                    if (deliveryInfo.isNotEmpty()) {
                        // The 8dp gap is added only when delivery has text, so with delivery ""
                        // and deliveryInfo "x" the italic "x" starts right at the 20dp inset.
                        if (delivery.isNotEmpty()) Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = deliveryInfo, style = MaterialTheme.typography.titleSmall.copy(
                                fontSize = 12.sp, fontStyle = FontStyle.Italic
                            )
                        )
                        // The trailing 20dp spacer exists only inside this branch; with no
                        // deliveryInfo the row ends at the delivery text.
                        Spacer(modifier = Modifier.width(20.dp))
                    }
                }
                // The arrival label and row show only when both arrival and arrivalInfo are
                // non-empty; if either is empty the whole section, label included, is hidden,
                // unlike the delivery label, which always shows.
                if (arrival.isNotEmpty() && arrivalInfo.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = stringResource(R.string.orders_placed_arrival_customer),
                        style = MaterialTheme.typography.titleSmall.copy(
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.padding(
                            horizontal = 20.dp,
                            vertical = 0.dp
                        )
                    )

                    Row(
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Spacer(modifier = Modifier.width(20.dp))
                        Text(
                            text = arrival, style = MaterialTheme.typography.titleSmall.copy(
                                color = blackColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        )
                        // No emptiness check is needed here, because the guard above already
                        // ensures arrival is non-empty.
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = arrivalInfo,
                            style = MaterialTheme.typography.titleSmall.copy(
                                fontSize = 12.sp, fontStyle = FontStyle.Italic
                            )
                        )
                        Spacer(modifier = Modifier.width(20.dp))

                    }
                }
                Spacer(modifier = Modifier.height(25.dp))
                // sizeIn(256.dp, 50.dp) sets a minimum width of 256dp and a minimum height of
                // 50dp; enabled is always true, so the disable colours are never shown here, and
                // onClick receives the route's branching lambda.
                CookieOutlineButton(
                    modifier = Modifier
                        .sizeIn(256.dp, 50.dp)
                        .align(Alignment.CenterHorizontally),
                    containerEnableColor = whiteColor,
                    contentColor = greenColor,
                    containerDisableColor = disableButtonColor,
                    borderEnableColor = buttonBorderGreenColor,
                    borderDisableColor = buttonBorderGreenColor,
                    label = buttonText.uppercase(Locale.ROOT),
                    enabled = true,
                    onClick = onDoneClick
                )

                Spacer(modifier = Modifier.height(25.dp))

                // The final-sales note is centred within the card's Start-aligned column.
                Text(
                    text = stringResource(R.string.orders_review_order_final_sales_label),
                    style = MaterialTheme.typography.titleSmall.copy(fontSize = 12.sp),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Row(
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.orders_placed_arrival_for_help),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = blackColor,
                            fontSize = 14.sp
                        )
                    )

                    // Zero vertical padding and 5dp horizontal padding keep the link tight beside
                    // the preceding text in the centred row; clicking it only calls onEmailClick.
                    TextButton(
                        contentPadding = PaddingValues(
                            start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp
                        ), onClick = onEmailClick,
                    ) {
                        // This label is a literal rather than a string resource like the other
                        // texts, so it is not translated with them.
                        Text(
                            text = "contact our Customer Service team",
                            style = MaterialTheme.typography.titleSmall.copy(
                                Color.Blue, fontSize = 14.sp, textDecoration = TextDecoration.Underline,
                                fontWeight = FontWeight.SemiBold
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}

/**
 * Wrapping in CookieTheme makes MaterialTheme typography resolve to the app theme; with all-empty
 * defaults the arrival section is hidden and the delivery row shows only its inset.
 */
@Preview
@Composable
private fun OrdersPlacedSuccessScreenPreview() {
    CookieTheme {
        OrdersPlacedSuccessScreen()
    }
}
