/*
 * Holds composable lambdas for the login screen as fields of one object. Three render a
 * string-resource label at 15sp in the medium label style, and one shows LoginScreen with a
 * default LoginUiState.
 */
package com.gs.cookieapp.ui.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.blackColor

/**
 * Properties are vars, so reassigning one changes the lambda every later reader gets.
 */
internal object ComposableSingletonsLoginScreenKt {
  /**
   * Needs an AnimatedVisibilityScope receiver; it copies labelMedium with black color and normal
   * weight, replacing the style's own.
   */
  internal var lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    val checkBoxLabel = stringResource(R.string.login_checkbox_warning_label)
    val typography = MaterialTheme.typography
    Text(text = checkBoxLabel, fontSize = 15.sp, style = typography.labelMedium.copy(color = blackColor, fontWeight = FontWeight.Normal))
  }

  /**
   * The fontSize argument overrides only the size of labelMedium; its color and weight stay.
   */
  internal var lambda2: @Composable RowScope.() -> Unit = {
    val forgotPasswordLabel = stringResource(R.string.login_forgot_password_label)
    val labelMedium = MaterialTheme.typography.labelMedium
    Text(text = forgotPasswordLabel, fontSize = 15.sp, style = labelMedium)
  }

  /**
   * Same text styling as the forgot-password label, for a different string resource.
   */
  internal var lambda3: @Composable RowScope.() -> Unit = {
    val setUpAccountLabel = stringResource(R.string.login_set_up_account_label)
    val labelMedium = MaterialTheme.typography.labelMedium
    Text(text = setUpAccountLabel, fontSize = 15.sp, style = labelMedium)
  }

  // Login screen with the default state and a no-op trailing callback
  internal var lambda4: @Composable () -> Unit = {
    LoginScreen(LoginUiState()) {}
  }
}
