/*
 * Supplies navigation options that clear the back stack through "home", removing that entry itself
 * too.
 */
package com.gs.cookieapp.ui

import androidx.navigation.NavOptionsBuilder

object PopUpToHomeOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo("home") {
            inclusive = true
        }
    }
}
