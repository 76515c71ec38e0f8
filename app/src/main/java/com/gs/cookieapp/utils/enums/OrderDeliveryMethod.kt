/*
 * Delivery method codes, each value a hyphenated lowercase string.
 */
package com.gs.cookieapp.utils.enums

enum class OrderDeliveryMethod(val value: String) {
    HAND_ORDER_DELIVERY("hand-delivery"),
    DONATION("donation"),
    GIRL_DELIVERY("girl-delivery"),
    SHIPPED("shipped")
}
