/*
 * Gathers the email form's text values, per-field error ids and request outcome into one state
 * value.
 */
package com.gs.cookieapp.ui.emailmysite

import com.gs.cookieapp.ui.components.NetworkStatus

/**
 * Every property has a default, so EmailMySiteUiState() gives empty text, null error ids, success
 * false, and no network status or response code.
 */
data class EmailMySiteUiState(
	val networkState: NetworkStatus? = null,
	val firstName: String = "",
	val lastNameName: String = "",
	val email: String = "",
	val firstNameErrorId: Int? = null,
	val lastNameErrorId: Int? = null,
	val emailErrorId: Int? = null,
	val isEmailMySiteSuccess: Boolean = false,
	val httpResponseCode: Int? = null
)
