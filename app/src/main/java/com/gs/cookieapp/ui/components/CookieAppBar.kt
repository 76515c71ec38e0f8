/*
 * Draws two top app bars in Compose, both a fixed 100dp tall on a toolbar color that defaults to
 * GreenColor. The simple bar stacks a back arrow and an uppercased title in a Column. The cart bar
 * layers a Column of two Rows under a header image inside a Box, so the image is drawn over the
 * rows at the top-left. The isLoading flag disables the Cancel and info clicks and is passed with
 * the placeholder color to every loadingPlaceholder call. The showCart flag fades the Cancel and
 * cart buttons in and out together. The file-wide suppression lets the LocalRippleTheme and
 * rememberRipple calls compile where those APIs are marked deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.BlackRippleTheme
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.GreenColor
import com.gs.cookieapp.ui.theme.GreenRippleTheme
import com.gs.cookieapp.ui.theme.LightBlueColor
import com.gs.cookieapp.ui.theme.LoadingColor
import com.gs.cookieapp.ui.theme.WhiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

@Composable
fun AppBarWithBackButton(
    title: String,
    onBackClick: () -> Unit = {},
    toolbarColor: Color = GreenColor
) {
    // The height is fixed at 100dp, so the 5dp top gap, the back button, the title and the 10dp
    // bottom gap must fit inside it or be clipped.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(toolbarColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(5.dp))
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.sizeIn(minWidth = 56.dp)
        ) {
            cancelIcon()
        }
        // The 19dp horizontal padding matches the 19dp leading spacer in AppBarCart's title row,
        // so titles line up across both bars.
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .padding(horizontal = 19.dp, vertical = 0.dp),
            style = MaterialTheme.typography.labelLarge.copy(
                color = WhiteColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(Modifier.height(10.dp))
    }
}

@Preview
@Composable
private fun AppBarWithBackActionPreview() {
    // No CookieTheme wraps this preview, so MaterialTheme.typography falls back to the Material
    // defaults here.
    AppBarWithBackButton("Title")
}

@Composable
fun AppBarCart(
    isLoading: Boolean = false,
    title: String,
    headerImageId: Int,
    showCart: Boolean = false,
    cartPrice: Double = 0.0,
    onBackClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onInfoClick: () -> Unit = {},
    onCartClick: () -> Unit = {},
    toolbarColor: Color = GreenColor,
    isVisibleInfoButton: Boolean = true,
    titleColor: Color = WhiteColor,
    backIconTintColor: Color = WhiteColor,
    loadingPlaceholderColor: Color = LoadingColor
) {
    // Box stacks its children, so the Column is laid out first and the header Image after it is
    // painted on top of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(toolbarColor)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier.sizeIn(minWidth = 56.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_back_white),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(backIconTintColor)
                    )
                }
                // The weight(1f) spacer takes all leftover width, which pushes Cancel to the right
                // edge with a 15dp inset after it.
                Spacer(Modifier.weight(1f))
                // When showCart turns false, Cancel fades out over 200 ms and then takes no width,
                // and the weighted spacer fills the gap.
                AnimatedVisibility(
                    visible = showCart,
                    enter = fadeIn(tween(200)),
                    exit = fadeOut(tween(200))
                ) {
                    // Cancel gets BlackRippleTheme, while the cart button below gets
                    // GreenRippleTheme, so each shows a different press ripple.
                    CompositionLocalProvider(LocalRippleTheme provides BlackRippleTheme) {
                        cancelButton(onCancelClick, isLoading, loadingPlaceholderColor)
                    }
                }
                Spacer(Modifier.width(15.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(19.dp))
                // The min height of 35dp keeps the title row from collapsing when the title is
                // empty.
                Text(
                    text = title.uppercase(),
                    modifier = Modifier
                        .heightIn(min = 35.dp)
                        .loadingPlaceholder(isLoading, 15.dp, loadingPlaceholderColor),
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = titleColor,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                if (isVisibleInfoButton) {
                    Spacer(Modifier.width(5.dp))
                    // The clickable area is at least 30dp square, and the unbounded ripple has a
                    // radius of 40.dp / 2 = 20dp, so it spreads slightly past that square. Clicks
                    // are off while isLoading is true.
                    Box(
                        modifier = Modifier
                            .widthIn(min = 30.dp)
                            .heightIn(min = 30.dp)
                            .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberRipple(bounded = false, radius = 40.dp / 2),
                            enabled = !isLoading,
                            role = Role.Button,
                            onClick = onInfoClick
                        )
                            .loadingPlaceholder(isLoading, 15.dp, loadingPlaceholderColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon tint is fixed to WhiteColor and does not follow titleColor.
                        Icon(
                            imageVector = Icons.Default.Info,
                            tint = WhiteColor,
                            contentDescription = null
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                // Uses the same showCart flag and 200 ms fades as Cancel, so both buttons always
                // appear and disappear together.
                AnimatedVisibility(
                    visible = showCart,
                    enter = fadeIn(tween(200)),
                    exit = fadeOut(tween(200))
                ) {
                    CompositionLocalProvider(LocalRippleTheme provides GreenRippleTheme) {
                        // The arguments are passed by position, in the order isLoading,
                        // loadingPlaceholderColor, onCartClick, cartPrice, so that order must
                        // match AppBarCartButton's parameters.
                        AppBarCartButton(
                            isLoading,
                            loadingPlaceholderColor,
                            onCartClick,
                            cartPrice
                        )
                    }
                }
                Spacer(Modifier.width(19.dp))
            }
            Spacer(Modifier.height(10.dp))
        }
        // The modifiers run in order: the 55dp start padding is applied first, then the 200dp by
        // 46dp size. The image therefore starts 55dp from the left, just clear of the back
        // button's 56dp minimum width, and overlaps the top of the first row.
        Image(
            painter = painterResource(id = headerImageId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 55.dp)
                .width(200.dp)
                .height(46.dp)
        )
    }
}

@Preview
@Composable
private fun AppBarWithCartPreview() {
    // CookieTheme supplies the typography and colors that the bar reads through MaterialTheme.
    CookieTheme {
        AppBarCart(
            title = "Cookie",
            headerImageId = R.drawable.header
        )
    }
}

@Preview
@Composable
private fun AppBarWithCartBluePreview() {
    CookieTheme {
        // Shows the same bar with a different header drawable and LightBlueColor, while the title
        // and icons keep their white defaults.
        AppBarCart(
            title = "Cookie",
            headerImageId = R.drawable.veicon_blue,
            toolbarColor = LightBlueColor
        )
    }
}

/**
 * The back arrow of AppBarWithBackButton, white on the bar.
 */
@Composable
private fun cancelIcon() {
    // Draws the same drawable as the back image inside AppBarCart, but with a fixed white tint
    // instead of a tint parameter.
    Image(
        painter = painterResource(id = R.drawable.ic_arrow_back_white),
        contentDescription = null,
        colorFilter = ColorFilter.tint(WhiteColor)
    )
}

/**
 * The Cancel text button at the top of AppBarCart; it can't be pressed while loading.
 */
@Composable
private fun cancelButton(onCancelClick: () -> Unit, isLoading: Boolean, loadingPlaceholderColor: Color) {
    // Uses the same 15dp placeholder value and color as the title and info icon, so all loading
    // shapes in the bar share that style.
    TextButton(
        onClick = onCancelClick,
        enabled = !isLoading,
        modifier = Modifier.loadingPlaceholder(isLoading, 15.dp, loadingPlaceholderColor)
    ) {
        Text(
            text = stringResource(id = R.string.cancel_label),
            style = MaterialTheme.typography.labelLarge.copy(color = WhiteColor, fontSize = 16.sp)
        )
    }
}
