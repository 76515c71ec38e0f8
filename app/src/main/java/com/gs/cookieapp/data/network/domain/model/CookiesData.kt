/*
 * Groups cookie items under string keys, with their assets indexed by two nested string keys.
 */
package com.gs.cookieapp.data.network.domain.model

data class CookiesData(
    val cookiesListMap: Map<String, List<CookiesItem>>,
    val cookiesAssetsMap: Map<String, Map<String, CookieAssets>>,
)
