/*
 * Holds one immutable snapshot of the screen state for entering and checking an order's delivery
 * address: contact fields, a shipping address, an optional separate billing address, per-field
 * error ids, network status and the result of an address check with a recommended address. Every
 * field is a val with a default, so a new instance starts blank, and a change means building a new
 * instance, for example with copy().
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.ui.components.NetworkStatus

/**
 * Each state is kept as three separate fields (name, code and index), and the billing address does
 * the same; nothing here ties these together, so whoever builds the state must keep them
 * consistent. The error ids and check results default to null, while isRecommendedAddressChecked
 * starts as true.
 */
data class OrderAddressValidationUiState(
    val networkStatus: NetworkStatus? = null,
    val flagComesFromDeliverNow: Boolean = false,
    val totalCartAmount: Double = 0.0,
    val firstName: String = "",
    val lastName: String = "",
    val phone: String = "",
    val careOfOrCompany: String = "",
    val isCheckedCareOfOrCompany: Boolean = false,
    val addressOne: String = "",
    val addressTwo: String = "",
    val city: String = "",
    val states: List<String> = ArrayList(),
    val selectedState: String = "",
    val selectedStateCode: String = "",
    val selectedStateIndex: Int? = null,
    val zipCode: String = "",

    val firstNameErrorId: Int? = null,
    val lastNameErrorId: Int? = null,
    val phoneErrorId: Int? = null,
    val careOfOrCompanyErrorId: Int? = null,
    val addressOneErrorId: Int? = null,
    val cityErrorId: Int? = null,
    val stateErrorId: Int? = null,
    val zipCodeErrorId: Int? = null,

    val billingAddressOne: String = "",
    val billingAddressTwo: String = "",
    val billingCity: String = "",
    val billingSelectedState: String = "",
    val billingSelectedStateCode: String = "",
    val billingSelectedStateIndex: Int? = null,
    val billingZipCode: String = "",

    val billingAddressOneErrorId: Int? = null,
    val billingCityErrorId: Int? = null,
    val billingStateErrorId: Int? = null,
    val billingZipCodeErrorId: Int? = null,

    val isCheckedDifferentBillingAddress: Boolean = false,
    val stateCodes: List<String> = ArrayList(),

    val statesWithExtraShippingCharge: List<String> = ArrayList(),
    val isExtraChargeStateSelected: Boolean = false,

    val httpResponseCode: Int? = null,
    val confidenceLevel: Int? = null,
    val recommendedAddress: AddressData? = null,
    val currentEnteredAddress: AddressData? = null,
    val validated: Boolean? = null,

    val showAddressPopup: Boolean = false,
    val isAllowToNavigateOnOrderReview: Boolean = false,

    val isRecommendedAddressChecked: Boolean = true
)
