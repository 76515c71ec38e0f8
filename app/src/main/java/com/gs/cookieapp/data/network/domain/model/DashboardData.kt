/*
 * Holds the dashboard response parsed by Gson. Each property is bound to its JSON key through
 * @SerializedName, so Kotlin property names can change without breaking parsing.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the response yields null and callers must
 * handle it. The updated date and time stay as separate, unparsed strings.
 */
data class DashboardData(
    @SerializedName("cookieBoxSoldOnline")val cookieBoxSoldOnline: Int?,
    @SerializedName("girlName")val girlName:String?,
    @SerializedName("cookieBoxGoal")val cookieBoxGoal:Int?,
    @SerializedName("cookieBoxLeft")val cookieBoxLeft:Int?,
    @SerializedName("cookieBoxSoldOffline")val cookieBoxSoldOffline:Int?,
    @SerializedName("dashBoardUpdatedDate")val dashBoardUpdatedDate:String?,
    @SerializedName("girlPhoto")val girlPhoto: String?,
    @SerializedName("girlVideo")val girlVideo: String?,
    @SerializedName("mobileAppSalesEnabled") val mobileAppSalesEnabled: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("cookieSeasonClosed") val cookieSeasonClosed:Boolean?,
    @SerializedName("dashBoardUpdatedTime") val dashBoardUpdatedTime: String?
)
