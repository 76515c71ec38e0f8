/*
 * Holds one cookie record read from JSON. Gson's SerializedName ties each Kotlin property to its
 * JSON key, so a property can be renamed in code without changing the key it reads.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except cookieContains is declared non-nullable. The JSON key "package" is bound
 * to packing because package is a reserved Kotlin keyword. cookiePrice and backgroundColor are
 * held as strings, and nutritionFacts is read as a nested NutritionFacts object.
 */
data class CookiesItem(

    @SerializedName("cookieId")
    val cookieId: String,

    @SerializedName("cookieName")
    val cookieName: String,

    @SerializedName("cookieDesc")
    val cookieDesc: String,

    @SerializedName("cookiePrice")
    val cookiePrice: String,

    @SerializedName("nutritionFacts")
    val nutritionFacts: NutritionFacts,

    @SerializedName("ingredients")
    val ingredients: String,

    @SerializedName("allergyInfo")
    val allergyInfo: String,

    @SerializedName("package")
    val packing: String,

    @SerializedName("dietExchange")
    val dietExchange: String,

    @SerializedName("backgroundColor")
    val backgroundColor: String,

    @SerializedName("madewith")
    val madewith: String,

    @SerializedName("hasKosherPareveCertified")
    val hasKosherPareveCertified: Boolean,

    @SerializedName("hasKosherDairyCertified")
    val hasKosherDairyCertified: Boolean,

    @SerializedName("isMakeNaturalFlavors")
    val isMakeNaturalFlavors: Boolean,

    @SerializedName("isMakeVeganIngredients")
    val isMakeVeganIngredients: Boolean,

    @SerializedName("isMakeFacilitySesame")
    val isMakeFacilitySesame: Boolean,

    @SerializedName("cookieContains")
    val cookieContains: String? = null,
)
