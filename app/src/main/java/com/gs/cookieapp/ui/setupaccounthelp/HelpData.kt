/*
 * Pairs a help question with its answer, both held as Android string resource IDs.
 */
package com.gs.cookieapp.ui.setupaccounthelp

import androidx.annotation.StringRes

data class HelpData(@StringRes val question: Int, @StringRes val answer: Int)
