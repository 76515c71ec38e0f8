package com.gs.cookieapp.ui.home

/**
 * No-op default for a [HomeHeader] callback.
 */
internal object HomeHeaderAction7 : () -> Unit {
    /**
     * Invoking this has no effect and returns immediately, with no state touched.
     */
    override fun invoke() { }
}
