/*
 * Shows the account setup help screen under a blue status bar with light icons and turns its
 * callbacks into navigation. Back goes up the stack, and the customer service portal opens the
 * contact-us URL through webViewRoute.
 */
package com.gs.cookieapp.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.gs.cookieapp.ui.setupaccounthelp.SetupAccountHelpRoute
import com.gs.cookieapp.ui.theme.blueColor
import com.gs.cookieapp.utils.enums.Urls

@Composable
fun AnimatedContentScope.NavGraphSetupAccountHelpRoute(
    systemUiController: SystemUiController,
    navController: NavHostController,
    it: NavBackStackEntry
) {
    // This runs on every composition of this function, so the status bar color is set again each
    // time it recomposes.
    systemUiController.setStatusBarColor(blueColor, darkIcons = false)
    SetupAccountHelpRoute(
        onBackClick = { navController.navigateUp() },
        onCustomerServicePortalClick = {
            navController.navigate(
                webViewRoute(Urls.CONTACT_US_URL)
            )
        }
    )
}

@Composable
fun AnimatedContentScope.setupAccountHelpScreen(systemUiController: SystemUiController, navController: NavHostController) =
    NavGraphSetupAccountHelpRoute(systemUiController, navController, currentEntry())
