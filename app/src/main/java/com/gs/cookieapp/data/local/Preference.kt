/*
 * Contract for persisted session and order state: login flag, token, baker, email, selected girl
 * record, fulfillment and cart details, and order totals and delivery choices. signOut ends the
 * session.
 */
package com.gs.cookieapp.data.local

import com.gs.cookieapp.data.network.domain.model.GirlsData

interface Preference {
    var keepLoggedIn: Boolean
    var token: String
    var bakerId: String
    var userEmail: String
    fun getGirlData(): GirlsData?
    fun setGirlData(value: GirlsData)
    var fulfillmentDate: String
    var fulfillmentDatePast: Boolean
    var girlVideoId: String
    var mobileCartId: String
    fun getIsOrderUpdate(): Boolean
    fun setIsOrderUpdate(value: Boolean)
    var subTotal: String
    var deliveryMethod: String
    var shippingCost: String
    var secondaryDeliveryOption: String
    var orderAddressConfidenceLevel: String
    var orderRecommendedAddress: Boolean
    fun signOut()
}
