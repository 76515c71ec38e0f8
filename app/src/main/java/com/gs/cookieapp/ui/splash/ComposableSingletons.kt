package com.gs.cookieapp.ui.splash

import androidx.compose.runtime.Composable

object ComposableSingletons {
    object SplashScreenKt {
        /**
         * The empty onNavigate means nothing happens when the splash timeout fires.
         */
        internal val lambda1: @Composable () -> Unit = {
            SplashScreen(
                onNavigate = { }
            )
        }
    }
}
