package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A gift box: the cookies it may hold (products), those it always holds (mandatoryProducts) and
 * its gift message. Any field is null when its JSON key is absent.
 */
data class BundleTemplate(
    @SerializedName("id")
    val id: String?,
    @SerializedName("maxItemsAllowed")
    val maxItemsAllowed: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("rootBundleTemplateName")
    val rootBundleTemplateName: String?,
    @SerializedName("configurableBundle")
    val configurableBundle: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("mandatoryProducts")
    val mandatoryProducts: List<MandatoryProductsItem?>?,
    @SerializedName("products")
    val products: List<ProductItem?>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("bundleId")
    val bundleId: String? = null,
    @SerializedName("code")
    val code: String? = null
)
