/*
 * Keeps session and order state in SharedPreferences under one key per property. Getters pass a
 * default, so a missing key yields that default instead of null. Setters write through androidx
 * edit, which applies asynchronously. The selected girl record is stored as Gson JSON, the baker
 * id is normalized on read, and signOut wipes every key except the email.
 */
package com.gs.cookieapp.data.local

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.gs.cookieapp.data.network.domain.model.GirlsData
import com.gs.cookieapp.utils.enums.Bakers

class PreferenceManager(
    private val pref: SharedPreferences,
    private val gson: Gson
) : Preference {

    /**
     * These key strings are what is on disk, so renaming one orphans any value already saved under
     * the old name.
     */
    companion object {
        private const val KEEP_LOGGED_IN_FLAG = "keep_logged_in_flag"
        private const val SESSION_TOKEN = "session_token"
        private const val BAKER_ID = "baker_id"
        private const val USER_EMAIL = "user_email"
        private const val SELECTED_GIRL_DATA = "selected_girl_data"
        private const val FULFILLMENT_DATE = "fulfillment_date"
        private const val FULFILLMENT_DATE_PAST = "fulfillment_date_past"
        private const val GIRL_VIDEO_ID = "girl_video_id"
        private const val MOBILE_CART_ID = "mobile_cart_id"
        private const val KEY_IS_ORDER_UPDATE = "key_is_order_update"
        private const val SUBTOTAL_AMOUNT = "subtotal_amount"
        private const val DELIVERY_METHOD = "delivery_method"
        private const val SHIPPING_COST = "shipping_cost"
        private const val ORDER_SECONDARY_DELIVERY_OPTION = "oder_secondary_delivery_option"
        private const val ORDER_ADDRESS_CONFIDENCE_LEVEL = "order_address_confidence_level"
        private const val ORDER_RECOMMENDED_ADDRESS = "order_recommended_address_data"
    }

    override var keepLoggedIn: Boolean
        get() = pref.getBoolean(KEEP_LOGGED_IN_FLAG, true)
        set(value) {
            pref.edit { putBoolean(KEEP_LOGGED_IN_FLAG, value) }
        }

    override var token: String
        get() = pref.getString(SESSION_TOKEN, "") ?: ""
        set(value) {
            pref.edit { putString(SESSION_TOKEN, value) }
        }

    override var bakerId: String
        get() = run {
            // A missing key falls back to LBB's value before normalization.
            val bakerId = (pref.getString(BAKER_ID, Bakers.LBB.value) ?: "")
            val ABC = Bakers.ABC.value.lowercase()
            val lbb = Bakers.LBB.value.lowercase()
            val littleBrownie = Bakers.LittleBrownie.value.lowercase()
            // Matching ignores case, and anything other than ABC resolves to LBB's value. For
            // example, a stored LittleBrownie value or an unknown id both read back as LBB.
            when (bakerId.lowercase()) {
                ABC -> Bakers.ABC.value
                lbb -> Bakers.LBB.value
                littleBrownie -> Bakers.LBB.value
                else -> Bakers.LBB.value
            }
        }
        set(value) {
            // The raw value is stored as given; only the getter maps it.
            pref.edit { putString(BAKER_ID, value) }
        }
    override var userEmail: String
        get() = pref.getString(USER_EMAIL, "") ?: ""
        set(value) {
            pref.edit { putString(USER_EMAIL, value) }
        }

    /**
     * Returns null when the entry is missing or blank, and when Gson throws on malformed JSON, so
     * corrupted data reads as no selection.
     */
    override fun getGirlData(): GirlsData? {
        val raw = pref.getString(SELECTED_GIRL_DATA, "").orEmpty()
        if (raw.isBlank()) return null
        return try {
            gson.fromJson(raw, GirlsData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun setGirlData(value: GirlsData) {
        val raw = gson.toJson(value)
        pref.edit { putString(SELECTED_GIRL_DATA, raw) }
    }
    override var fulfillmentDate: String
        get() = pref.getString(FULFILLMENT_DATE, "") ?: ""
        set(value) {
            pref.edit { putString(FULFILLMENT_DATE, value) }
        }
    override var fulfillmentDatePast: Boolean
        get() = pref.getBoolean(FULFILLMENT_DATE_PAST, false)
        set(value) {
            pref.edit { putBoolean(FULFILLMENT_DATE_PAST, value) }
        }
    override var girlVideoId: String
        get() = pref.getString(GIRL_VIDEO_ID, "") ?: ""
        set(value) {
            pref.edit { putString(GIRL_VIDEO_ID, value) }
        }
    override var mobileCartId: String
        get() = pref.getString(MOBILE_CART_ID, "") ?: ""
        set(value) {
            pref.edit { putString(MOBILE_CART_ID, value) }
        }

    /**
     * Reads false when never set.
     */
    override fun getIsOrderUpdate(): Boolean = pref.getBoolean(KEY_IS_ORDER_UPDATE, false)

    override fun setIsOrderUpdate(value: Boolean) {
        pref.edit {
            putBoolean(KEY_IS_ORDER_UPDATE, value)
        }
    }

    override var subTotal: String
        get() = pref.getString(SUBTOTAL_AMOUNT, "0.0") ?: ""
        set(value) {
            pref.edit { putString(SUBTOTAL_AMOUNT, value) }
        }

    override var deliveryMethod: String
        get() = pref.getString(DELIVERY_METHOD, "") ?: ""
        set(value) {
            pref.edit { putString(DELIVERY_METHOD, value) }
        }

    override var shippingCost: String
        get() = pref.getString(SHIPPING_COST, "0.0") ?: ""
        set(value) {
            pref.edit { putString(SHIPPING_COST, value) }
        }

    override var secondaryDeliveryOption: String
        get() = pref.getString(ORDER_SECONDARY_DELIVERY_OPTION, "") ?: ""
        set(value) {
            pref.edit { putString(ORDER_SECONDARY_DELIVERY_OPTION, value) }
        }
    override var orderAddressConfidenceLevel: String
        get() = pref.getString(ORDER_ADDRESS_CONFIDENCE_LEVEL, "0") ?: ""
        set(value) {
            pref.edit { putString(ORDER_ADDRESS_CONFIDENCE_LEVEL, value) }
        }
    override var orderRecommendedAddress: Boolean
        get() = pref.getBoolean(ORDER_RECOMMENDED_ADDRESS, false)
        set(value) {
            pref.edit { putBoolean(ORDER_RECOMMENDED_ADDRESS, value) }
        }

    /**
     * The email survives sign-out: it is read before the clear and written back after it.
     */
    override fun signOut() {
        val userEmail = userEmail
        // commit = true clears synchronously, and the email put that follows goes through a normal
        // apply.
        pref.edit(commit = true) { clear() }
        this.userEmail = userEmail
    }
}
