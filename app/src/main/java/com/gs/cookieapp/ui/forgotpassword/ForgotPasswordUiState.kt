/*
 * Forgot-password screen state, whose defaults mean no network status, an empty email, no errors
 * and no success yet.
 */
package com.gs.cookieapp.ui.forgotpassword

import com.gs.cookieapp.ui.components.NetworkStatus

data class ForgotPasswordUiState(
    val networkState: NetworkStatus? = null,
    val email: String = "",
    val emailErrorId: Int? = null,
    val isError: Boolean = false,
    val isSuccess: Boolean = false,
    val apiErrorMessage: String = ""
)
