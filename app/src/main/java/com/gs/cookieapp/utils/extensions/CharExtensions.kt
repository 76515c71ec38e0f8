/*
 * Text checks over CharSequence: email and ten-digit phone validation, Vimeo id extraction, and a
 * free-text check that rejects long digit runs.
 */
package com.gs.cookieapp.utils.extensions

import android.util.Patterns
import java.util.regex.Pattern
import kotlin.text.Regex

val CharSequence.isValidEmail: Boolean
    get() = !isEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
    This method specify the value should be 10 digits long
 */
val CharSequence.isValidPhone: Boolean
    get() = !isEmpty() && Pattern.matches("^\\d{10}$", this)

/**
 * This methods extract video id from the url given to it
 *
 * @return String -> Format 747489523
 */
fun CharSequence.getVideoId(): String {
    return try {
        val regex = Regex("(https?:\\/\\/)?(www\\.)?(player\\.)?vimeo\\.com\\/([a-z]*\\/)*([0-9]{6,11})[?]?.*")
        val matchResult = regex.find(this)
        // No match gives "".
        matchResult?.groups?.get(5)?.value ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun CharSequence.validateText(): Boolean {
    val text: String = this.toString()
    val patternForAlphaNumeric = "^[A-Za-z0-9 ,.?;:'~!@#\$%^*(){}\\[\\]_+|\\-]*\$"
    val patternForDate = "(?:\\d{4}[\\-\\s]){2}\\d{2}"
    val patternForCardNumber = "\\d{10}"

    // Text must be non-empty and use only the listed characters, and it fails on any ten-digit run
    // or any 4-4-2 digit group such as "2024-0101-15".
    val isAlphaNumeric = text.isNotEmpty() && text.matches(Regex(patternForAlphaNumeric))
    val containsCardNumber = Regex(patternForDate).containsMatchIn(text)
    val phoneNumberMatch = Regex(patternForCardNumber).containsMatchIn(text)

    return isAlphaNumeric && !containsCardNumber && !phoneNumberMatch
}
