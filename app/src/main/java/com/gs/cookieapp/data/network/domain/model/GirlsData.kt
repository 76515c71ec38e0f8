/*
 * Holds one girl entry that Gson reads from JSON by SerializedName keys.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The property siteId comes from the key siteid, and bakerId may be null.
 */
data class GirlsData(
    @SerializedName("girlName") val girlName : String,
    @SerializedName("girlPhoto") val girlPhoto : String,
    @SerializedName("siteid") val siteId : String,
    @SerializedName("girlVideo") val girlVideo : String,
    @SerializedName("bakerId") val bakerId : String? = null
)
