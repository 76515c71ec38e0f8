/*
 * Holds a contact form's first name, last name and email in Compose state. It clears a field's
 * error once the user types a fitting value, and on send it validates all three fields before
 * calling the email use case. Every change replaces the whole state with a copy, so each later
 * step reads the newest value through uiState. Sending sets networkState to LOADING, then
 * NO_NETWORK, ERROR or DONE from the ApiResult, and onNetworkChange resets it to null.
 */
package com.gs.cookieapp.ui.emailmysite

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gs.cookieapp.R
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.EmailData
import com.gs.cookieapp.data.network.domain.usecases.EmailMySiteUseCase
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.extensions.isNotError
import com.gs.cookieapp.utils.extensions.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EmailMySiteViewModel  @Inject constructor(
    private val preference: Preference, private val emailMySiteUseCase: EmailMySiteUseCase
) : ViewModel() {
    /**
     * Only this class writes the state, while screens read snapshots through uiState; assigning a
     * new value makes Compose recompose readers.
     */
    private val _uiState = mutableStateOf(EmailMySiteUiState())
    val uiState: EmailMySiteUiState
        get() = _uiState.value



    fun onFirstNameChange(firstName: String) {
        _uiState.value = _uiState.value.copy(
            firstName = firstName,
            firstNameErrorId = if (uiState.firstNameErrorId != null && firstName.isNotBlank()) {
                null
            } else {
                uiState.firstNameErrorId
            }
        )
    }




    fun onLastNameChange(lastName: String) {
        _uiState.value = _uiState.value.copy(
            lastNameName = lastName,
            lastNameErrorId = if (uiState.lastNameErrorId != null && lastName.isNotBlank()) {
                null
            } else {
                uiState.lastNameErrorId
            }
        )
    }

    fun onEmailChange(newEmail: String) {
        _uiState.value = _uiState.value.copy(
            email = newEmail,
            emailErrorId = if (uiState.emailErrorId != null && (newEmail.isNotBlank() && newEmail.isValidEmail)) {
                null
            } else {
                uiState.emailErrorId
            }
        )
    }

    /**
     * Lets a shown status be dismissed, while the form fields and errors stay unchanged.
     */
    fun onNetworkChange() {
        _uiState.value = _uiState.value.copy(
            networkState = null
        )
    }

    fun onSendEmailClick() {
        // Each check copies the current state, so the first-name result survives the later copies,
        // and all three errors are set in one pass rather than stopping at the first.
        if (uiState.firstName.isBlank()) {
            _uiState.value = uiState.copy(
                firstNameErrorId = R.string.error_first_name
            )
        } else {
            _uiState.value = uiState.copy(
                firstNameErrorId = null
            )
        }

        if (uiState.lastNameName.isBlank()) {
            _uiState.value = uiState.copy(
                lastNameErrorId = R.string.error_last_name
            )
        } else {
            _uiState.value = uiState.copy(
                lastNameErrorId = null
            )
        }
        when {
            // Blank is tested first, so empty input gets error_email and only non-empty text is
            // format-checked after trimming.
            uiState.email.isBlank() -> {
                _uiState.value = _uiState.value.copy(
                    emailErrorId = R.string.error_email
                )
            }

            !uiState.email.trim().isValidEmail -> {
                _uiState.value = _uiState.value.copy(
                    emailErrorId = R.string.error_invalid_email
                )
            }

            else -> _uiState.value = _uiState.value.copy(
                emailErrorId = null
            )
        }

        // Values are trimmed before sending, for example "  Ann " goes out as "Ann".
        if (uiState.firstNameErrorId.isNotError && uiState.lastNameErrorId.isNotError && uiState.emailErrorId.isNotError) {
            doSendEmail(
                EmailData(
                    firstName = uiState.firstName.trim(),
                    lastName = uiState.lastNameName.trim(),
                    email = uiState.email.trim()
                )
            )
        }
    }

    private fun doSendEmail(email: EmailData) {
        viewModelScope.launch {
            _uiState.value = uiState.copy(
                networkState = NetworkStatus.LOADING
            )

            // A missing stored record or siteId becomes an empty string passed to the use case.
            when (val result =
                emailMySiteUseCase.execute(preference.getGirlData()?.siteId?:"", email)) {
                is ApiResult.NoInternet -> {
                    _uiState.value = uiState.copy(
                        networkState = NetworkStatus.NO_NETWORK
                    )
                    return@launch
                }

                is ApiResult.Error -> {
                    _uiState.value = uiState.copy(
                        networkState = NetworkStatus.ERROR,
                        httpResponseCode = result.httpResponseCode
                    )
                    return@launch
                }
                is ApiResult.Success -> {
                    // A Success result gives DONE only when emailSent is true; otherwise the
                    // response code is reported as ERROR.
                    result.data?.let { response ->
                        if (result.data?.emailSent == true) {
                            _uiState.value = uiState.copy(
                                networkState = NetworkStatus.DONE,
                                isEmailMySiteSuccess = true
                            )
                        } else {
                            // Successful response, but the email was not sent
                            _uiState.value = uiState.copy(
                                networkState = NetworkStatus.ERROR,
                                httpResponseCode = result.httpResponseCode
                            )
                        }
                    }
                }
            }
        }
    }
}
