package com.gs.cookieapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A drawable shown at its own size, as a logo; decorative, so screen readers skip it.
 */
@Composable
fun LogoImageView(drawableRes: Int, modifier: Modifier = Modifier) {
    Image(painter = painterResource(id = drawableRes), contentDescription = null, modifier = modifier)
}
