/*
 * Gson fills one response holding two baker-specific lists of CookiesItem, each read from its own
 * JSON key.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class Cookies(
    @SerializedName("cookies_lbb_baker")
    val cookiesLbbBaker: List<CookiesItem>,

    @SerializedName("cookies_abc_baker")
    val cookiesAbcBaker: List<CookiesItem>
)
