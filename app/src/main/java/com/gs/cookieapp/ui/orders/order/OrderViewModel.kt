/*
 * Holds the order screen's state in one Compose state value and rebuilds it on each user action.
 * getOrderFormData loads the catalog for the stored site, keeps only the current baker's cookies
 * and takes the first bundle as the gift box template. setCookieQty, addGiftBox and removeGiftBox
 * then edit the cart, and each recomputes the total through calculateTotalCartAmounts, which also
 * saves it to Preference. onlyDonations and validateDeliverMethod inspect the cart before
 * checkout, and clearOrder resets it.
 */
package com.gs.cookieapp.ui.orders.order

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gs.cookieapp.R
import com.gs.cookieapp.data.analytics.Analytics
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.data.network.domain.model.cloneProduct
import com.gs.cookieapp.data.network.domain.usecases.OrderFormUseCase
import com.gs.cookieapp.di.AbcBakerCookieCodes
import com.gs.cookieapp.di.LbbBakerCookieCodes
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.utils.enums.Bakers
import com.gs.cookieapp.utils.enums.Constants
import com.gs.cookieapp.utils.enums.CookieCode
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val preference: Preference,
    private val analytics: Analytics,
    @AbcBakerCookieCodes private val abcBakerCookieCodes: LinkedHashSet<String>,
    @LbbBakerCookieCodes private val lbbBakerCookieCodes: LinkedHashSet<String>,
    private val orderFormUseCase: OrderFormUseCase
) : ViewModel() {
    /**
     * The screen's only state holder. It is replaced with copies, but the lists inside it are
     * edited in place by setCookieQty and the gift box methods before being copied again.
     */
    private val _orderUiState: MutableState<OrderUiState> =
        mutableStateOf(OrderUiState())

    /**
     * Read by the UI and used internally as the base of every copy, so each update starts from the
     * latest state.
     */
    val newOrderUiState: OrderUiState
        get() = this._orderUiState.value

    fun logOrderEvent() {
        analytics.logEvent("order")
    }

    fun getOrderFormData() {
        // Runs on viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Clears the previous error text before the request.
            _orderUiState.value = newOrderUiState.copy(
                networkStatus = NetworkStatus.LOADING,
                apiErrorMessage = ""
            )
            // The site id comes from the stored girl data; when none is stored, the fallback value
            // is sent instead.
            val result = orderFormUseCase.execute(preference.getGirlData()?.siteId ?: "")
            // Each failure branch returns early, so only one final status is written per call.
            if (result is ApiResult.NoInternet) {
                _orderUiState.value = newOrderUiState.copy(
                    networkStatus = NetworkStatus.NO_NETWORK
                )
                return@launch
            }
            if (result is ApiResult.Error) {
                _orderUiState.value = newOrderUiState.copy(
                    networkStatus = NetworkStatus.ERROR,
                    httpResponseCode = result.httpResponseCode,
                    apiErrorMessage = result.message ?: ""
                )
                return@launch
            }
            if (result is ApiResult.Success) {
                if (result.data != null) {
                    // An HTTP success can still carry a server error in its body. If either field
                    // is non-empty, that counts as an error and httpResponseCode is set to -1.
                    if (result.data.errorCode.isNullOrEmpty().not() || result.data.errorMessage.isNullOrEmpty().not()) {
                        _orderUiState.value = newOrderUiState.copy(
                            networkStatus = NetworkStatus.ERROR,
                            httpResponseCode = -1
                        )
                        return@launch
                    }

                    // The cart id from the response is saved in Preference before the products are
                    // filtered.
                    preference.mobileCartId = result.data.mobileCartId ?: ""
                    val allProducts = result.data.products
                    // keep only the products of the current baker, in that baker's code order
                    val productItems = getValidCookieCodes().mapNotNull { cookieCode ->
                        allProducts?.find { it.code == cookieCode }
                    }
                    // giftBoxItem is the template of the first bundle only, or null when the
                    // response has no bundles.
                    _orderUiState.value = newOrderUiState.copy(
                        networkStatus = NetworkStatus.DONE,
                        isFetchFirstTime = false,
                        cookieItems = productItems.toMutableStateList(),
                        httpResponseCode = result.httpResponseCode,
                        giftBoxItem = result.data.bundleProducts?.getOrNull(0)?.bundleTemplate
                    )
                    return@launch
                }
            }
        }
    }

    /**
     * SET writes qty, ADD adds 1 with null counted as 0, and any other type subtracts 1 only when
     * the quantity is above zero. For example, null with ADD becomes 1.0, and 0.0 with a decrement
     * stays 0.0. An unknown code changes no quantity, but the total is still recomputed.
     */
    fun setCookieQty(code: String, quantityType: QuantityType, qty: Double = 0.0) {
        // The matching item is changed in place in the current list. The copy below wraps that
        // list in a new state list so Compose sees the change.
        val cookies = newOrderUiState.cookieItems?.also { items ->
            items.find { it?.code == code }?.apply {
                when (quantityType) {
                    QuantityType.SET -> {
                        quantity = qty
                        return@apply
                    }

                    QuantityType.ADD -> {
                        quantity = (quantity ?: 0.0).plus(1.0)
                        return@apply
                    }

                    else -> {
                        if ((quantity ?: 0.0) > 0.0) quantity =
                            (quantity ?: 0.0).minus(1.0)
                        return@apply
                    }
                }
            }
        } ?: listOf()

        // Gift boxes already in the cart are included, so the total covers both kinds of items.
        val subTotal = calculateTotalCartAmounts(cookiesItems = cookies, giftBoxItems = newOrderUiState.giftBoxItems?: arrayListOf())

        _orderUiState.value = newOrderUiState.copy(
            cookieItems = cookies.toMutableStateList(),
            totalCartAmount = subTotal
        )
    }

    /**
     * Adds the price of all gift boxes to quantity times price for each cookie, with nulls counted
     * as zero. For example, cookies at 3 x 5.0 plus one box holding 2 x 4.0 give 15.0 + (5.0 +
     * 8.0) = 28.0. Every recalculation also overwrites preference.subTotal with the result as
     * text.
     */
    private fun calculateTotalCartAmounts(cookiesItems: List<ProductItem>,giftBoxItems: List<BundleTemplate>): Double {
        var finalAmount = getGiftBoxesPrice(giftBoxItems)

        var calculatedPrice = 0.0
        cookiesItems.forEach { cookie ->
            calculatedPrice += ((cookie?.quantity?: 0.0) * (cookie?.price?.toDouble()?: 0.0))
        }
        finalAmount += calculatedPrice
        preference.subTotal = finalAmount.toString()

        return finalAmount
    }

    /**
     * What the gift boxes cost, by default those in the cart: null quantities or prices count as zero.
     */
    fun getGiftBoxesPrice(giftBoxItems: List<BundleTemplate> = getGiftBox()): Double {
        // every gift box adds a fixed 5.0 on top of its products
        var finalAmount = giftBoxItems.size.times(5.0)

        // For each box, quantity times price of every product it holds is added to the fixed fee
        // above. For example, two empty boxes cost 10.0.
        var giftBoxCalculatedPrice = 0.0

        giftBoxItems.forEach { bundled ->
            var productsTotal = 0.0
            bundled?.products?.forEach { product ->
                productsTotal += ((product?.quantity?: 0.0) * (product?.price?.toDouble()?: 0.0))
            }
            giftBoxCalculatedPrice += productsTotal
        }
        finalAmount += giftBoxCalculatedPrice
        return finalAmount
    }

    /**
     * Returns the list held in the state, or a new empty list when none is loaded.
     */
    fun getCookiesOrder(): List<ProductItem> {
        return newOrderUiState.cookieItems ?: arrayListOf()
    }

    fun getGiftBox(): List<BundleTemplate> {
        return newOrderUiState.giftBoxItems ?: arrayListOf()
    }

    /**
     * Removes the box from the list held by the current state, so an index outside 0 until size
     * throws IndexOutOfBoundsException. When the state has no gift box list, nothing is removed
     * and the total is computed with no boxes.
     */
    fun removeGiftBox(index: Int) {
        val cookie = newOrderUiState.cookieItems ?: arrayListOf()
        var giftBoxes = newOrderUiState.giftBoxItems
        giftBoxes?.removeAt(index)

        val subTotal = calculateTotalCartAmounts(cookiesItems = cookie, giftBoxItems = giftBoxes?: listOf())

        _orderUiState.value = newOrderUiState.copy(
            giftBoxItems = giftBoxes?.toMutableStateList(),
            totalCartAmount = subTotal
        )
    }

    /**
     * Inserts at index, or appends when index is the default -1. Any other index must lie in
     * 0..size, or add throws. When the state has no list yet, a new one is started.
     */
    fun addGiftBox(index: Int = -1, bundleTemplate: BundleTemplate) {
        val cookie = newOrderUiState.cookieItems ?: arrayListOf()
        var giftBoxes = newOrderUiState.giftBoxItems?: arrayListOf()
        if (index != -1) {
            giftBoxes.add(index, bundleTemplate)
        } else {
            giftBoxes.add(bundleTemplate)
        }
        val subTotal = calculateTotalCartAmounts(cookiesItems = cookie, giftBoxItems = giftBoxes)
        _orderUiState.value = newOrderUiState.copy(
            giftBoxItems = giftBoxes.toMutableStateList(),
            totalCartAmount = subTotal
        )
    }

    /**
     * The state is copied twice. The second copy keeps whereIsCalled because it starts from
     * newOrderUiState.
     */
    fun setWhereIsCalled(whereIsCalled: String) {
        _orderUiState.value = newOrderUiState.copy(
            whereIsCalled = whereIsCalled
        )
        // The three order summary contexts switch the title and button to the change/update
        // wording. Any other value gets the new order/checkout wording.
        val nameLabel =
            if (whereIsCalled == Constants.ORDER_SUMMARY_ON_DELIVERY_OPTIONS.value
                || whereIsCalled == Constants.ORDER_SUMMARY_ON_ADDRESS_VALIDATION.value
                || whereIsCalled == Constants.ORDER_SUMMARY_ON_ORDER.value) R.string.change_order_label else R.string.orders_new_order_label

        val buttonName =
            if (whereIsCalled == Constants.ORDER_SUMMARY_ON_DELIVERY_OPTIONS.value
                || whereIsCalled == Constants.ORDER_SUMMARY_ON_ADDRESS_VALIDATION.value
                || whereIsCalled == Constants.ORDER_SUMMARY_ON_ORDER.value) R.string.update_order_button else R.string.checkout_button

        _orderUiState.value = newOrderUiState.copy(
            titleId = nameLabel,
            checkOutButtonTextId = buttonName
        )
    }

    /**
     * Builds a new BundleTemplate from the stored gift box template, with every field null when no
     * template was loaded. Products are de-duplicated by code, keeping the first occurrence, and
     * passed through cloneProduct. bundleId takes the template's id.
     */
    fun getCookiesGiftOrderItems(): BundleTemplate {
        val giftOrderItem = BundleTemplate(
            id = newOrderUiState.giftBoxItem?.id,
            maxItemsAllowed = newOrderUiState.giftBoxItem?.maxItemsAllowed,
            name = newOrderUiState.giftBoxItem?.name,
            description = newOrderUiState.giftBoxItem?.description,
            rootBundleTemplateName = newOrderUiState.giftBoxItem?.rootBundleTemplateName,
            configurableBundle = newOrderUiState.giftBoxItem?.configurableBundle,
            type = newOrderUiState.giftBoxItem?.type,
            version = newOrderUiState.giftBoxItem?.version,
            mandatoryProducts = newOrderUiState.giftBoxItem?.mandatoryProducts,
            products = newOrderUiState.giftBoxItem?.products?.distinctBy { it?.code ?: "" }?.map { product ->
                product.cloneProduct()
            },
            message = newOrderUiState.giftBoxItem?.message,
            bundleId = newOrderUiState.giftBoxItem?.id
        )
        return giftOrderItem
    }

    /**
     * Only the first item with a positive quantity is checked. If it has one of the two donation
     * codes and the cart has no gift boxes, the order counts as donation only, and the delivery
     * method is stored as DONATION.
     */
    fun onlyDonations(): Boolean {
        var onlyDonate = false
        val orderedItems = (newOrderUiState.cookieItems ?: emptyList()).filter { (it?.quantity ?: 0.0) > 0.0 }
        if (orderedItems.firstOrNull()?.code == CookieCode.DONATE_LBB.value
            || orderedItems.firstOrNull()?.code == CookieCode.C_SHARE_ABC.value) {
            onlyDonate = (newOrderUiState.giftBoxItems ?: emptyList()).isEmpty()
        }

        if (onlyDonate) preference.deliveryMethod =
            OrderDeliveryMethod.DONATION.value
        return onlyDonate
    }

    /**
     * The result is true with no gift boxes, or with gift boxes but no ordered cookies. Otherwise
     * every ordered cookie needs allowForShipping set to true, so a null flag fails.
     */
    fun validateDeliverMethod(): Boolean {
        var valid = true
        if ((newOrderUiState.giftBoxItems ?: emptyList()).isNotEmpty()) {
            val orderedItems = (newOrderUiState.cookieItems ?: emptyList()).filter { (it?.quantity ?: 0.0) > 0.0 }
            // gift boxes are shipped, so every ordered cookie must allow shipping
            if (orderedItems.isNotEmpty()) {
                valid = orderedItems.all { it?.allowForShipping == true }
            }
            return valid
        }
        return valid
    }

    /**
     * Any baker id other than ABC's selects the LBB codes. The insertion order of the set fixes
     * the order of the loaded cookies.
     */
    fun getValidCookieCodes(): LinkedHashSet<String> {
        return if (preference.bakerId == Bakers.ABC.value) abcBakerCookieCodes else lbbBakerCookieCodes
    }

    fun getDeliveryAddress() = newOrderUiState.deliveryAddress

    fun getBillingAddress() = newOrderUiState.billingAddress

    /**
     * Replaces the whole state with defaults. Preference values such as subTotal and mobileCartId
     * are left unchanged.
     */
    fun clearOrder() {
        _orderUiState.value = OrderUiState()
    }
}
