/*
 * Builds the splash destination. The public splashScreen extension constructs a
 * NavGraphSplashComposable and invokes it with its own scope and current entry. On composition it
 * sets the status bar colour and shows SplashScreen, whose callback picks the next route.
 */
package com.gs.cookieapp.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.ui.splash.SplashScreen
import com.gs.cookieapp.ui.theme.statusBarGreen

private class NavGraphSplashComposable(
    private val systemUiController: SystemUiController,
    private val preference: Preference,
    private val navController: NavHostController,
){

    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ){
        systemUiController.setStatusBarColor(statusBarGreen)
        SplashScreen {
            navController.navigate(
                if (preference.keepLoggedIn && preference.token.isNotBlank()) "home" else "login"
            ) {
                // Removing "splash" inclusively takes it off the back stack, so pressing back from
                // home or login does not return to it.
                popUpTo("splash") {
                    inclusive = true
                }
            }
        }
    }
}

@Composable
fun AnimatedContentScope.splashScreen(
    systemUiController: SystemUiController,
    preference: Preference,
    navController: NavHostController
) = NavGraphSplashComposable(systemUiController, preference, navController)(this, currentEntry())
