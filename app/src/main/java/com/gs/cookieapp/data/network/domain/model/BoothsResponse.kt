/*
 * Carries a booth list plus an error code, message, type and errors list, all nullable, so callers
 * must check each field.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class BoothsResponse(
    @SerializedName("booths")
    val booths: List<BoothDetails>?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("errors")
    val errors : List<Errors>?
)
