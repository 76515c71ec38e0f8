/*
 * Date helpers that read date strings in US Central time (CST6CDT) and rewrite them, giving an
 * empty or original string when parsing fails.
 */
package com.gs.cookieapp.utils.extensions

import com.gs.cookieapp.utils.enums.DateTimeFormats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Uses the device time zone with the US locale.
 */
fun getCurrentDate(): String =
    SimpleDateFormat(DateTimeFormats.HomeTodayDateFormat.value, Locale.US).format(Date())

/**
 * @return The date reformatted from [fromFormat] to [toFormat], both read and written in CST
 */
fun String?.formatToCST(fromFormat: String, toFormat: String): String {
    val cstTimeZone = TimeZone.getTimeZone("CST6CDT")

    val inputFormat = SimpleDateFormat(fromFormat, Locale.getDefault())
    inputFormat.timeZone = cstTimeZone // Set time zone for input format

    val outputFormat = SimpleDateFormat(toFormat, Locale.getDefault())
    outputFormat.timeZone = cstTimeZone // Set time zone for output format

    return try {
        // Null, empty or unparseable input gives "".
        if (this.isNullOrEmpty()) "" else outputFormat.format(inputFormat.parse(this)!!)
    } catch (e: Exception) {
        ""
    }
}

fun String?.getFormattedOrderDateTime(): String {
    return try {
        if (!this.isNullOrEmpty()) {
            val format = SimpleDateFormat(DateTimeFormats.OrderDetailDateFormat.value, Locale.getDefault())
            // One format object parses in Central time, then switches to the device zone before
            // formatting, so only the zone changes; for example, 10:00 in winter Central time
            // shows as 16:00 on a UTC device.
            format.timeZone = TimeZone.getTimeZone("CST6CDT")
            val date = format.parse(this)
            format.timeZone = TimeZone.getDefault()
            // The input comes back unchanged if parsing returns null or throws.
            date?.let { format.format(it) } ?: this
        } else {
            this.orEmpty()
        }
    } catch (e: Exception) {
        this.orEmpty()
    }
}
