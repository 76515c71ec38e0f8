/*
 * Holds the string route names that identify navigation destinations; SPLASH is the start
 * destination that MainActivity passes to CookieApp.
 */
package com.gs.cookieapp.ui

/**
 * Every route is a compile-time constant, so renaming a value changes the key for every
 * destination and navigate call that references it; each value must stay unique for its
 * destination to be distinguishable.
 */
object Routes {
    const val SPLASH = "splash"

    const val LOGIN = "login"
    const val SETUP_ACCOUNT_HELP = "setupAccountHelp"
    const val FORGOT_PASSWORD = "forgotPassword"
    const val FORGOT_PASSWORD_SUCCESS = "forgotPasswordSuccess"
    const val ORDER_ADDRESS_VALIDATION = "orderAddressValidation"
    const val ORDER_CHECKOUT_HELP = "orderCheckoutHelp"
    const val COOKIE_DETAILS = "cookieDetails"
    const val DELIVERY_OPTIONS = "deliveryOptions"
    const val ORDER_REVIEW = "orderReview"
    const val ORDER_PLACED_SUCCESS = "orderPlacedSuccess"
    const val CART = "cart"

    const val HOME = "home"
    const val ORDER = "order"
    const val VISIT_MY_SITE = "visitMySite"
    const val EMAIL_MY_SITE = "emailMySite"
    const val EMAIL_MY_SITE_SUCCESS = "emailMySiteSuccess"

    const val ORDER_LIST = "orderList"
    const val ORDER_DETAILS = "orderDetails"
    const val GIFT_BOX = "giftBox"
    const val ORDER_CANCELLATION = "orderCancellation"
    const val DELIVERY_INFO_GIVE_COOKIES_TO_CUSTOMER_NOW =
        "deliveryInfoGiveCookiesToCustomerNow"
    const val DELIVERY_INFO_SHIP_COOKIES_TO_CUSTOMER =
        "deliveryInfoShipCookiesToCustomer"
    const val DELIVERY_INFO_DELIVER_IN_PERSON_LATER =
        "deliveryInfoDeliverInPersonLater"

    const val WEB_VIEW = "webView"
}
