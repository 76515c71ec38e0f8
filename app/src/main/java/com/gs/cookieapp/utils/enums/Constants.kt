/*
 * String keys for order-summary and order-screen contexts, plus two gift codes, gift and gift-box,
 * which are different strings.
 */
package com.gs.cookieapp.utils.enums

enum class Constants(val value: String) {
    ORDER_SUMMARY_ON_DELIVERY_OPTIONS("order_summary_on_delivery_options"),
    ORDER_SUMMARY_ON_ADDRESS_VALIDATION("order_summary_on_address_validation"),
    ORDER_SUMMARY_ON_ORDER("order_summary_on_order"),
    ORDER_FRAGMENT_HOME("order_fragment_home"),
    ORDER_FRAGMENT_GIF_BOX_ADD("order_fragment_gift_box_add"),
    GIFT_CODE("gift"),
    API_GIFT_BOX_CODE("gift-box")
}
