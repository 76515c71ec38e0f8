/*
 * Gson maps one error entry into this holder; when it is built in Kotlin, errorMessage defaults to
 * null and the other three strings must be passed.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class Errors(

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("type")
	val type: String,

	@field:SerializedName("errorCode")
	val errorCode: String,

	@field:SerializedName("errorMessage")
	val errorMessage: String? = null
)
