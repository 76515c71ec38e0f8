package com.gs.cookieapp.ui.theme

import androidx.compose.material3.Typography

/**
 * Material's default type scale; the screens set their own sizes where they differ.
 */
val typography = Typography()
