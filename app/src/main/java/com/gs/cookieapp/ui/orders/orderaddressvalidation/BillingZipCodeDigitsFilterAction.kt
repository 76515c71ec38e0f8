/*
 * Input filter for the billing zip code that forwards only text made of digits, up to ten
 * characters.
 */
package com.gs.cookieapp.ui.orders.orderaddressvalidation

import android.text.TextUtils

private class BillingZipCodeDigitsFilterAction(
    private val onBillingZipCodeValueChange: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(zipCode: String) {
        // "12345" passes, while "1234a" or an 11-digit string is dropped and the old value stays;
        // empty text passes, so the field can be cleared.
        if (zipCode.length <= 10 && TextUtils.isDigitsOnly(zipCode))
            onBillingZipCodeValueChange(zipCode)
    }
}
