/*
 * Pairs a nullable price range text with a nullable bundle template from JSON.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

data class BundleGift(
    @SerializedName("priceRange")
    val priceRange: String?,
    @SerializedName("bundleTemplate")
    val bundleTemplate: BundleTemplate?,
)
