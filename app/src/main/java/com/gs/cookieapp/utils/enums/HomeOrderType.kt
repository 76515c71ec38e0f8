/*
 * Order categories identified by name only, with no string code attached.
 */
package com.gs.cookieapp.utils.enums

enum class HomeOrderType {
    ORDER_COOKIES_IN_HAND,
    ORDER_APPROVE_FOR_DELIVERY,
    ORDER_TO_DELIVER,
    ORDERS_DELIVERED,
    ORDER_SHIPPED,
    ORDER_DONATION
}
