/*
 * Renders one cookie row: an image, a column of name, price, optional gluten-free label and
 * uppercased message, then minus, quantity and plus controls. The view holds no state of its own;
 * every tap is reported through a callback keyed by code, so the caller must change qty or
 * isLoading and recompose for the row to update. While isLoading is true, each part is covered by
 * loadingPlaceholder, taps on the image and both buttons are turned off, and text rows keep fixed
 * heights so the skeleton matches the loaded layout.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.BlackColor
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.DeepPurpleColor
import com.gs.cookieapp.ui.theme.GreenColor
import com.gs.cookieapp.ui.theme.LoadingColor
import com.gs.cookieapp.ui.theme.OrderDetailsBorderColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * qty is a Double but is shown through toInt(), which truncates, so 2.7 shows as 2.
 * isEnabledAddIcon only limits the plus button; the minus button depends on isLoading alone.
 */
@Composable
fun CookieItemView(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    imageId: Int? = null,
    name: String,
    price: String,
    isGlutenFree: Boolean = false,
    message: String,
    code: String,
    qty: Double,
    isEnabledAddIcon: Boolean = true,
    cookieNameColor: Color = BlackColor,
    onCookieQtyUpdate: (String, QuantityType) -> Unit,
    onCookieImageClick: (String) -> Unit,
) {

    // The row aligns to the top, but every child except the image aligns itself to the vertical
    // center, so a tall text column leaves the image pinned at the top.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // These sizes are shared: the image uses size, and both icon buttons use iconSize for
        // their minimum size and their loading placeholder.
        val size = 72.dp
        val iconSize = 33.dp
        // One LoadingColor painter serves as both error and fallback, so a failed load and a null
        // imageId (Coil uses fallback for null data) look the same as the loading colour.
        val placeholder = ColorPainter(LoadingColor)
        AsyncImage(
            model = imageId,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(12.dp))
                .loadingPlaceholder(isLoading)
                .clickable(enabled = !isLoading) {
                    // The click reports code, not name, so the caller identifies the item by code.
                    onCookieImageClick(code)
                },
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Fit
        )

        // weight(1f) gives the column whatever width the image, buttons and quantity box leave
        // over, so long names wrap instead of pushing the controls off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 20.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // While loading, a fixed 15.dp height gives the placeholder a visible bar even when
            // name is still empty; after loading, no fixed height is set and the text sizes
            // itself.
            Text(
                text = name,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isLoading) 15.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.labelSmall.copy(
                    color = cookieNameColor,
                    fontSize = 12.sp
                )
            )

            Spacer(modifier = Modifier.height(1.dp))

            Text(
                text = price,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isLoading) 15.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.labelSmall.copy(
                    color = BlackColor,
                    fontSize = 12.sp
                )
            )

            Spacer(modifier = Modifier.height(1.dp))

            // While loading, the gluten-free line is shown whatever isGlutenFree says, so every
            // skeleton row has the same number of bars; after loading it appears only for
            // gluten-free items. The spacers around it stay either way.
            if (isLoading || isGlutenFree) {
                Text(
                    text = stringResource(id = R.string.gluten_free),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (isLoading) 15.dp else Dp.Unspecified)
                        .loadingPlaceholder(isLoading),
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = DeepPurpleColor,
                        fontSize = 12.sp
                    )
                )
            }

            // For example, a loaded row with message "" keeps a 15.dp blank line, while "Jane Doe"
            // is shown as "JANE DOE" at its natural height.
            Spacer(modifier = Modifier.height(1.dp))

            // A fixed height is kept while loading or when there is no message
            Text(
                text = message.uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isLoading.not() && message.isBlank().not()) Dp.Unspecified else 15.dp)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.labelSmall.copy(
                    color = DeepPurpleColor,
                    fontSize = 12.sp
                )
            )
        }

        // Minus is not limited by qty, so at qty 0 the caller still receives REMOVE and must
        // ignore or clamp it itself.
        IconButton(
            onClick = {
                onCookieQtyUpdate(code, QuantityType.REMOVE)
            },
            modifier = Modifier
                .align(Alignment.CenterVertically),
            enabled = isLoading.not()
        ) {
            Icon(
                imageVector = Icons.Default.RemoveCircle,
                contentDescription = null,
                modifier = Modifier
                    .sizeIn(minWidth = iconSize, minHeight = iconSize)
                    .loadingPlaceholder(isLoading, iconSize),
                tint = GreenColor
            )
        }

        // The minimum of 30.dp keeps the box the same size for one- and two-digit quantities, so
        // the plus button does not shift as the number changes.
        Box(
            modifier = Modifier
                .sizeIn(minWidth = 30.dp, minHeight = 30.dp)
                .loadingPlaceholder(
                    isLoading,
                    cornersRadius = 5.dp
                )
                .border(1.dp, OrderDetailsBorderColor, RoundedCornerShape(5.dp))
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.Center
        ) {
            // Slides the quantity in the direction of the change
            AnimatedContent(
                targetState = qty.toInt(),
                transitionSpec = {
                    if (targetState < initialState) {
                        // Used when the count falls, for example 5 to 4: the new number enters
                        // from above (offset of minus its full height) while the old one leaves
                        // downward.
                        slideInVertically { -it } togetherWith slideOutVertically { it }
                    } else {
                        // Used when the count rises, and also when the truncated value is
                        // unchanged: the new number enters from below and the old one leaves
                        // upward.
                        slideInVertically { it } togetherWith slideOutVertically { -it }
                    }
                },
                label = "",
                content = {
                    Text(
                        text = it.toString(),
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = BlackColor,
                            fontSize = 11.sp
                        ),
                        modifier = Modifier.padding(5.dp)
                    )
                }
            )
        }

        // Plus is enabled only when the caller allows it and the row is not loading.
        IconButton(
            onClick = {
                onCookieQtyUpdate(code, QuantityType.ADD)
            },
            modifier = Modifier
                .align(Alignment.CenterVertically),
            enabled = isEnabledAddIcon and isLoading.not()
        ) {
            // Alpha drops to 0.5 only when isEnabledAddIcon is false; when plus is off only
            // because of loading, it stays at full alpha under the placeholder.
            Icon(
                imageVector = Icons.Default.AddCircle,
                contentDescription = null,
                modifier = Modifier
                    .sizeIn(minWidth = iconSize, minHeight = iconSize)
                    .loadingPlaceholder(isLoading, iconSize)
                    .alpha(if (isEnabledAddIcon) 1f else 0.5f),
                tint = GreenColor
            )
        }
    }
}

/**
 * Shows a loaded row in the app theme with no-op callbacks, so taps in the preview change nothing
 * and the quantity stays at 5.
 */
@Preview(showBackground = true)
@Composable
private fun CookieItemViewPreview() {
    CookieTheme {
        CookieItemView(
            modifier = Modifier.padding(horizontal = 10.dp),
            imageId = R.drawable.abc_cookies_43,
            name = "Thank you cookie",
            price = "$5",
            isGlutenFree = false,
            message = "Jane Doe",
            code = "TYC",
            qty = 5.0,
            cookieNameColor = BlackColor,
            onCookieQtyUpdate = { _, _ -> },
            onCookieImageClick = { },
        )
    }
}
