package com.gs.cookieapp.ui.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.splashBackgroundColor
import com.gs.cookieapp.ui.theme.whiteColor
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(onNavigate: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(splashBackgroundColor)
    ) {

        // The fraction is of the layout's height, so on an 800dp-tall screen the logo's top edge
        // sits at 240dp.
        val topGuideline = createGuidelineFromTop(0.3f)
        val (logo, copyright) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.ic_splash_logo),
            contentDescription = null,
            modifier = Modifier
                .width(290.dp)
                .height(200.dp)
                .constrainAs(logo) {
                    // Linking both start and end to the parent centres the fixed 290dp-wide logo
                    // horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(topGuideline)
                }
        )

        Text(
            text = stringResource(id = R.string.login_copyright_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 15.dp)
                .constrainAs(copyright) {
                    // Only the bottom is constrained; fillMaxWidth spans the row and
                    // TextAlign.Center centres the label within it.
                    bottom.linkTo(parent.bottom)
                },
            color = whiteColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold
        )
    }

    // Show the splash for two seconds, then move on.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect starts once when the screen enters composition; if it leaves
        // before the delay ends, the coroutine is cancelled and onNavigate is never called.
        delay(2000)
        onNavigate()
    }
}

@Preview
@Composable
private fun SplashScreenPreview() {
    // A no-op callback keeps the delayed navigation harmless in the preview.
    CookieTheme { SplashScreen(onNavigate = {}) }
}
