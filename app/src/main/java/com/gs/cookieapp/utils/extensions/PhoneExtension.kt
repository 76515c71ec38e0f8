package com.gs.cookieapp.utils.extensions

import kotlin.text.Regex

/**
 * Applies [mask] to the digits of the string: each 'X' takes the next digit, other characters
 * are copied as they are. Stops once the digits run out.
 *
 * Example: mask "XXXXX-XXXX", input 560251133, output 56025-1133
 */
private infix fun String.fieldMask(mask: String): String  {
    // Non-digits are dropped first, so "(555) 123 4567" masks the same as "5551234567".
    val onlyNumbers = replace("[^0-9]".toRegex(), "")
    var mastString = ""
    var i = 0
    for (m in mask) {
        // Extra digits are discarded, and separators after the last digit are not added: "55512"
        // becomes "555-12".
        if (i >= onlyNumbers.length) break
        if (m == 'X') {
            mastString += onlyNumbers[i]
            i++
        } else {
            mastString += m
        }
    }
    return mastString
}

fun String.formatPhoneNumber(): String {
    val mask = "XXX-XXX-XXXX"
    return this fieldMask mask
}

fun String.formatZipCode(): String {
    // Length counts raw characters, so "12345-" picks the long mask but still yields "12345".
    val mask = if (this.length >= 6) "XXXXX-XXXX" else "XXXXX"
    return this fieldMask mask
}
