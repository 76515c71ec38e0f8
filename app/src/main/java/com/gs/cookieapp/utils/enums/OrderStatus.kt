/*
 * Order status codes, each value a camelCase string.
 */
package com.gs.cookieapp.utils.enums

enum class OrderStatus(val value: String) {
    PENDING_APPROVAL("pendingApproval"),
    PENDING_DELIVERY("pendingDelivery"),
    DELIVERED("delivered")
}
