/*
 * Starts card scanning from a click; the class is itself a no-argument function, so it can serve
 * as a click callback, and each call builds a CardScanActivity intent and hands it to the
 * launcher.
 */
package com.gs.cookieapp.ui.orders.orderreview

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.getbouncer.cardscan.ui.CardScanActivity

internal class CardScanClick(
    private val context: Context,
    private val cardScanResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
): () -> Unit {
    override fun invoke() {
        val intent = CardScanActivity.buildIntent(
            context = context,
            apiKey = "YOUR_CARDSCAN_API_KEY",
            enableOcrLogging = true,
            enableNfcLogging = true,
            enableCardImageVerificationLogging = true
        )
        // If buildIntent returns null, nothing is launched.
        intent?.let { cardScanResultLauncher.launch(it) }
    }
}
