@file:Suppress("UNUSED_PARAMETER")

package com.gs.cookieapp.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.data.network.domain.model.CookiesData
import com.gs.cookieapp.ui.home.HomeViewModel
import com.gs.cookieapp.ui.orders.order.OrderViewModel

// The routes whose screens are not joined to the program yet (README): each shows its route's
// name until its screen comes into the build, when its function here gives way to the real one.

@Composable
private fun PendingScreen(route: String) {
    val arguments = currentEntry().arguments
    val values = arguments?.keySet().orEmpty().sorted().joinToString { "$it=${arguments?.get(it)}" }
    Text(text = "$route $values".trim(), modifier = Modifier.fillMaxSize().padding(24.dp))
}

@Composable
fun orderDetailsScreen(preference: Preference, cookiesData: CookiesData, navController: NavHostController, onTokenExpired: () -> Unit,
                       homeViewModel: HomeViewModel) = PendingScreen("orderDetails")
