/*
 * Holds a cart response parsed by Gson, which matches each JSON key named in @SerializedName to
 * one constructor property, so Kotlin property names can be renamed without breaking parsing as
 * long as the annotation keys stay the same.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that field null and callers
 * must null-check before use. The promotion lists typed as Any? receive Gson's generic values:
 * JSON objects become maps and numbers become Double, so elements need casting before their
 * contents can be read.
 */
data class Cart(
    @SerializedName("subTotalWithoutQuoteDiscounts") val subTotalWithoutQuoteDiscounts: SubTotalWithoutQuoteDiscounts?,
    @SerializedName("appliedProductPromotions") val appliedProductPromotions: List<Any?>?,
    @SerializedName("quoteDiscountsType") val quoteDiscountsType: String?,
    @SerializedName("productDiscounts") val productDiscounts: ProductDiscounts?,
    @SerializedName("appliedOrderPromotions") val appliedOrderPromotions: List<AppliedOrderPromotionsItem>?,
    @SerializedName("totalPrice") val totalPrice: TotalPrice?,
    @SerializedName("potentialOrderPromotions") val potentialOrderPromotions: List<Any?>?,
    @SerializedName("potentialProductPromotions") val potentialProductPromotions: List<Any?>?,
    @SerializedName("quoteDiscountsRate") val quoteDiscountsRate: Double?,
    @SerializedName("totalDiscounts") val totalDiscounts: TotalDiscounts?,
    @SerializedName("orderDiscounts") val orderDiscounts: OrderDiscounts?,
    @SerializedName("subTotal") val subTotal: SubTotal?,
    @SerializedName("interestedInVolunteering") val interestedInVolunteering: Boolean?,
    @SerializedName("alumni") val alumni: Boolean?,
    @SerializedName("totalTax") val totalTax: TotalTax?,
    @SerializedName("quoteDiscounts") val quoteDiscounts: QuoteDiscounts?,
    @SerializedName("totalDiscountsWithQuoteDiscounts") val totalDiscountsWithQuoteDiscounts: TotalDiscountsWithQuoteDiscounts?,
    @SerializedName("totalPriceWithTax") val totalPriceWithTax: TotalPriceWithTax?,
    @SerializedName("net") val net: Boolean?,
    @SerializedName("calculated") val calculated: Boolean?,
    @SerializedName("deliveryCost") val deliveryCost: DeliveryCost?
)
