package com.gs.cookieapp.ui.home

/**
 * No-op default for a [HomeScreen] callback.
 */
internal object HomeScreenAction14 : () -> Unit {
    /**
     * Invoking this has no effect and returns immediately, with no state touched.
     */
    override fun invoke() { }
}
