/*
 * Holds the order-details JSON body as Gson maps it onto Kotlin properties, nesting the address,
 * discount, entry and promotion types. Every property is nullable and defaults to null, so a key
 * that the JSON omits or sends as null leaves its property null, and each reader must handle that
 * case.
 */
package com.gs.cookieapp.data.network.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson build the object before it fills in the fields. Each SerializedName repeats its
 * property name, so a property can be renamed without changing the JSON key it reads. Prices and
 * costs arrive as strings, while counts such as numberPurchased are Int. The error fields sit
 * beside the order fields in this one type.
 */
data class OrderDetailsResponse(
	@SerializedName("orderTimeDisplay")
	val orderTimeDisplay: String? = null,

	@SerializedName("numberDonated")
	val numberDonated: Int? = null,

	@SerializedName("daysLeftToApprove")
	val daysLeftToApprove: Int? = null,

	@SerializedName("orderNumber")
	val orderNumber: String? = null,

	@SerializedName("deliveryAddress")
	val deliveryAddress: DeliveryAddress? = null,

	@SerializedName("salesApplication")
	val salesApplication: String? = null,

	@SerializedName("totalPrice")
	val totalPrice: String? = null,

	@SerializedName("errorMessage")
	val errorMessage: String? = null,

	@SerializedName("errorCode")
	val errorCode: String? = null,

	@SerializedName("cookieTotalPrice")
	val cookieTotalPrice: String? = null,

	@SerializedName("orderStatusDisplay")
	val orderStatusDisplay: String? = null,

	@SerializedName("subTotal")
	val subTotal: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("orderEntries")
	val orderEntries: List<OrderEntriesItem>? = null,

	@SerializedName("dateDelivered")
	val dateDelivered: String? = null,

	@SerializedName("paymentAddress")
	val paymentAddress: PaymentAddress? = null,

	@SerializedName("numberPurchased")
	val numberPurchased: Int? = null,

	@SerializedName("parentApprovalStatus")
	val parentApprovalStatus: String? = null,

	@SerializedName("carrierTrackingNumber")
	val carrierTrackingNumber: String? = null,

	@SerializedName("donationTotalPrice")
	val donationTotalPrice: String? = null,

	@SerializedName("deliveryStatusDisplay")
	val deliveryStatusDisplay: String? = null,

	@SerializedName("girlPackageCredit")
	val girlPackageCredit: Int? = null,

	@SerializedName("deliveryCost")
	val deliveryCost: String? = null,

	@SerializedName("secondaryDeliveryModeDisplay")
	val secondaryDeliveryModeDisplay: String? = null,

	@SerializedName("dateActioned")
	val dateActioned: String? = null,

	@SerializedName("totalDiscounts")
	val totalDiscounts: TotalDiscounts? = null,

	@SerializedName("appliedOrderPromotions")
	val appliedOrderPromotions: List<AppliedOrderPromotionsItem>? = null,

    @SerializedName("boothName")
    val boothName: String? = null,

    @SerializedName("startDatePhysicalBooth")
    val startDatePhysicalBooth: String? = null,

    @SerializedName("endDatePhysicalBooth")
    val endDatePhysicalBooth: String? = null,

)
