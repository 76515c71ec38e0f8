package com.gs.cookieapp.ui

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.gs.cookieapp.data.local.Preference
import com.gs.cookieapp.ui.forgotpassword.ForgotPasswordRoute
import com.gs.cookieapp.ui.forgotpassword.ForgotPasswordSuccessBody
import com.gs.cookieapp.ui.forgotpassword.ForgotPasswordSuccessTopContent
import com.gs.cookieapp.ui.login.LoginScreenRoute
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.enums.Urls

/**
 * The back stack entry of the destination being composed: NavHost hands each destination its entry
 * as the view model store owner.
 */
@Composable
internal fun currentEntry(): NavBackStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry

/**
 * The web view route for an address; the address is encoded, since it goes into the route's query.
 */
internal fun webViewRoute(url: Urls): String = "webView?url=${Uri.encode(url.value)}"

@Composable
fun loginScreen(systemUiController: SystemUiController, navController: NavHostController, preference: Preference) {
    systemUiController.setStatusBarColor(deepPurpleColor, darkIcons = false)
    LoginScreenRoute(
        viewModel = hiltViewModel(),
        onLoginSuccess = {
            navController.navigate("home") {
                popUpTo("login") { inclusive = true }
            }
        },
        onForgotPasswordClick = { navController.navigate("forgotPassword") },
        onAccountSetupHelpClick = { navController.navigate("setupAccountHelp") },
        onPrivacyClick = { navController.navigate(webViewRoute(Urls.PRIVACY_URL)) },
        onTermsClick = { navController.navigate(webViewRoute(Urls.TERMS_URL)) },
        onHelpClick = { navController.navigate(webViewRoute(Urls.HELP_URL)) },
        // A token stored by a login that was then refused is dropped; the user stays here.
        onTokenExpired = { preference.signOut() }
    )
}

@Composable
fun forgotPasswordScreen(systemUiController: SystemUiController, navController: NavHostController) {
    systemUiController.setStatusBarColor(deepPurpleColor, darkIcons = false)
    ForgotPasswordRoute(
        viewModel = hiltViewModel(),
        onBackClick = { navController.navigateUp() },
        onForgotPasswordSuccess = { email ->
            navController.navigate("forgotPasswordSuccess?email=${Uri.encode(email)}") {
                popUpTo("forgotPassword") { inclusive = true }
            }
        },
        onCheckEmailClick = { navController.navigate(webViewRoute(Urls.FORGOT_PASSWORD_HELP_URL)) },
        onHelpClick = { navController.navigate(webViewRoute(Urls.HELP_URL)) },
        onContactUsClick = { navController.navigate(webViewRoute(Urls.CONTACT_US_URL)) }
    )
}

@Composable
fun forgotPasswordSuccessScreen(systemUiController: SystemUiController, navController: NavHostController) {
    systemUiController.setStatusBarColor(deepPurpleColor, darkIcons = false)
    val email = currentEntry().arguments?.getString(ArgsKey.EMAIL).orEmpty()
    // Done and close both return to the login screen.
    val onCloseClick: () -> Unit = { navController.popBackStack("login", false) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ForgotPasswordSuccessTopContent(onCloseClick).Content() }
    ) { paddingValues ->
        ForgotPasswordSuccessBody(email, onCloseClick).Content(paddingValues)
    }
}

/**
 * Shows the page at the route's url argument in an Android WebView.
 */
@Composable
fun webViewScreen(systemUiController: SystemUiController) {
    systemUiController.setStatusBarColor(whiteColor, darkIcons = true)
    val url = currentEntry().arguments?.getString(ArgsKey.URL).orEmpty()
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        }
    )
}
