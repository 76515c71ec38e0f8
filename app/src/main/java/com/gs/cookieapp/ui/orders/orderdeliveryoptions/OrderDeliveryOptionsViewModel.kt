/*
 * Drives the order delivery-options screen: it works out which delivery choices the cart allows,
 * asks the server for delivery options and then a shipping quote, loads booths on demand, and
 * tracks the user's checkbox choices. getDeliveryOptionsData first runs validateDeliveryOptions
 * synchronously. It then calls the delivery-options use case, and only a clean success chains into
 * getPromotions, whose result sets the shipping cost. All screen data lives in one uiState that
 * each step replaces with a modified copy. Preference holds the values that outlive the screen:
 * shippingCost, secondaryDeliveryOption and deliveryMethod. Every selection handler updates
 * uiState before calling handleContinueButtonState, because that method reads the flags just
 * written.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.gs.cookieapp.R
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.BoothDetails
import com.gs.cookieapp.data.network.domain.model.BundleProducts
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.DeliveryAddress
import com.gs.cookieapp.data.network.domain.model.Product
import com.gs.cookieapp.data.network.domain.model.ProductGiftBox
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.data.network.domain.model.Promotion
import com.gs.cookieapp.data.network.domain.model.cloneDeliveryAddress
import com.gs.cookieapp.data.network.domain.usecases.BoothsUseCase
import com.gs.cookieapp.data.network.domain.usecases.DeliveryOptionsUseCase
import com.gs.cookieapp.data.network.domain.usecases.PromotionUseCase
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.enums.Constants
import com.gs.cookieapp.utils.enums.CookieCode
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The Application is kept as context so validateDeliveryOptions can read string resources for the
 * sold-out messages.
 */
@HiltViewModel
class OrderDeliveryOptionsViewModel @Inject constructor(
    val context: Application,
    private val preference: Preference,
    private val deliveryOptionsUseCase: DeliveryOptionsUseCase,
    private val promotionUseCase: PromotionUseCase,
    private val boothsUseCase: BoothsUseCase
) : AndroidViewModel(context) {

    /**
     * A single snapshot observed by Compose; writers always assign a copy, so each change triggers
     * recomposition, and the private setter keeps every write inside this class.
     */
    var uiState by mutableStateOf(OrderDeliveryOptionsUiState())
        private set

    /**
     * Holds the most recent booth fetch so that picking another delivery option can cancel it; it
     * stays null until getBooths first runs.
     */
    private var jobBooths: Job? = null

    fun getDeliveryOptionsData(
        cookieItems: List<ProductItem?>,
        giftItems: List<BundleTemplate?>,
        deliveryAddress: DeliveryAddress
    ) {
        // Runs before the coroutine, so the enabled and disabled options and the cookie count are
        // set even when the network call later fails.
        validateDeliveryOptions(cookieItems, giftItems)
        viewModelScope.launch {
            uiState = uiState.copy(networkStatus = NetworkStatus.LOADING)
            // Falls back to an empty site id when preference holds no girl data; the use case is
            // still called in that case.
            when (val apiResultObj = deliveryOptionsUseCase.execute(preference.getGirlData()?.siteId ?: "")) {
                is ApiResult.NoInternet -> {
                    uiState = uiState.copy(networkStatus = NetworkStatus.NO_NETWORK)
                }

                is ApiResult.Error -> {
                    uiState =
                        uiState.copy(
                            networkStatus = NetworkStatus.ERROR,
                            httpResponseCode = apiResultObj.httpResponseCode
                        )
                }

                is ApiResult.Success -> {
                    val resultObj = apiResultObj.data
                    // A success counts only when the body is present and both errorCode and
                    // errorMessage are null or empty. Otherwise the state becomes ERROR while
                    // keeping whatever httpResponseCode it already had.
                    if (resultObj != null && resultObj.errorCode.isNullOrEmpty() && resultObj.errorMessage.isNullOrEmpty()) {
                        // getPromotions launches its own coroutine, so networkStatus stays LOADING
                        // until the promotion call finishes rather than when this one ends.
                        getPromotions(cookieItems, giftItems, deliveryAddress)
                    } else {
                        uiState = uiState.copy(networkStatus = NetworkStatus.ERROR)
                    }
                }
            }
        }
    }

    /**
     * totalCookieCount is the sum of quantities of every item except the two donation codes, plus
     * 5 for each gift bundle. For example, items of quantity 3 and 2, one DONATE_LBB item of 4 and
     * one gift give 3 + 2 + 5 = 10.
     */
    private fun validateDeliveryOptions(
        cookieItems: List<ProductItem?>,
        giftItems: List<BundleTemplate?>
    ) {
        var boxesTotalPrice = 0.0
        cookieItems.filter {
            it?.code != CookieCode.DONATE_LBB.value &&
                    it?.code != CookieCode.C_SHARE_ABC.value
        }.forEach {
            // A null item adds nothing to the count.
            boxesTotalPrice += it?.quantity ?: 0.0
        }
        // Every gift bundle counts as 5 whatever its contents, and null entries in giftItems are
        // counted too.
        boxesTotalPrice += (giftItems.size * 5)
        if (giftItems.isNotEmpty()) {
            // When any gift is present, hand-now and in-person-later are turned off outright. The
            // shipping flags and both error strings keep their previous values because copy leaves
            // them untouched.
            uiState = uiState.copy(
                totalCartAmount = preference.subTotal.toDouble(),
                enabledGiveCookiesToCustomerNow = false,
                enabledDeliverInPersonLater = false,
                totalCookieCount = boxesTotalPrice
            )
        } else {
            var forHandDelivery = false
            var errorAvailabilityShip = ""
            var forSellGirlDelivery = false
            var errorAvailabilityGirl = ""
            var forShipping = false

            // Only non-null items with a positive quantity that are not donation codes are
            // checked. A single product that disallows an option disables it for the whole cart,
            // and RASP_LBB always disables hand delivery. The allow flags are compared to false,
            // so a null flag leaves the option enabled.
            for (cartProduct in cookieItems) {
                val productQuantity = cartProduct?.quantity
                if (cartProduct != null &&
                    productQuantity?.let { it > 0 } == true &&
                    cartProduct.code != CookieCode.DONATE_LBB.value &&
                    cartProduct.code != CookieCode.C_SHARE_ABC.value
                ) {
                    if (cartProduct.allowForHandDelivery == false || cartProduct.code == CookieCode.RASP_LBB.value) {
                        forHandDelivery = true
                    }

                    if (cartProduct.allowForGirlDelivery == false) {
                        errorAvailabilityGirl = context.getString(R.string.orders_cookies_delivery_in_person_sold_out_label)
                        forSellGirlDelivery = true
                    }

                    if (cartProduct.allowForShipping == false) {
                        errorAvailabilityShip = context.getString(R.string.orders_cookies_shipping_sold_out_label)
                        forShipping = true
                    }
                }
            }

            // Error strings stay empty when nothing blocks an option, so this copy also clears
            // messages set by an earlier call.
            uiState = uiState.copy(
                totalCartAmount = preference.subTotal.toDouble(),
                enabledGiveCookiesToCustomerNow = !forHandDelivery,
                enabledDeliverInPersonLater = !forSellGirlDelivery,
                deliverInPersonLaterError = errorAvailabilityGirl,
                enabledShipCookiesToCustomer = !forShipping,
                shipCookiesToCustomerError = errorAvailabilityShip,
                totalCookieCount = boxesTotalPrice
            )
        }
    }

    /**
     * Builds the request and stores the quoted delivery cost. The method sent is always SHIPPED,
     * whatever the user later selects.
     */
    private fun getPromotions(
        cookieItems: List<ProductItem?>,
        giftItems: List<BundleTemplate?>,
        deliveryAddress: DeliveryAddress
    ) {
        viewModelScope.launch {
            uiState = uiState.copy(networkStatus = NetworkStatus.LOADING)
            val selectedCookieProducts = cookieItems.filter {
                it?.quantity?.let { quantity -> quantity > 0 } == true // Ignore products with 0 quantities
            }.toMutableList()

            if (giftItems.isNotEmpty()) {
                var totalPrice = 0.0
                val bundles = giftItems.filterNotNull()
                for (bundle in bundles) {
                    totalPrice += 5.0 // Gift Bundle Price
                    for (product in bundle.products ?: emptyList()) {
                        if ((product?.quantity ?: 0.0) > 0) {
                            totalPrice += (product?.quantity ?: 0.0) * (product?.price
                                ?: "0.0").toDouble()
                        }
                    }
                }
                // Adding gift item
                selectedCookieProducts.add(
                    ProductItem(
                        Constants.GIFT_CODE.value,
                        false,
                        totalPrice.toString(),
                        "",
                        false,
                        false,
                        bundles.size.toDouble()
                    )
                )
            }

            // gifts and products form the request payload; gift bundles and cart items are sent
            // separately.
            val gifts = mutableListOf<BundleProducts>()
            val products = mutableListOf<Product>()

            for (giftItem in giftItems.filterNotNull()) {
                val giftProducts = mutableListOf<ProductGiftBox>()
                // Each gift bundle starts with one gift-box entry of quantity 1, followed by the
                // bundle's own products.
                giftProducts.add(
                    ProductGiftBox(
                        Constants.API_GIFT_BOX_CODE.value,
                        1
                    )
                )
                for (bundleProduct in giftItem.products ?: emptyList()) {
                    giftProducts.add(
                        ProductGiftBox(
                            bundleProduct?.code ?: "",
                            (bundleProduct?.quantity ?: 0.0).toInt()
                        )
                    )
                }
                // Removes zero-quantity entries, including those truncated from fractions; the
                // gift-box entry always survives with its quantity of 1.
                val filteredGiftProducts =
                    giftProducts.filter { (it.quantity ?: 0) > 0 }
                gifts.add(
                    BundleProducts(
                        filteredGiftProducts,
                        "",
                        giftItem.code ?: ""
                    )
                )
            }

            // Unlike validation, donation codes are sent here too. Only the positive-quantity
            // filter applies, and the quantity goes as an integer string, so 3.0 becomes "3".
            for (item in cookieItems) {
                if ((item?.quantity ?: 0.0) > 0) {
                    products.add(
                        Product(
                            item?.code ?: "",
                            item?.price ?: "0.0",
                            (item?.quantity ?: 0.0).toInt().toString()
                        )
                    )
                }
            }
            val promotion = Promotion(
                OrderDeliveryMethod.SHIPPED.value,
                true,
                products,
                deliveryAddress.cloneDeliveryAddress(),
                "",
                gifts
            )
            when (val apiResultObj =
                promotionUseCase.execute(preference.getGirlData()?.siteId ?: "", promotion)) {
                is ApiResult.NoInternet -> {
                    uiState = uiState.copy(networkStatus = NetworkStatus.NO_NETWORK)
                }

                is ApiResult.Error -> {
                    uiState =
                        uiState.copy(
                            networkStatus = NetworkStatus.ERROR,
                            httpResponseCode = apiResultObj.httpResponseCode
                        )
                }

                is ApiResult.Success -> {
                    apiResultObj.data?.let {
                        // A missing cart or delivery cost becomes 0.0. It is saved to preference
                        // as text and kept in uiState as a Double.
                        preference.shippingCost = (it.cart?.deliveryCost?.value ?: 0.0).toString()
                        uiState =
                            uiState.copy(
                                networkStatus = NetworkStatus.DONE,
                                shippingAmount = it.cart?.deliveryCost?.value ?: 0.0
                            )
                    }
                }
            }
        }
    }

    /**
     * Choosing hand-now clears every other primary and secondary choice and any booth selection.
     * Unchecking it also clears them, along with the saved secondary option.
     */
    fun onGiveCookiesToCustomerNowChange(isChecked: Boolean) {
        uiState = uiState.copy(
            isGiveCookiesToCustomerNow = isChecked,
            isNotSoldAtBooth = false,
            isSoldAtBooth = false,
            isDeliverInPersonLater = false,
            isDonateTheirCookies = false,
            isCancelTheirCookies = false,
            isShipCookiesToCustomer = false,
            selectedBoothDetails = null
        )
        // Booths are fetched only when the box is checked and none are loaded yet, so toggling the
        // box again reuses the list already held.
        if (uiState.boothItems.isEmpty() && isChecked) {
            getBooths()
        }
        preference.secondaryDeliveryOption = ""
        handleContinueButtonState()
    }

    private fun getBooths() {
        // The job is saved so cancelBoothsApiCall can stop the fetch if the user switches options
        // mid-request.
        jobBooths = viewModelScope.launch {
            uiState = uiState.copy(boothNetworkStatus = NetworkStatus.LOADING)
            when (val apiResultObj = boothsUseCase.execute(preference.getGirlData()?.siteId ?: "")) {
                is ApiResult.NoInternet -> {
                    uiState = uiState.copy(boothNetworkStatus = NetworkStatus.NO_NETWORK)
                }

                is ApiResult.Error -> {
                    uiState =
                        uiState.copy(
                            boothNetworkStatus = NetworkStatus.ERROR,
                            httpResponseCode = apiResultObj.httpResponseCode
                        )
                }

                is ApiResult.Success -> {
                    apiResultObj.data?.let {
                        val booths = (it.booths ?: emptyList()).toMutableStateList()
                        uiState = uiState.copy(
                            boothNetworkStatus = NetworkStatus.DONE,
                            boothItems = booths.toMutableStateList(),
                            isNotSoldAtBooth = booths.isEmpty()
                        )
                        // The Continue state is recomputed only on success, because only this path
                        // changes isNotSoldAtBooth.
                        handleContinueButtonState()
                    }
                }
            }
        }
    }

    fun onDeliverInPersonLaterChange(isChecked: Boolean) {
        uiState = uiState.copy(
            isGiveCookiesToCustomerNow = false,
            isNotSoldAtBooth = false,
            isSoldAtBooth = false,
            isDeliverInPersonLater = isChecked,
            isDonateTheirCookies = false,
            isCancelTheirCookies = false,
            isShipCookiesToCustomer = false,
            selectedBoothDetails = null
        )
        // Stops any booth fetch still running and resets boothNetworkStatus to null, so no booth
        // loading indicator remains for this option.
        cancelBoothsApiCall()
        preference.secondaryDeliveryOption = ""
        handleContinueButtonState()
    }

    fun onShipCookiesToCustomerChange(isChecked: Boolean) {
        uiState = uiState.copy(
            isGiveCookiesToCustomerNow = false,
            isNotSoldAtBooth = false,
            isSoldAtBooth = false,
            isDeliverInPersonLater = false,
            isDonateTheirCookies = false,
            isCancelTheirCookies = false,
            isShipCookiesToCustomer = isChecked,
            selectedBoothDetails = null
        )
        cancelBoothsApiCall()
        preference.secondaryDeliveryOption = ""
        handleContinueButtonState()
    }

    /**
     * Not-sold and sold are mutually exclusive sub-choices of hand-now. Both clear the chosen
     * booth, and an index of -1 marks that no booth is selected.
     */
    fun onNotSoldAtBoothChange(isChecked: Boolean) {
        uiState = uiState.copy(
            isNotSoldAtBooth = isChecked,
            isSoldAtBooth = false,
            selectedBoothDetails = null,
            selectedBoothIndex = -1
        )
        handleContinueButtonState()
    }

    fun onSoldAtBoothChange(isChecked: Boolean) {
        uiState = uiState.copy(
            isSoldAtBooth = isChecked,
            isNotSoldAtBooth = false,
            selectedBoothDetails = null,
            selectedBoothIndex = -1
        )
        handleContinueButtonState()
    }

    /**
     * Index and details are stored together. Under sold-at-booth, Continue needs the details to be
     * non-null.
     */
    fun onBoothSelectionChange(boothDetails: BoothDetails, selectedBoothIndex: Int) {
        uiState = uiState.copy(
            selectedBoothDetails = boothDetails,
            selectedBoothIndex = selectedBoothIndex
        )
        handleContinueButtonState()
    }

    // Handle onDonateTheirCookies Change
    fun onDonateTheirCookiesChange(isChecked: Boolean) {
        uiState =
            uiState.copy(isDonateTheirCookies = isChecked, isCancelTheirCookies = false)
        // Donation is the only choice that writes a non-empty secondary option; unchecking it
        // clears the value.
        preference.secondaryDeliveryOption = if (isChecked) "donation" else ""
        handleContinueButtonState()
    }

    // Handle onCancelTheirOrder Change
    fun onCancelTheirOrderChange(isChecked: Boolean) {
        // Unchecking cancel leaves preference untouched, while checking it clears any saved
        // donation.
        uiState = uiState.copy(isDonateTheirCookies = false, isCancelTheirCookies = isChecked)
        if (isChecked) {
            preference.secondaryDeliveryOption = ""
        }
        handleContinueButtonState()
    }

    // Handle onLessCookiesWarningAlert
    fun onLessCookiesWarningAlert(isShow: Boolean) {
        // Showing or hiding the warning resets the hand-now and in-person choices, their
        // sub-options and the booth selection, and cancels any booth fetch.
        // isShipCookiesToCustomer is not reset here.
        uiState = uiState.copy(
            isGiveCookiesToCustomerNow = false,
            isNotSoldAtBooth = false,
            isSoldAtBooth = false,
            isDeliverInPersonLater = false,
            isDonateTheirCookies = false,
            isCancelTheirCookies = false,
            showLessCookiesWarning = isShow,
            selectedBoothDetails = null
        )
        cancelBoothsApiCall()
        handleContinueButtonState()
    }

    private fun cancelBoothsApiCall() {
        // Has no effect when no fetch was ever started, because jobBooths is still null.
        jobBooths?.cancel()
        uiState = uiState.copy(boothNetworkStatus = null)
    }

    private fun handleContinueButtonState() {
        // Continue is enabled in three cases: shipping is chosen; in-person later is chosen with
        // either donate or cancel; or hand-now is chosen with not-sold or with sold plus a chosen
        // booth. For example, hand-now with sold at booth stays disabled until
        // onBoothSelectionChange supplies a booth.
        val isContinueButtonEnabled = uiState.isShipCookiesToCustomer ||
                (uiState.isDeliverInPersonLater && (uiState.isDonateTheirCookies || uiState.isCancelTheirCookies)) ||
                (uiState.isGiveCookiesToCustomerNow && (uiState.isNotSoldAtBooth || (uiState.isSoldAtBooth && uiState.selectedBoothDetails != null)))
        uiState = uiState.copy(enabledContinueButton = isContinueButtonEnabled)
    }

    /**
     * Saves the delivery method in the order checked below. The handlers keep at most one primary
     * flag true, and if none is set, the earlier preference value remains.
     */
    fun onContinueClick() {
        // Save Deliver option
        when {
            uiState.isGiveCookiesToCustomerNow -> {
                preference.deliveryMethod = OrderDeliveryMethod.HAND_ORDER_DELIVERY.value
            }
            uiState.isDeliverInPersonLater -> {
                preference.deliveryMethod = OrderDeliveryMethod.GIRL_DELIVERY.value
            }
            uiState.isShipCookiesToCustomer -> {
                preference.deliveryMethod = OrderDeliveryMethod.SHIPPED.value
            }
        }
    }
}
