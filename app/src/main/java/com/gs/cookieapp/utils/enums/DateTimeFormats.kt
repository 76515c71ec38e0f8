/*
 * Date and time patterns for home, order detail and booth displays, and booth API timestamps.
 */
package com.gs.cookieapp.utils.enums

enum class DateTimeFormats(var value: String) {
    HomeTodayDateFormat("MMMM dd, yyyy"),
    OrderDetailDateFormat("MM/dd/yyy hh:mm a"),
    BoothApiDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
    BoothTimeFormat("hh:mm a")
}
