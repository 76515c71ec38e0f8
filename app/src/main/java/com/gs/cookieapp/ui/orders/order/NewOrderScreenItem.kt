package com.gs.cookieapp.ui.orders.order

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.components.CookieItemView
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.utils.enums.CookieCode
import com.gs.cookieapp.utils.extensions.getFormatPackagePrice
import com.gs.cookieapp.utils.extensions.getMessageTag

/**
 * Builds the row renderer for one list index. A null cookieItems list or an index past its end
 * still draws a row, with empty name, price, tags and code and a quantity of 0.0.
 */
internal fun NewOrderScreenItem(
    uiState: OrderUiState,
    /**
     * Map to hold cookie assets, associating cookie codes with their corresponding resources.
     */
    cookieAssetsMap: Map<String, CookieAssets>,
    context: Context,
    isLoading: Boolean,

    // Function to update the quantity of a cookie
    onCookieQtyUpdate: (String, QuantityType) -> Unit,
    // Function to handle cookie image click
    onCookieImageClick: (String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    // Get the cookie item at the current index from the displayed list
    val cookieItem = uiState.cookieItems?.getOrNull(index) // Get the cookie item at the current index
    val cookieImage =
        cookieAssetsMap[cookieItem?.code]?.imageId // Get the image resource ID for the cookie
    val cookieName =
        cookieAssetsMap[cookieItem?.code]?.nameId?.let {
            // Must run inside the composable lambda, and a code with no asset entry yields an
            // empty name.
            stringResource(
                it
            )
        }
            ?: "" // Get the cookie name
    val cookiePrice =
        cookieItem?.price?.let {
            // A missing price yields an empty string.
            context.getFormatPackagePrice(price = it)
        } ?: "" // Format the cookie price
    val cookieTags =
        cookieItem?.let { cookieItem1 ->
            cookieItem1.getMessageTag()
        } ?: "" // Get the cookie tags (if any)
    val likedItem =
        cookieItem?.code == CookieCode.TOFFEE_LBB.value // Check if the cookie is "liked" (based on the cookie code)
    val cookieCode = cookieItem?.code ?: "" // Get the cookie code
    CookieItemView( // Display the cookie item
        modifier = Modifier.padding(
            top = if (index == 0) {
                // The first row gets no top gap, so the 20.dp spacing appears only between rows.
                0.dp
            } else {
                20.dp
            }
        ),
        isLoading = isLoading,
        imageId = cookieImage,
        name = cookieName,
        price = cookiePrice,
        isGlutenFree = likedItem,
        message = cookieTags,
        code = cookieCode,
        qty = cookieItem?.quantity ?: 0.0,
        onCookieQtyUpdate = onCookieQtyUpdate,
        onCookieImageClick = onCookieImageClick
    )
}
