/*
 * Sets up the app's root composable. It applies the theme, creates one navigation controller and
 * passes it to NavGraph with the view models, preference, cookie data and finish callback. If no
 * start route is given, it starts at "login".
 */
package com.gs.cookieapp.ui

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.domain.model.CookiesData
import com.gs.cookieapp.ui.home.HomeViewModel
import com.gs.cookieapp.ui.orders.order.OrderViewModel
import com.gs.cookieapp.ui.theme.CookieTheme

/**
 * Marking the function with these opt-in markers passes the opt-in requirement on to its callers.
 */
@ExperimentalMaterialApi
@ExperimentalAnimationApi
@ExperimentalGlideComposeApi
@ExperimentalFoundationApi
@Composable
fun CookieApp(
    startDestination: String = "login",
    orderViewModel: OrderViewModel,
    homeViewModel: HomeViewModel,
    preference: Preference,
    cookiesData: CookiesData,
    finishActivity: () -> Unit,
) {
    // NavGraph runs inside CookieTheme, so every screen it shows reads that theme.
    CookieTheme {
        // rememberNavController keeps the same controller across recompositions, so the back stack
        // is not lost.
        val navController = rememberNavController()
        NavGraph(
            startDestination, navController, orderViewModel, homeViewModel, preference, cookiesData,
            finishActivity
        )
    }
}
