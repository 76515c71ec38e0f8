/*
 * Renders the screen shown after a password reset request: a check image, a fixed label, the email
 * the reset went to, and a Done button. The class holds the email and the close callback. Content
 * lays everything out in one top-aligned column over a patterned background, inside the padding
 * the caller passes in. Button taps go straight to onCloseClick.
 */
package com.gs.cookieapp.ui.forgotpassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.CookieOutlineButton
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.buttonBorderGreenColor
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.disableButtonColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * email is displayed as given, with no formatting. onCloseClick runs on every tap of the Done
 * button.
 */
class ForgotPasswordSuccessBody(
    private val email: String,
    private val onCloseClick: () -> Unit
) {

    /**
     * paddingValues is applied before fillMaxSize and paint, so the pattern covers only the area
     * inside that padding.
     */
    @Composable
    fun Content(
        paddingValues: PaddingValues
    ) {
        // Because enabled is false, this handler does not intercept back presses; BackHandlerNoOp
        // only fills the required onBack parameter.
        BackHandler(enabled = false, onBack = BackHandlerNoOp)

        // Start alignment applies only to children without their own align modifier. The image and
        // the button override it to center, while the texts center their lines through textAlign.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .paint(
                    painter = painterResource(id = R.drawable.login_background_pattern),
                    contentScale = ContentScale.FillBounds
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The spacing stacks as 80 + 200 (image) + 20, so the first label starts 300dp below
            // the top of the column.
            Spacer(modifier = Modifier.height(80.dp))

            Image(
                modifier = Modifier
                    .size(200.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_check_large),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                modifier = Modifier.padding(horizontal = 40.dp),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = blackColor,
                    textAlign = TextAlign.Center
                ),
                text = stringResource(id = R.string.login_forgot_password_reset_label),
            )

            Spacer(modifier = Modifier.height(40.dp))

            // fillMaxWidth with 40dp horizontal padding keeps the email centered between the
            // margins, and a long address wraps inside them.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = deepPurpleColor,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold
                ),
                text = email
            )

            Spacer(modifier = Modifier.height(40.dp))

            // sizeIn sets only minimums, so a long label can widen the button past 200dp. Both
            // border colors are the same green, and enabled is always true.
            CookieOutlineButton(
                modifier = Modifier
                    .sizeIn(minWidth = 200.dp, minHeight = 50.dp)
                    .align(alignment = Alignment.CenterHorizontally),
                label = stringResource(id = R.string.done_label),
                containerEnableColor = whiteColor,
                contentColor = greenColor,
                borderEnableColor = buttonBorderGreenColor,
                borderDisableColor = buttonBorderGreenColor,
                enabled = true,
                onClick = onCloseClick
            )
        }
    }
}
