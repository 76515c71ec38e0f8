/*
 * Immutable screen state for the QR bitmap and its link, both null until loaded.
 */
package com.gs.cookieapp.ui.visitmysite

import android.graphics.Bitmap

data class VisitMySiteUiState(
    val qrCode: Bitmap? = null,
    val url: String? = null
)
