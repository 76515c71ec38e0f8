/*
 * Models a nutrition-facts block that Gson fills from JSON, with each property bound to the key
 * named in its @SerializedName annotation.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Each annotation repeats its property's name, so a property can be renamed in Kotlin without
 * changing the JSON key it reads. transFat and the two unsaturated fats are plain strings, while
 * the other nutrients map to their own nested types, so their JSON shapes differ.
 */
data class NutritionFacts(
    @SerializedName("servingSize")
    val servingSize: String,
    @SerializedName("servingPerContainer")
    val servingPerContainer: Int,
    @SerializedName("calories")
    val calories: Int,
    @SerializedName("totalFat")
    val totalFat: TotalFat,
    @SerializedName("saturatedFat")
    val saturatedFat: SaturatedFat,
    @SerializedName("transFat")
    val transFat: String,
    @SerializedName("polyunsaturatedFat")
    val polyunsaturatedFat: String,
    @SerializedName("monounsaturatedFat")
    val monounsaturatedFat: String,
    @SerializedName("cholesterol")
    val cholesterol: Cholesterol,
    @SerializedName("sodium")
    val sodium: Sodium,
    @SerializedName("totalCarbohydrate")
    val totalCarbohydrate: TotalCarbohydrate,
    @SerializedName("dietaryFiberLess")
    val dietaryFiberLess: DietaryFiberLess,
    @SerializedName("sugar")
    val sugar: Sugar,
    @SerializedName("protein")
    val protein: Protein,
    @SerializedName("vitaminD")
    val vitaminD: VitaminD,
    @SerializedName("calcium")
    val calcium: Calcium,
    @SerializedName("iron")
    val iron: Iron,
    @SerializedName("potassium")
    val potassium: Potassium
)
