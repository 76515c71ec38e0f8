/*
 * Shows a confirmation screen: a cropped background image with a white rounded card holding a
 * title, the email address and a Done button. The route composable hands its email and done
 * callback to the internal screen, where the callback is called onBackClick. System back presses
 * do nothing here, so leaving the screen depends on what the caller does in that callback. The
 * preview shows only the theme wrapper.
 */
package com.gs.cookieapp.ui.emailmysite

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.theme.BlackColor
import com.gs.cookieapp.ui.theme.ButtonBorderGreenColor
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.DeepPurpleColor
import com.gs.cookieapp.ui.theme.DisableButtonColor
import com.gs.cookieapp.ui.theme.GreenColor
import com.gs.cookieapp.ui.theme.WhiteColor

/**
 * The default onDoneClick is a no-op, so the Done button does nothing unless the caller passes a
 * callback that navigates away.
 */
@Composable
fun EmailMySiteSuccessScreenRoute(
    email: String,
    onDoneClick: () -> Unit = { }
) {
    EmailMySiteSuccessScreen(email, onDoneClick)
}

/**
 * Every parameter has a default, so the screen can be called with no arguments; the email then
 * renders as an empty line, but the card's spacing stays the same.
 */
@Composable
internal fun EmailMySiteSuccessScreen(
    email: String = "",
    onBackClick: () -> Unit = { }
) {
    // Swallows system back presses on this screen
    BackHandler {}
    // The scaffold's content padding goes onto the Box, so the background and card stay clear of
    // any scaffold bars.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues),
                contentAlignment = Alignment.Center
            ) {
                // The image is declared before the Column, so the Box draws it underneath the
                // card. Crop scales it to cover the whole area without distortion, and the null
                // content description leaves it out of accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.cookies_background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // The clip comes before the background so that the white fill takes the rounded
                // corners; in the reverse order, the white would fill a square rectangle.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(15.dp))
                        .background(WhiteColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(Modifier.height(70.dp))
                    Text(
                        text = stringResource(R.string.your_digital_cookie_site),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = DeepPurpleColor,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    Spacer(Modifier.height(20.dp))
                    // The address is shown exactly as passed in, with no formatting or validation.
                    Text(
                        text = email,
                        modifier = Modifier.padding(horizontal = 20.dp),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = BlackColor,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    Spacer(Modifier.height(60.dp))
                    // Enabled is fixed to true, so only the enabled colors apply and a tap always
                    // runs onBackClick. The align call centers the button even though the column
                    // aligns its children to the start, and sizeIn sets a minimum of 256 by 50 dp.
                    CookieOutlineButton(
                        modifier = Modifier
                            .sizeIn(minWidth = 256.dp, minHeight = 50.dp)
                            .align(Alignment.CenterHorizontally),
                        contentColor = WhiteColor,
                        containerEnableColor = GreenColor,
                        containerDisableColor = DisableButtonColor,
                        enabled = true,
                        borderEnableColor = ButtonBorderGreenColor,
                        borderDisableColor = ButtonBorderGreenColor,
                        label = stringResource(id = R.string.done_button).uppercase(),
                        onClick = onBackClick
                    )
                    // This bottom spacer matches the 70 dp spacer at the top, giving the card the
                    // same padding above and below its content.
                    Spacer(Modifier.height(70.dp))
                }
            }
        }
    )
}

@Preview(showSystemUi = true)
@Composable
private fun EmailMySitePreview() {
    CookieTheme {
    }
}
