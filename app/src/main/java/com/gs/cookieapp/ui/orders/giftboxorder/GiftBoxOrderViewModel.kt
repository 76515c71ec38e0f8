/*
 * Keeps the gift box screen state in a Compose state holder and recomputes the totals each time a
 * cookie quantity changes. setupGiftBoxData has to run first. It stores the template, picks the
 * template's products in the order of the given codes and seeds the state. setCookieQty changes
 * the matching item in place and then rebuilds the count, the subtotal and the selected list,
 * while onMessageValueChange replaces only the message. getModifiedGiftBox returns a copy of the
 * stored template that carries the current items and message.
 */
package com.gs.cookieapp.ui.orders.giftboxorder

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.ui.components.QuantityType

class GiftBoxOrderViewModel : ViewModel() {
    private val _giftBoxOrderUiState =
        mutableStateOf(GiftBoxOrderUiState())
    val giftBoxOrderUiState: GiftBoxOrderUiState
        get() = _giftBoxOrderUiState.value

    private var bundleTemplate: BundleTemplate? = null

    /**
     * The LinkedHashSet keeps the order of the codes and rules out duplicates, and codes that are
     * not in the template are skipped. A null template gives an empty list, a subtotal of 5.0 and
     * keeps the previous maxAllowedQty.
     */
    fun setupGiftBoxData(bundleTemplate: BundleTemplate?, cookieCodes: LinkedHashSet<String>) {
        this.bundleTemplate = bundleTemplate
        val cookies = mutableListOf<ProductItem?>()
        cookieCodes.forEach { code ->
            bundleTemplate?.products?.find { it?.code == code }?.let { item ->
                cookies.add(item)
            }
        }
        // Example: quantities 2 at price 3 and 1 at price 4 give a count of 3, an amount of 10 and
        // a subtotal of 15. toInt truncates fractional counts.
        val gBSelectedQty = cookies.sumOf {
            it?.quantity ?: 0.0
        }
        val gBAmount =
            cookies.sumOf {
                (it?.quantity ?: 0.0) * (it?.price?.toDouble() ?: 0.0)
            }
        // Flat extra charge added on top of the cookies' amount
        val giftBoxSubtotal = 5.0 + gBAmount

        _giftBoxOrderUiState.value = giftBoxOrderUiState.copy(
            maxAllowedQty = bundleTemplate?.maxItemsAllowed ?: giftBoxOrderUiState.maxAllowedQty,
            totalSelectedQty = gBSelectedQty.toInt(),
            cookieItems = cookies.toMutableStateList(),
            selectedCookieItems = cookies.filter {
                (it?.quantity ?: 0.0) > 0.0
            }.toMutableStateList(),
            giftBoxSubtotal = giftBoxSubtotal,
            message = bundleTemplate?.message ?: ""
        )
    }

    fun onMessageValueChange(message: String) {
        _giftBoxOrderUiState.value = _giftBoxOrderUiState.value.copy(
            message = message
        )
    }

    fun setCookieQty(code: String, quantityType: QuantityType) {
        // apply returns the same list. The item found is the same object held in the template's
        // products, so changing it also changes the stored template. A null list falls back to
        // empty, which gives totals of 0 and a subtotal of 5.0.
        val cookies = giftBoxOrderUiState.cookieItems?.apply {
            val item = find {
                it?.code == code
            }
            if (item != null) {
                if (quantityType == QuantityType.ADD) {
                    item.quantity = (item.quantity ?: 0.0) + 1
                } else {
                    // Removing stops at zero so a quantity never goes negative. An unknown code
                    // changes nothing, but the totals are still recomputed.
                    if ((item.quantity ?: 0.0) > 0.0)
                        item.quantity = (item.quantity ?: 0.0) - 1
                }
            }
        } ?: emptyList()

        val gBSelectedQty = cookies.sumOf {
            it?.quantity ?: 0.0
        }
        val gBAmount =
            cookies.sumOf {
                (it?.quantity ?: 0.0) * (it?.price?.toDouble() ?: 0.0)
            }
        // Flat extra charge added on top of the cookies' amount
        val giftBoxSubtotal = 5.0 + gBAmount

        // The message is left out of this copy, so the user's edits survive quantity changes.
        _giftBoxOrderUiState.value = giftBoxOrderUiState.copy(
            maxAllowedQty = bundleTemplate?.maxItemsAllowed ?: giftBoxOrderUiState.maxAllowedQty,
            totalSelectedQty = gBSelectedQty.toInt(),
            cookieItems = cookies.toMutableStateList(),
            selectedCookieItems = cookies.filter { item -> (item?.quantity ?: 0.0) > 0.0 }
                .toMutableStateList(),
            giftBoxSubtotal = giftBoxSubtotal
        )
    }

    /**
     * Returns null if setupGiftBoxData has not run or received a null template.
     */
    fun getModifiedGiftBox(): BundleTemplate? {
        return bundleTemplate?.copy(
            products = giftBoxOrderUiState.cookieItems,
            message = giftBoxOrderUiState.message
        )
    }

}
