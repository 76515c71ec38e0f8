/*
 * Holds fixed string keys as compile-time constants, grouped by blank lines. Code that writes a
 * value under a key and code that reads it back must use the same constant, so renaming a value
 * here changes both sides at once.
 */
package com.gs.cookieapp.ui

object ArgsKey {
    const val GIFT_BOX_INDEX = "giftBoxIndex"
    const val COOKIE_CODE = "cookieCode"
    const val EMAIL = "email"
    const val BOOTH_ID = "boothId"
    const val BOOTH_NAME = "boothName"
    const val SITE_ID = "siteId"
    const val DELIVERY_TIME = "deliveryTime"

    /**
     * A later key with the same string would clash with an earlier one, so each value stays
     * distinct.
     */
    const val BOOTH_START_PHYSICAL_DATE = "boothStartPhysicalDate"
    const val BOOTH_END_PHYSICAL_DATE = "boothEndPhysicalDate"
    const val ORDER_TYPE = "orderType"
    const val IS_SOLD_OUT_FROM_BOOTH = "isSoldOutFromBooth"

    /**
     * The FLAG_ keys name where a screen was opened from.
     */
    const val ORDER_SUMMARY_WHERE_IS_CALLED = "orderSummaryWhereIsCalled"
    const val FLAG_COMES_FROM_CHECKOUT_ORDER_REVIEW = "flagComesFromCheckoutOrderReview"
    const val FLAG_COMES_FROM_HOME = "flagComesFromHome"
    const val FLAG_COMES_FROM_DELIVER_NOW = "flagComesFromDeliverNow"
    const val FLAG_ORDER_DETAILS_COMES_FROM_HOME = "flagOrderDetailsComesFromHome"
    const val FLAG_ORDER_LIST_COMES_FROM_HOME = "flagOrderListComesFromHome"

    const val ORDER_NUMBER = "orderNumber"
    const val ORDER_STATUS_TYPE = "statusType"
    const val URL = "url"
    const val ORDER_VIEW_TYPE = "orderViewType"
}
