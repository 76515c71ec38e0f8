/*
 * Builds the rows of a cookie detail list: a header, then either donation or cookie details, then
 * a checkout row with quantity controls. All data is fixed at construction, and invoke adds the
 * three items in that order each time it runs. The quantity lives in the caller's
 * MutableDoubleState: the add and remove buttons change it and the checkout click reads it, so the
 * caller sees every change through the shared state object. Missing cookie, asset or product data
 * falls back to empty text, a 0 image id, or default drawables and strings.
 */
package com.gs.cookieapp.ui.orders.cookiedetails

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.ui.res.stringResource

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.CookiesItem
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.utils.enums.Bakers
import com.gs.cookieapp.utils.extensions.getFormatPackagePrice

/**
 * Implementing (LazyListScope) -> Unit lets an instance stand in for a LazyListScope content
 * block.
 */
class CookieDetailsLazyContent(
    private val cookieItem: CookiesItem?,
    private val cookieAsset: CookieAssets?,
    private val cookieNameColor: Long,
    private val isDonationCookie: Boolean,
    private val isGlutenFree: Boolean,
    private val cookieGlutenFreeColor: Long,
    private val productItem: ProductItem?,
    private val currentBakerId: String,
    private val context: Context,
    private val isZeroQty: Boolean,
    private val quantityState: MutableDoubleState,
    private val onCheckOutClick: (quantity: Double) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HeaderView(
                cookieItem?.cookieName.orEmpty(),
                cookieAsset?.imageBoxId ?: 0,
                cookieNameColor,
                cookieItem?.cookieDesc.orEmpty(),
                cookieAsset?.bakerImageId ?: R.drawable.lbb_baker_logo,
                isDonationCookie,
                isGlutenFree,
                cookieGlutenFreeColor,
                productItem?.charityName.orEmpty(),
            )
        }

        // Donation cookies show DonateDetails only; otherwise the ABC flag comes from comparing
        // currentBakerId with Bakers.ABC.value.
        scope.item {
            if (isDonationCookie) {
                DonateDetails()
            } else {
                CookieDetails(
                    cookieItem,
                    currentBakerId == Bakers.ABC.value,
                    cookieAsset?.palmOilMixed ?: R.drawable.llb_detail_mixed,
                    stringResource(cookieAsset?.termsDetailId ?: R.string.lbb_cookie_details_terms)
                )
            }
        }
        scope.item {
            // With isZeroQty set, the button is enabled only above 0 (0 is disabled, 1 is
            // enabled); without it, the button is always enabled.
            CookieCheckoutAndManageQty(
                cookieItem?.cookieName.orEmpty(),
                cookieAsset?.imageId ?: 0,
                getFormatPackagePrice(context, productItem?.price),
                quantityState.doubleValue,
                isEnabled = if (isZeroQty) quantityState.doubleValue > 0 else true,
                cookieId = cookieItem?.cookieId.orEmpty(),
                cookieColor = cookieNameColor,
                // A missing product or quantity counts as not yet in the order
                buttonText = if ((productItem?.quantity ?: 0.0) == 0.0) R.string.cookie_details_add_to_order_button else R.string.cookie_details_update_to_order_button,
                onCartQuantityChange = { _, type ->
                    if (type == QuantityType.ADD)
                        quantityState.doubleValue += 1
                    else {
                        // Any type other than ADD removes one, never below 0: 2 becomes 1, 0 stays
                        // 0.
                        if (quantityState.doubleValue > 0)
                            quantityState.doubleValue += -1
                    }
                },
                onCheckoutClick = { onCheckOutClick(quantityState.doubleValue) }
            )
        }
    }
}
