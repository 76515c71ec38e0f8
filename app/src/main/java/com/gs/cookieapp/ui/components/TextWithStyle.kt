/*
 * Pairs a string with the TextStyle to draw it in.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.ui.text.TextStyle

data class TextWithStyle(
    val customText: String,
    val style: TextStyle
)
