/*
 * Runs the login screen: it keeps the screen state in one Compose mutable state, checks the email
 * and password fields, and turns two network calls into error or success fields. onLogInClick
 * validates the fields and, only if both pass, starts doLogin. doLogin calls handleApiResponse.
 * That method asks for a token, stores it, and fetches user data only when the token reply carries
 * the Success200 code. doLogin then reads the combined AuthResponse, saves the login preferences
 * on success, and otherwise picks the dialog strings for the error code.
 */
package com.gs.cookieapp.ui.login

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gs.cookieapp.R
import com.gs.cookieapp.data.analytics.Analytics
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.LoginTokenResponse
import com.gs.cookieapp.data.network.domain.usecases.LoginUseCase
import com.gs.cookieapp.data.network.domain.usecases.UserDataUseCase
import com.gs.cookieapp.ui.components.NetworkStatus.DONE
import com.gs.cookieapp.ui.components.NetworkStatus.LOADING
import com.gs.cookieapp.ui.components.NetworkStatus.NO_NETWORK
import com.gs.cookieapp.utils.enums.StatusCode.Error10005
import com.gs.cookieapp.utils.enums.StatusCode.Error10006
import com.gs.cookieapp.utils.enums.StatusCode.Error10008
import com.gs.cookieapp.utils.enums.StatusCode.Error10009
import com.gs.cookieapp.utils.enums.StatusCode.Error10010
import com.gs.cookieapp.utils.enums.StatusCode.Error15012
import com.gs.cookieapp.utils.enums.StatusCode.Error503
import com.gs.cookieapp.utils.enums.StatusCode.Success200
import com.gs.cookieapp.utils.extensions.isNotError
import com.gs.cookieapp.utils.extensions.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val analytics: Analytics,
    private val preference: Preference,
    private val loginUseCase: LoginUseCase,
    private val userDataUseCase: UserDataUseCase
) : ViewModel() {

    /**
     * Passed as the third argument of every loginUseCase.execute call.
     */
    private val clientType = "gsa_mobile_android"
    /**
     * Every method replaces this value with a copy of the current state. A later step in the same
     * method reads uiState again, so it builds on the earlier copy: in onLogInClick the email
     * error and the password error both survive.
     */
    private val _uiState = mutableStateOf(LoginUiState())

    /**
     * Read again on each access, so a value taken before a change does not reflect that change.
     */
    val uiState: LoginUiState
        get() = _uiState.value

    /**
     * Fills in the email saved at the last successful login. It goes through onEmailChange, so the
     * same error-clearing rule applies.
     */
    init {
        val previousUsedEmail = preference.userEmail
        // A blank stored email leaves the initial LoginUiState untouched.
        if (previousUsedEmail.isNotBlank()) {
            onEmailChange(previousUsedEmail)
        }
    }

    /**
     * Never sets a new error; only onLogInClick does that. An existing error is cleared once the
     * typed text is non-blank and passes isValidEmail. Otherwise it stays, so a half-typed address
     * keeps the old message.
     */
    fun onEmailChange(newEmail: String) {
        val emailErrorId = when {
            uiState.emailErrorId == null -> {
                null
            }
            // The check uses the text as typed, while onLogInClick checks the trimmed text. An
            // address with trailing spaces can therefore clear the error here and still fail at
            // login.
            newEmail.isNotBlank() && newEmail.isValidEmail -> {
                null
            }
            else -> {
                uiState.emailErrorId
            }
        }
        _uiState.value = uiState.copy(
            email = newEmail,
            emailErrorId = emailErrorId
        )
    }

    fun onPasswordChange(newPassword: String) {
        val passwordErrorId = when {
            // An existing error is dropped once the field is no longer blank. Otherwise it stays
            // until onLogInClick checks the field again.
            uiState.passwordErrorId == null -> {
                null
            }
            newPassword.isNotBlank() -> {
                null
            }
            else -> {
                uiState.passwordErrorId
            }
        }
        // The password is kept as typed. Surrounding spaces are trimmed only when the login is sent.
        _uiState.value = uiState.copy(
            password = newPassword,
            passwordErrorId = passwordErrorId
        )
    }

    /**
     * Only kept in the state here. It is written to preference.keepLoggedIn only when a login
     * succeeds.
     */
    fun onKeepMeLoginChange(keepMeLogin: Boolean) {
        _uiState.value = uiState.copy(
            keepLoggedIn = keepMeLogin
        )
    }

    /**
     * Resets networkState to null, which is none of LOADING, DONE or NO_NETWORK.
     */
    fun onNetworkChange() {
        _uiState.value = uiState.copy(networkState = null)
    }

    /**
     * Clears only the dialog fields. loginErrorMessage and httpResponseCode keep their last
     * values.
     */
    fun onErrorDialogHide() {
        _uiState.value = uiState.copy(
            errorTitleId = null,
            errorMessageId = null,
            apiErrorMessage = ""
        )
    }

    fun onSetupAccountAlertStateChange(isShow: Boolean) {
        _uiState.value = uiState.copy(isShowSetupAccountAlert = isShow)
    }

    /**
     * Checks the email first, then the password, each writing its own error id. The login starts
     * only after both results are in the state.
     */
    fun onLogInClick() {
        // A blank email gets error_email. A non-blank but invalid one, checked after trimming,
        // gets error_invalid_email.
        if (uiState.email.isBlank()) {
            _uiState.value = uiState.copy(emailErrorId = R.string.error_email)
        } else if (!uiState.email.trim().isValidEmail) {
            _uiState.value = uiState.copy(emailErrorId = R.string.error_invalid_email)
        } else {
            _uiState.value = uiState.copy(emailErrorId = null)
        }
        if (uiState.password.isBlank()) {
            _uiState.value = uiState.copy(passwordErrorId = R.string.error_password)
        } else {
            _uiState.value = uiState.copy(passwordErrorId = null)
        }
        // Both ids must pass isNotError. A cleared id is null at this point, so failing either
        // check stops the request.
        if (uiState.emailErrorId.isNotError && uiState.passwordErrorId.isNotError) {
            doLogin(uid = uiState.email.trim(), credential = uiState.password.trim())
        }
    }

    private fun doLogin(uid: String, credential: String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Wipes every result field from the last attempt before the call. A stale error dialog
            // or success flag therefore cannot show while LOADING.
            _uiState.value = uiState.copy(
                networkState = LOADING,
                loginErrorMessage = "",
                errorTitleId = null,
                errorMessageId = null,
                isLoginSuccess = false,
                apiErrorMessage = ""
            )
            // handleApiResponse merges the token call and the user-data call into one ApiResult.
            when (val result = handleApiResponse(loginUseCase.execute(uid, credential, clientType))) {
                is ApiResult.NoInternet -> {
                    // Only networkState changes. Error fields were already cleared at the start of
                    // the attempt.
                    _uiState.value = uiState.copy(networkState = NO_NETWORK)
                }
                is ApiResult.Error -> {
                    // With a blank message, no dialog string ids are set; only the HTTP code is
                    // stored.
                    val message = result.message ?: ""
                    _uiState.value = if (message.isBlank()) {
                        uiState.copy(
                            networkState = DONE,
                            errorTitleId = null,
                            errorMessageId = null,
                            apiErrorMessage = message,
                            httpResponseCode = result.httpResponseCode
                        )
                    } else {
                        // The HTTP code is turned to text and compared with Error503.value. The
                        // maintenance strings are used only when that text matches.
                        val maintenanceMode =
                            result.httpResponseCode.toString() == Error503.value
                        uiState.copy(
                            networkState = DONE,
                            errorTitleId = if (maintenanceMode) {
                                R.string.login_maintenance_message_title
                            } else {
                                // Any other non-blank error shows the generic title, with the API
                                // message carried in apiErrorMessage.
                                R.string.unknown_error_message
                            },
                            errorMessageId = if (maintenanceMode) {
                                R.string.login_maintenance_message_text
                            } else {
                                null
                            },
                            apiErrorMessage = message,
                            httpResponseCode = result.httpResponseCode
                        )
                    }
                }
                is ApiResult.Success -> {
                    result.data?.let { authResponse ->
                        when (val response =
                            authResponse.apiLoginResponseTokenResponse) {
                            is ApiResult.Success -> {
                                val tokenResponse = response.data
                                val apiLoginUserDataResponse = authResponse.apiUserDataResponse
                                // Both steps must hold: the token reply's errorCode equals
                                // Success200.value, and the user-data call returned Success.
                                if (tokenResponse?.errorCode == Success200.value && apiLoginUserDataResponse is ApiResult.Success) {
                                    apiLoginUserDataResponse.data?.run {
                                        // A successful login needs a blank errorCode and a
                                        // non-empty girls list. Only then are keepLoggedIn and the
                                        // email saved.
                                        if ((this.errorCode.orEmpty()).isBlank() &&
                                            this.girls.orEmpty().isNotEmpty()
                                        ) {
                                            preference.keepLoggedIn = uiState.keepLoggedIn
                                            preference.userEmail = uiState.email
                                            _uiState.value = uiState.copy(
                                                networkState = DONE,
                                                isLoginSuccess = true
                                            )
                                            // Leaves the coroutine so the fallback state at the
                                            // end of this branch is not applied.
                                            return@launch
                                        } else {
                                            // Any failed user-data check turns off the stored
                                            // keep-logged-in flag, whatever the user chose.
                                            preference.keepLoggedIn = false
                                        }
                                        // Picks the dialog strings by the user-data errorCode.
                                        // Error10005 and Error10010 share one message. Unknown
                                        // codes fall back to the server's errorMessage text.
                                        _uiState.value = when (this.errorCode) {
                                            Error10005.value, Error10010.value -> uiState.copy(
                                                networkState = DONE,
                                                errorTitleId = null,
                                                errorMessageId = R.string.login_invalid_site,
                                                isLoginSuccess = false
                                            )
                                            Error10008.value -> uiState.copy(
                                                networkState = DONE,
                                                errorTitleId = R.string.login_invalid_cookie_season_site_title,
                                                errorMessageId = R.string.login_invalid_cookie_season_site_info,
                                                isLoginSuccess = false
                                            )
                                            Error10006.value -> uiState.copy(
                                                networkState = DONE,
                                                errorTitleId = R.string.login_invalid_cookie_council_site_title,
                                                errorMessageId = R.string.login_invalid_cookie_council_site_info,
                                                isLoginSuccess = false
                                            )
                                            Error10009.value -> uiState.copy(
                                                networkState = DONE,
                                                errorTitleId = R.string.login_invalid_cookie_suspended_account_title,
                                                errorMessageId = R.string.login_invalid_cookie_suspended_account_info,
                                                isLoginSuccess = false
                                            )
                                            Error15012.value -> uiState.copy(
                                                networkState = DONE,
                                                errorTitleId = R.string.login_invalid_cookie_invalid_account,
                                                errorMessageId = null,
                                                isLoginSuccess = false
                                            )
                                            else -> uiState.copy(
                                                networkState = DONE,
                                                loginErrorMessage = this.errorMessage.orEmpty(),
                                                errorTitleId = null,
                                                errorMessageId = null,
                                                isLoginSuccess = false
                                            )
                                        }
                                    }
                                    // Returns even if the user-data payload was null. The fallback
                                    // below then runs only when the token step or the user-data
                                    // result was not a Success.
                                    return@launch
                                }
                            }
                            else -> {}
                        }
                        // Covers a token reply whose errorCode is not Success200.
                        // handleApiResponse passes that reply on as a Success without user data,
                        // so the token reply's own errorMessage is shown.
                        _uiState.value = uiState.copy(
                            networkState = DONE,
                            loginErrorMessage = authResponse.apiLoginResponseTokenResponse?.data?.errorMessage.orEmpty()
                        )
                    }
                }
            }
        }
    }

    /**
     * Function to handle API responses for user authentication
     */
    private suspend fun handleApiResponse(
        loginTokenResponseResponse: ApiResult<LoginTokenResponse>
    ): ApiResult<AuthResponse> {

        // The safe cast gives null for NoInternet or Error, so the user-data step is skipped.
        val data = (loginTokenResponseResponse as? ApiResult.Success)?.data
        if (data?.errorCode == Success200.value) {
            // The token is saved before userDataUseCase.execute runs. It stays saved even when
            // that call fails.
            preference.token = data.token

            when (val result = userDataUseCase.execute()) {
                is ApiResult.Success -> {
                    // Logged whenever the user-data call succeeds, even if doLogin later rejects
                    // the data at its errorCode or girls check.
                    analytics.logEvent("session_start")
                    return ApiResult.Success(
                        data = AuthResponse(
                            apiLoginResponseTokenResponse = loginTokenResponseResponse,
                            apiUserDataResponse = result
                        )
                    )
                }
                is ApiResult.NoInternet -> {
                    return ApiResult.NoInternet
                }
                else -> {
                    // Any other user-data result becomes an Error with its message (empty if null)
                    // and HTTP code. doLogin then handles it like a failed token call.
                    return ApiResult.Error(
                        message = result.message.orEmpty(),
                        httpResponseCode = result.httpResponseCode

                    )
                }
            }
        }

        // Reached when the token call failed or its errorCode was not Success200.
        return when (loginTokenResponseResponse) {
            is ApiResult.NoInternet -> {
                ApiResult.NoInternet
            }
            else -> {
                if (loginTokenResponseResponse is ApiResult.Error) {
                    ApiResult.Error(
                        message = loginTokenResponseResponse.message ?: "",
                        httpResponseCode = loginTokenResponseResponse.httpResponseCode
                    )
                } else {
                    // A token reply that arrived but did not carry Success200 is wrapped without a
                    // user-data result. doLogin shows its errorMessage through the fallback.
                    ApiResult.Success(
                        data = AuthResponse(
                            apiLoginResponseTokenResponse = loginTokenResponseResponse
                        )
                    )
                }
            }
        }
    }
}
