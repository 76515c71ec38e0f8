/*
 * Price and number display helpers.
 */
package com.gs.cookieapp.utils.extensions

import android.content.Context
import com.gs.cookieapp.R

/**
 * Uses the default locale, so the separator may be a comma.
 */
fun Double.formatWithTwoDigits() : String = String.format("%.2f", this)

fun Context.getFormatPackagePrice(price: String?) = getString(R.string.label_price_per_package, price ?: "0.0")

/**
 * True only when the value is null.
 */
val Int?.isNotError: Boolean
    get() = this == null
