/*
 * Holds the form state for the order address screen and checks it, then asks a use case to
 * validate the shipping address. setupData fills in the cart subtotal, the caller's deliver-now
 * flag and three string-array resources, which later edits read, so it needs to run before the
 * state picker is used. The per-field change handlers store raw input and can only clear an
 * existing error, never raise one. validateAddress is the one place that sets field errors; when
 * every check passes it sends the trimmed shipping address to the use case and maps the result
 * onto network status, popup and navigation fields.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.gs.cookieapp.R
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.data.network.domain.usecases.ValidateAddressUseCase
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.extensions.formatZipCode
import com.gs.cookieapp.utils.extensions.isNotError
import com.gs.cookieapp.utils.extensions.isValidPhone
import com.gs.cookieapp.utils.extensions.validateText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every handler follows the same pattern: read the current state, build a changed copy and assign
 * it back to the single Compose state holder.
 */
@HiltViewModel
class OrderAddressValidationViewModel @Inject constructor(
    val context: Application,
    private val preference: Preference,
    private val validateAddressUseCase: ValidateAddressUseCase
) : AndroidViewModel(application = context) {

    /**
     * Wrapping the immutable UiState in mutableStateOf means each assignment of a new copy
     * recomposes readers of uiState. Setting a field on the old object would not.
     */
    private val _uiState = mutableStateOf(OrderAddressValidationUiState())
    val uiState: OrderAddressValidationUiState
        get() = _uiState.value

    fun setupData(flagComesFromDeliverNow: Boolean) {
        _uiState.value = uiState.copy(
            totalCartAmount = preference.subTotal.toDouble(),
            flagComesFromDeliverNow = flagComesFromDeliverNow,
            states = context.resources.getStringArray(R.array.states).toMutableList(),
            stateCodes = context.resources.getStringArray(R.array.states_abb).toMutableList(),
            statesWithExtraShippingCharge = context.resources.getStringArray(R.array.extra_shipping_cost_states)
                .toMutableList()
        )
    }

    /**
     * Unchecking empties every billing text field, sets the billing index to null and clears the
     * four billing errors, so hidden fields leave no stale errors behind. Checking keeps the
     * current values, trimmed. validateAddress checks billing fields only while this flag is true.
     */
    fun onCheckChangeDifferentBillingAddress(isCheckedDifferentBillingAddress: Boolean) {
        _uiState.value = uiState.copy(
            isCheckedDifferentBillingAddress = isCheckedDifferentBillingAddress,
            billingAddressOne = if (!isCheckedDifferentBillingAddress) "" else uiState.billingAddressOne.trim(),
            billingAddressTwo = if (!isCheckedDifferentBillingAddress) "" else uiState.billingAddressTwo.trim(),
            billingCity = if (!isCheckedDifferentBillingAddress) "" else uiState.billingCity.trim(),
            billingSelectedState = if (!isCheckedDifferentBillingAddress) "" else uiState.billingSelectedState.trim(),
            billingSelectedStateIndex = if (!isCheckedDifferentBillingAddress) null else uiState.billingSelectedStateIndex,
            billingZipCode = if (!isCheckedDifferentBillingAddress) "" else uiState.billingZipCode.trim(),
            billingAddressOneErrorId = if (!isCheckedDifferentBillingAddress) null else uiState.billingAddressOneErrorId,
            billingCityErrorId = if (!isCheckedDifferentBillingAddress) null else uiState.billingCityErrorId,
            billingStateErrorId = if (!isCheckedDifferentBillingAddress) null else uiState.billingStateErrorId,
            billingZipCodeErrorId = if (!isCheckedDifferentBillingAddress) null else uiState.billingZipCodeErrorId
        )
    }

    /**
     * Unchecking wipes the care-of text, so re-checking starts from an empty field rather than the
     * old entry.
     */
    fun onCheckChangeCareOfOrCompany(isCheckedCareOfOrCompany: Boolean) {
        _uiState.value = uiState.copy(
            isCheckedCareOfOrCompany = isCheckedCareOfOrCompany,
            careOfOrCompany = if (!isCheckedCareOfOrCompany) "" else uiState.careOfOrCompany
        )
    }

    /**
     * An existing error is dropped as soon as the input is non-blank. When no error is set, the
     * input is stored with no check. For example, firstNameErrorId set and input " A" gives a null
     * error, while input "  " keeps the error.
     */
    fun onFirstNameValueChange(firstName: String) {
        val mFirstNameErrorId = uiState.firstNameErrorId
        _uiState.value = uiState.copy(
            firstNameErrorId = if (mFirstNameErrorId != null) {
                if (firstName.isNotBlank()) null else mFirstNameErrorId
            } else mFirstNameErrorId,
            firstName = firstName
        )
    }

    fun onLastNameValueChange(lastName: String) {
        val mLastNameErrorId = uiState.lastNameErrorId
        _uiState.value = uiState.copy(
            lastNameErrorId = if (mLastNameErrorId != null) {
                if (lastName.isNotBlank()) null else mLastNameErrorId
            } else mLastNameErrorId,
            lastName = lastName
        )
    }

    /**
     * The phone error clears on a looser rule than validateAddress uses. Here only trimmed length
     * of at least 10 counts, so " 5551234567 " clears it. validateAddress also needs isValidPhone
     * and checks the untrimmed length.
     */
    fun onPhoneValueChange(phone: String) {
        val mPhoneErrorId = uiState.phoneErrorId
        _uiState.value = uiState.copy(
            phoneErrorId = if (mPhoneErrorId != null) {
                if (phone.trim()
                        .length >= 10
                ) null else mPhoneErrorId
            } else mPhoneErrorId,
            phone = phone
        )
    }

    /**
     * Optional field with no error id, so the value is simply stored.
     */
    fun onCareOfOrCompanyValueChange(careOrCompany: String) {
        _uiState.value = uiState.copy(
            careOfOrCompany = careOrCompany
        )
    }

    fun onAddressOneValueChange(addressOne: String) {
        val mAddressOneErrorId = uiState.addressOneErrorId
        _uiState.value = uiState.copy(
            addressOneErrorId = if (mAddressOneErrorId != null) {
                if (addressOne.isNotBlank()) null else mAddressOneErrorId
            } else mAddressOneErrorId,
            addressOne = addressOne
        )
    }

    /**
     * Second address line is optional and never validated.
     */
    fun onAddressTwoValueChange(addressTwo: String) {
        _uiState.value = uiState.copy(
            addressTwo = addressTwo
        )
    }

    fun onCityValueChange(city: String) {
        val mCityErrorId = uiState.cityErrorId
        _uiState.value = uiState.copy(
            cityErrorId = if (mCityErrorId != null) {
                if (city.isNotBlank()) null else mCityErrorId
            } else mCityErrorId,
            city = city
        )
    }

    /**
     * The state code is looked up from stateCodes by index. An index outside the list gives "",
     * which validateAddress then reports as error_state even though the name is filled. The
     * extra-charge flag is true only off the deliver-now path and when the chosen name appears in
     * statesWithExtraShippingCharge.
     */
    fun onStateValueChange(state: String, index: Int) {
        val mStateErrorId = uiState.stateErrorId
        _uiState.value = uiState.copy(
            stateErrorId = if (mStateErrorId != null) {
                if (state.isNotBlank()) null else mStateErrorId
            } else mStateErrorId,
            selectedState = state,
            selectedStateCode = uiState.stateCodes.getOrNull(index) ?: "",
            selectedStateIndex = index,
            isExtraChargeStateSelected = uiState.flagComesFromDeliverNow.not()
                    && uiState.statesWithExtraShippingCharge.contains(state)
        )
    }

    /**
     * As with the other fields, only non-blankness clears the error here. Format is checked later
     * with validateText.
     */
    fun onZipCodeValueChange(zipCode: String) {
        val mZipCodeErrorId = uiState.zipCodeErrorId
        _uiState.value = uiState.copy(
            zipCodeErrorId = if (mZipCodeErrorId != null) {
                if (zipCode.isNotBlank()) null else mZipCodeErrorId
            } else mZipCodeErrorId,
            zipCode = zipCode
        )
    }

    /**
     * Clears the billing line-one error once the input is non-blank, matching the shipping
     * handler.
     */
    fun onBillingAddressOneValueChange(billingAddressOne: String) {
        val mBillingAddressOneErrorId = uiState.billingAddressOneErrorId
        _uiState.value = uiState.copy(
            billingAddressOneErrorId = if (mBillingAddressOneErrorId != null) {
                if (billingAddressOne.isNotBlank()) null else mBillingAddressOneErrorId
            } else mBillingAddressOneErrorId,
            billingAddressOne = billingAddressOne
        )
    }

    fun onBillingAddressTwoValueChange(billingAddressTwo: String) {
        _uiState.value = uiState.copy(
            billingAddressTwo = billingAddressTwo
        )
    }

    /**
     * Same clear-only rule as the shipping city.
     */
    fun onBillingCityValueChange(billingCity: String) {
        val mBillingCityErrorId = uiState.billingCityErrorId
        _uiState.value = uiState.copy(
            billingCityErrorId = if (mBillingCityErrorId != null) {
                if (billingCity.isNotBlank()) null else mBillingCityErrorId
            } else mBillingCityErrorId,
            billingCity = billingCity
        )
    }

    /**
     * Uses the same stateCodes list as shipping but never touches isExtraChargeStateSelected, so
     * only the shipping state affects that charge flag.
     */
    fun onBillingStateValueChange(billingState: String, index: Int) {
        val mBillingStateErrorId = uiState.billingStateErrorId
        _uiState.value = uiState.copy(
            billingStateErrorId = if (mBillingStateErrorId != null) {
                if (billingState.isNotBlank()) null else mBillingStateErrorId
            } else mBillingStateErrorId,
            billingSelectedState = billingState,
            billingSelectedStateCode = uiState.stateCodes.getOrNull(index) ?: "",
            billingSelectedStateIndex = index
        )
    }

    /**
     * Clears the billing zip error on non-blank input. Format is checked only in validateAddress.
     */
    fun onBillingZipCodeValueChange(billingZipCode: String) {
        val mBillingZipCodeErrorId = uiState.billingZipCodeErrorId
        _uiState.value = uiState.copy(
            billingZipCodeErrorId = if (mBillingZipCodeErrorId != null) {
                if (billingZipCode.isNotBlank()) null else mBillingZipCodeErrorId
            } else mBillingZipCodeErrorId,
            billingZipCode = billingZipCode
        )
    }

    /**
     * Resets the one-shot navigation flag that a full-confidence result sets, so an observer that
     * reacts to it does not navigate again.
     */
    fun onClearNavigationFlag() {
        _uiState.value = uiState.copy(
            isAllowToNavigateOnOrderReview = false
        )
    }

    /**
     * Clearing networkStatus to null hides whichever loading, error or no-network dialog is
     * showing.
     */
    fun onDismissNetworkDialog() {
        _uiState.value = uiState.copy(
            networkStatus = null
        )
    }

    /**
     * Only hides the popup. The recommended and entered addresses stay in state.
     */
    fun onDismissAddressDialog() {
        _uiState.value = uiState.copy(
            showAddressPopup = false
        )
    }

    /**
     * Records which address the user picked in the popup. This class does not read it.
     */
    fun onAddressSelectionChange(isChecked: Boolean) {
        _uiState.value = uiState.copy(
            isRecommendedAddressChecked = isChecked
        )
    }

    /**
     * Runs in viewModelScope, so the network call is cancelled with the ViewModel. Every error id
     * is worked out first from the current state. The request is sent only if all of them pass.
     */
    fun validateAddress() {
        viewModelScope.launch {
            // Blank is checked before validateText, so an empty name gets the "required" message
            // rather than the "invalid" one.
            val mFirstNameErrorId = when {
                uiState.firstName.isBlank() -> {
                    R.string.error_first_name
                }

                uiState.firstName.validateText().not() -> {
                    R.string.error_valid_first_name
                }

                else -> null
            }

            val mLastNameErrorId = when {
                uiState.lastName.isBlank() -> {
                    R.string.error_last_name
                }

                uiState.lastName.validateText().not() -> {
                    R.string.error_valid_last_name
                }

                else -> null
            }

            // A phone shorter than 10 raw characters fails even if isValidPhone accepts it.
            val mPhoneErrorId = when {
                uiState.phone.isBlank() -> {
                    R.string.error_phone_number
                }

                uiState.phone.isValidPhone.not() || uiState.phone.length < 10 -> {
                    R.string.error_invalid_phone_number
                }

                else -> null
            }

            // The address line and city need only be non-blank. They have no format check.
            val mAddressOneErrorId = if (uiState.addressOne.isBlank()) {
                R.string.error_address_line
            } else null

            val mCityErrorId = if (uiState.city.isBlank()) {
                R.string.error_city_name
            } else null

            // Checks the derived code, not the visible name. A name picked with an index outside
            // stateCodes still fails here.
            val mStateErrorId = if (uiState.selectedStateCode.isBlank()) {
                R.string.error_state
            } else null

            // The zip code goes through the same validateText check as the names.
            val mZipCodeErrorId = when {
                uiState.zipCode.isBlank() -> {
                    R.string.error_zip_code
                }

                uiState.zipCode.validateText().not() -> {
                    R.string.error_invalid_zip_code
                }

                else -> null
            }

            // All four billing checks give null while the different-billing box is unchecked, so
            // hidden billing fields can never block the request.
            val mBillingAddressErrorId = if (uiState.isCheckedDifferentBillingAddress) {
                if (uiState.billingAddressOne.isBlank()) {
                    R.string.error_address_line
                } else null
            } else null

            val mBillingCityErrorId = if (uiState.isCheckedDifferentBillingAddress) {
                if (uiState.billingCity.isBlank()) {
                    R.string.error_city_name
                } else null
            } else null

            val mBillingStateErrorId = if (uiState.isCheckedDifferentBillingAddress) {
                if (uiState.billingSelectedStateCode.isBlank()) {
                    R.string.error_state
                } else null
            } else null

            val mBillingZipCodeErrorId = if (uiState.isCheckedDifferentBillingAddress) {
                when {
                    uiState.billingZipCode.isBlank() -> {
                        R.string.error_zip_code
                    }

                    uiState.billingZipCode.validateText().not() -> {
                        R.string.error_invalid_zip_code
                    }

                    else -> null
                }
            } else null

            // If any of the eleven computed ids fails the isNotError check, the request is
            // skipped.
            if (mFirstNameErrorId.isNotError.not() || mLastNameErrorId.isNotError.not()
                || mPhoneErrorId.isNotError.not() || mAddressOneErrorId.isNotError.not()
                || mCityErrorId.isNotError.not() || mStateErrorId.isNotError.not()
                || mZipCodeErrorId.isNotError.not() || mBillingAddressErrorId.isNotError.not()
                || mBillingCityErrorId.isNotError.not() || mBillingStateErrorId.isNotError.not()
                || mBillingZipCodeErrorId.isNotError.not()
            ) {
                // All eleven ids are written together, so this overwrites errors the change
                // handlers cleared and also clears errors for fields that now pass.
                _uiState.value = uiState.copy(
                    firstNameErrorId = mFirstNameErrorId,
                    lastNameErrorId = mLastNameErrorId,
                    phoneErrorId = mPhoneErrorId,
                    addressOneErrorId = mAddressOneErrorId,
                    cityErrorId = mCityErrorId,
                    stateErrorId = mStateErrorId,
                    zipCodeErrorId = mZipCodeErrorId,
                    billingAddressOneErrorId = mBillingAddressErrorId,
                    billingCityErrorId = mBillingCityErrorId,
                    billingStateErrorId = mBillingStateErrorId,
                    billingZipCodeErrorId = mBillingZipCodeErrorId
                )
                return@launch
            } else {
                // Only the shipping fields are sent. Billing fields and the care-of text are not
                // part of the request, and addressLine3 is always empty.
                val addressData = AddressData(
                    zipCode = uiState.zipCode.formatZipCode(),
                    town = uiState.city.trim(),
                    addressLine1 = uiState.addressOne.trim(),
                    addressLine2 = uiState.addressTwo.trim(),
                    addressLine3 = "",
                    state = uiState.selectedStateCode.trim()
                )

                // LOADING is published before the call so the UI can show progress while execute
                // suspends.
                _uiState.value = uiState.copy(
                    networkStatus = NetworkStatus.LOADING
                )

                // Each ApiResult branch replaces LOADING with its own status.
                when (val result = validateAddressUseCase.execute(addressData)) {
                    is ApiResult.NoInternet -> {
                        _uiState.value = uiState.copy(
                            networkStatus = NetworkStatus.NO_NETWORK
                        )
                    }

                    is ApiResult.Error -> {
                        // The HTTP code is kept with ERROR so the UI can pick a message for it.
                        _uiState.value = uiState.copy(
                            networkStatus = NetworkStatus.ERROR,
                            httpResponseCode = result.httpResponseCode
                        )
                    }

                    is ApiResult.Success -> {
                        // State changes only when data is non-null. A Success with null data
                        // leaves networkStatus as it was.
                        result.data?.let {
                            // showAddressPopup is true only for an explicit true, so null means no
                            // popup. Navigation needs showPopup to be exactly false. For example,
                            // confidence 100 with showPopup null shows no popup and does not
                            // navigate, while confidence 100 with false navigates.
                            _uiState.value = uiState.copy(
                                networkStatus = NetworkStatus.DONE,
                                recommendedAddress = it.recommendedAddress,
                                currentEnteredAddress = it.address,
                                validated = it.validated,
                                showAddressPopup = it.showPopup == true,
                                confidenceLevel = it.confidenceLevel,
                                // Go straight on only for a full-confidence match that needs no popup
                                isAllowToNavigateOnOrderReview = it.confidenceLevel == 100 && it.showPopup == false
                            )
                        }
                    }
                }
            }
        }
    }
}
