package com.gs.cookieapp.ui.login

import com.gs.cookieapp.ui.components.NetworkStatus

/**
 * The defaults describe a fresh form: empty fields, no errors or status set, and keepLoggedIn
 * already checked.
 */
data class LoginUiState(
    val networkState: NetworkStatus? = null,
    val email: String = "",
    val password: String = "",
    val emailErrorId: Int? = null,
    val passwordErrorId: Int? = null,
    val loginErrorMessage: String = "",
    val errorTitleId: Int? = null,
    val errorMessageId: Int? = null,
    val keepLoggedIn: Boolean = true,
    val isLoginSuccess: Boolean = false,
    val isShowSetupAccountAlert: Boolean = false,
    val apiErrorMessage: String = "",
    val httpResponseCode: Int? = null
) {
    /** The login button can be pressed unless a login is under way; the fields are checked on press. */
    val enableActionButton: Boolean
        get() = networkState != NetworkStatus.LOADING
}
