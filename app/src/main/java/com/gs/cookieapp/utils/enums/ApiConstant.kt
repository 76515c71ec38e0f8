/*
 * Relative endpoint paths for the mobile API, each formed by prefixing a shared base path, plus
 * header names and values that mark whether a request needs authentication.
 */
package com.gs.cookieapp.utils.enums

object ApiConstant {

    /**
     * Private, so callers only see full paths; for example LOGIN_API is mobileapp/api/login.
     */
    private const val API_BASE_PATH: String = "mobileapp/api/"
    const val LOGIN_API: String = API_BASE_PATH + "login"
    /**
     * Brace segments such as {id}, {order}, {number} and {siteID} are placeholders filled per
     * request, so their names must match the substituted parameters.
     */
    const val GIRL_DASHBOARD_API: String = API_BASE_PATH + "girlDashboard/{id}"
    const val GET_LATEST_ORDERS_API: String = API_BASE_PATH + "getLatestOrders/{id}"
    const val DELIVERY_OPTIONS_API: String = API_BASE_PATH + "deliveryOptions/{id}"
    const val ADDRESS_VALIDATION_API: String = API_BASE_PATH + "addressValidation"
    const val PLACE_ORDER_API: String = API_BASE_PATH + "{id}/placeOrder"
    const val GET_ALL_ORDERS_API: String = API_BASE_PATH + "getAllOrders/{order}/{id}"
    const val GET_ORDER_DETAILS_API: String =
        API_BASE_PATH + "getOrderDetails/{order}/{id}/{number}"
    const val APPROVED_ORDER: String = API_BASE_PATH + "approveOrder/{id}"
    const val DECLINE_ORDER_API: String = API_BASE_PATH + "declineOrder/{id}"
    const val LOGOUT_API: String = API_BASE_PATH + "logout"
    const val ORDER_FORM_API: String = API_BASE_PATH + "orderForm/{id}"
    const val MARK_ORDER_AS_DELIVERED_API: String = API_BASE_PATH + "markOrderAsDelivered/{id}"
    const val BOOTH_LIST_API: String = API_BASE_PATH + "boothlist/{siteID}"
    const val SHARE_EMAIL_API: String = API_BASE_PATH + "shareEmail/{id}"
    const val CALCULATE_PROMOTION_ORDER_API: String =
        API_BASE_PATH + "calculatePromotionOrder/{id}"
    const val FORGOT_PASSWORD_API: String = API_BASE_PATH + "forgotPassword"
    const val GET_LOGIN_RESPONSE_API: String = API_BASE_PATH + "getLoginResponse"
    const val BRAINTREE_TOKEN_API: String = API_BASE_PATH + "getBraintreeToken"


    /**
     * AUTH_REQUIRED and AUTH_NOT_REQUIRED are whole header lines in name: value form, using
     * AUTH_KEY as the name.
     */
    const val AUTH_KEY = "isAuthRequired"
    const val AUTH_REQUIRED = "isAuthRequired: true"
    const val AUTH_NOT_REQUIRED = "isAuthRequired: false"

    /**
     * Standard header name for carrying credentials.
     */
    const val AUTHORIZATION = "Authorization"

}
