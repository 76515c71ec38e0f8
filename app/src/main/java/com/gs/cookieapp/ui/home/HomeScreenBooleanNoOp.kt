package com.gs.cookieapp.ui.home

/**
 * No-op default for a home-screen `(Boolean) -> Unit` callback.
 */
internal object HomeScreenBooleanNoOp : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored whether true or false; nothing changes.
     */
    override fun invoke(p1: Boolean) { }
}
