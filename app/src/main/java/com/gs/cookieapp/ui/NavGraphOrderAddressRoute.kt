/*
 * Wires the order address validation screen into navigation and copies the address the user
 * settles on into the shared order view model. A screen-scoped validation view model is set up
 * once from the back stack entry's deliver-now flag. It is then handed to
 * OrderAddressValidationRoute along with the navigation callbacks. Three confirm paths
 * (unvalidated address, validated choice, direct recommended address) each fill the delivery
 * address, store the confidence level and recommendation flag in preference, and go to the
 * orderReview route.
 */
package com.gs.cookieapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.ui.orders.order.OrderViewModel
import com.gs.cookieapp.ui.orders.orderaddressvalidation.OrderAddressValidationRoute
import com.gs.cookieapp.ui.orders.orderaddressvalidation.OrderAddressValidationViewModel
import com.gs.cookieapp.utils.extensions.formatPhoneNumber
import com.gs.cookieapp.utils.extensions.formatZipCode
import com.gs.cookieapp.utils.enums.Constants
import com.gs.cookieapp.utils.extensions.getBoolean

/**
 * The order view model comes from the caller, unlike the validation view model created below, so
 * the address objects filled here belong to the caller's instance.
 */
@Composable
fun NavGraphOrderAddressRoute(
    navController: NavHostController,
    onTokenExpired: () -> Unit,
    orderViewModel: OrderViewModel,
    preference: Preference,
    it: NavBackStackEntry
) {
    // Passed to setupData: deliver wording, and no extra shipping notice, for a hand delivery.
    val deliverNowMode = it.getBoolean("flagComesFromDeliverNow")
    // rememberSaveable keeps this flag across recomposition and configuration change, so setupData
    // runs once per back stack entry instead of on every recomposition of this function.
    val addressValidationInitialized = rememberSaveable { mutableStateOf(false) }
    // hiltViewModel with no owner argument scopes the view model to the current navigation back
    // stack entry, so it is cleared when that entry leaves the stack.
    val viewModel: OrderAddressValidationViewModel = hiltViewModel()

    // The check and the set both happen during composition; setting the flag right after the call
    // stops a later recomposition from calling setupData again.
    if (!addressValidationInitialized.value) {
        viewModel.setupData(flagComesFromDeliverNow = deliverNowMode)
        addressValidationInitialized.value = true
    }

    // Back and Edit both navigate up; the cart route passes ORDER_SUMMARY_ON_ADDRESS_VALIDATION as
    // its orderSummaryWhereIsCalled query argument.
    OrderAddressValidationRoute(
        viewModel = viewModel,
        onBackClick = { navController.navigateUp() },
        onCheckoutInfoClick = { navController.navigate("orderCheckoutHelp") },
        onCartClick = { navController.navigate("cart?orderSummaryWhereIsCalled=${Constants.ORDER_SUMMARY_ON_ADDRESS_VALIDATION.value}") },
        onEditClick = { navController.navigateUp() },
        onShipInfoClick = { navController.navigate("deliveryInfoShipCookiesToCustomer") },
        onCanceledOrderClick = { navController.navigate("orderCancellation") },
        onUnvalidatedAddressDialogPositiveClick = {
            // Use the address as entered by the user
            val uiState = viewModel.uiState
            orderViewModel.getDeliveryAddress().apply {
                firstName = uiState.firstName
                lastName = uiState.lastName
                // Zip and phone come from the form fields, not from currentEnteredAddress; town,
                // address lines and state become empty strings when currentEnteredAddress is null.
                zipCode = uiState.zipCode.formatZipCode()
                phoneNumber = uiState.phone.formatPhoneNumber()
                town = uiState.currentEnteredAddress?.town.orEmpty()
                addressLine1 = uiState.currentEnteredAddress?.addressLine1.orEmpty()
                addressLine2 = uiState.currentEnteredAddress?.addressLine2.orEmpty()
                // addressLine3 holds the care-of or company text in every path, whichever address
                // source is used.
                addressLine3 = uiState.careOfOrCompany
                state = uiState.currentEnteredAddress?.state.orEmpty()
            }
            if (uiState.totalCartAmount >= 100.0 && uiState.isCheckedDifferentBillingAddress) {
                // A billing address is filled only when the cart total is at least 100.0 and the
                // different-billing box is checked; for example, a total of 99.99 with the box
                // checked takes the else branch instead.
                orderViewModel.getBillingAddress().apply {
                    firstName = uiState.firstName
                    lastName = uiState.lastName
                    zipCode = uiState.zipCode.formatZipCode()
                    phoneNumber = uiState.phone.formatPhoneNumber()
                    addressLine1 = uiState.billingAddressOne
                    addressLine2 = uiState.billingAddressTwo
                    town = uiState.billingCity
                    state = uiState.billingSelectedStateCode
                    zipCode = uiState.billingZipCode.formatZipCode()
                }
            } else {
                orderViewModel.getBillingAddress().clearAddressData()
            }
            preference.orderAddressConfidenceLevel = "0"
            preference.orderRecommendedAddress = true

            navController.navigate("orderReview")
        },
        onValidatedAddressDialogPositiveClick = {
            val uiState = viewModel.uiState
            // Remember whether the recommended address was chosen
            preference.orderRecommendedAddress = uiState.isRecommendedAddressChecked
            preference.orderAddressConfidenceLevel = uiState.confidenceLevel.toString()
            val orderAddress = if (uiState.isRecommendedAddressChecked) {
                // A checked box selects the recommended address, otherwise the typed one; if the
                // chosen one is null, every address field below becomes an empty string.
                uiState.recommendedAddress
            } else {
                uiState.currentEnteredAddress
            }
            // Copy the chosen address into the order
            orderViewModel.getDeliveryAddress().apply {
                // Unlike the unvalidated path, the zip code here comes from the chosen address
                // rather than from the form's zip field.
                firstName = uiState.firstName
                lastName = uiState.lastName
                zipCode = (orderAddress?.zipCode ?: "").formatZipCode()
                phoneNumber = uiState.phone.formatPhoneNumber()
                town = orderAddress?.town.orEmpty()
                addressLine1 = orderAddress?.addressLine1.orEmpty()
                addressLine2 = orderAddress?.addressLine2.orEmpty()
                addressLine3 = uiState.careOfOrCompany
                state = orderAddress?.state.orEmpty()
            }
            if (uiState.totalCartAmount >= 100.0 && uiState.isCheckedDifferentBillingAddress) {
                // Same billing rule as the unvalidated path: 100.0 or more with the box checked
                // fills billing, anything else clears it.
                orderViewModel.getBillingAddress().apply {
                    firstName = uiState.firstName
                    lastName = uiState.lastName
                    zipCode = uiState.zipCode.formatZipCode()
                    phoneNumber = uiState.phone.formatPhoneNumber()
                    addressLine1 = uiState.billingAddressOne
                    addressLine2 = uiState.billingAddressTwo
                    town = uiState.billingCity
                    state = uiState.billingSelectedStateCode
                    zipCode = uiState.billingZipCode.formatZipCode()
                }
            } else {
                orderViewModel.getBillingAddress().clearAddressData()
            }

            navController.navigate("orderReview")
        },
        onNavigateToOrderReview = {
            preference.orderRecommendedAddress = true
            preference.orderAddressConfidenceLevel = (viewModel.uiState.confidenceLevel ?: 0).toString()
            // Copy the recommended address into the order
            val uiState = viewModel.uiState
            orderViewModel.getDeliveryAddress().apply {
                // This path never touches the billing address, so it keeps whatever it held
                // before; delivery fields come only from recommendedAddress, with empty strings
                // when it is null.
                firstName = uiState.firstName
                lastName = uiState.lastName
                zipCode = (uiState.recommendedAddress?.zipCode ?: "").formatZipCode()
                phoneNumber = uiState.phone.formatPhoneNumber()
                town = uiState.recommendedAddress?.town.orEmpty()
                addressLine1 = uiState.recommendedAddress?.addressLine1.orEmpty()
                addressLine2 = uiState.recommendedAddress?.addressLine2.orEmpty()
                addressLine3 = uiState.careOfOrCompany
                state = uiState.recommendedAddress?.state.orEmpty()
            }
            navController.navigate("orderReview")
        },
        onTokenExpired = onTokenExpired,
    )
}
