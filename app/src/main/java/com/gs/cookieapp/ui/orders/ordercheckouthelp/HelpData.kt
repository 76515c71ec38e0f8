/*
 * Pairs the string resource ids for one help question and its answer.
 */
package com.gs.cookieapp.ui.orders.ordercheckouthelp

import androidx.annotation.StringRes

data class HelpData(@StringRes val question: Int, @StringRes val answer: Int)
