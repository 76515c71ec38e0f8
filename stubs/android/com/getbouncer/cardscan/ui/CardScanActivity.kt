// Stand-in for Bouncer CardScan (com.getbouncer:cardscan-ui), which no registry here serves: only
// the members that the app calls. The real scanner reads a card through the camera; this machine
// has none, so the activity sees no card and answers as a user who cancels, unless a card was
// handed to the stand-in before with presentCard, and then it answers with that card.
package com.getbouncer.cardscan.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** What a scan read off the card; any part may be missing. */
data class CardScanActivityResult(
    val pan: String?,
    val expiryDay: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val networkName: String?,
    val cvc: String?,
    val legalName: String?,
)

/** Receives the outcome of a scan through CardScanActivity.parseScanResult. */
interface CardScanActivityResultHandler {
    fun cardScanned(scanId: String?, scanResult: CardScanActivityResult)
    fun enterManually(scanId: String?)
    fun cameraError(scanId: String?)
    fun userCanceled(scanId: String?)
    fun canceledUnknown(scanId: String?)
    fun analyzerFailure(scanId: String?)
}

class CardScanActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val card = presentedCard
        presentedCard = null
        if (card == null) {
            setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_CANCEL_REASON, REASON_USER))
        } else {
            setResult(
                RESULT_OK, Intent()
                    .putExtra(EXTRA_PAN, card.pan)
                    .putExtra(EXTRA_EXPIRY_DAY, card.expiryDay)
                    .putExtra(EXTRA_EXPIRY_MONTH, card.expiryMonth)
                    .putExtra(EXTRA_EXPIRY_YEAR, card.expiryYear)
                    .putExtra(EXTRA_NETWORK, card.networkName)
                    .putExtra(EXTRA_CVC, card.cvc)
                    .putExtra(EXTRA_LEGAL_NAME, card.legalName)
            )
        }
        finish()
    }

    companion object {
        private const val EXTRA_PAN = "pan"
        private const val EXTRA_EXPIRY_DAY = "expiryDay"
        private const val EXTRA_EXPIRY_MONTH = "expiryMonth"
        private const val EXTRA_EXPIRY_YEAR = "expiryYear"
        private const val EXTRA_NETWORK = "networkName"
        private const val EXTRA_CVC = "cvc"
        private const val EXTRA_LEGAL_NAME = "legalName"
        private const val EXTRA_CANCEL_REASON = "cancelReason"
        private const val REASON_USER = "user"

        @Volatile
        private var presentedCard: CardScanActivityResult? = null

        /** Holds a card in front of the camera: the next scan reads it. */
        fun presentCard(card: CardScanActivityResult) {
            presentedCard = card
        }

        /** The real library loads its models here; the stand-in has none to load. */
        @Suppress("UNUSED_PARAMETER")
        fun warmUp(context: Context, apiKey: String, initializeNameAndExpiryExtraction: Boolean) {}

        @Suppress("UNUSED_PARAMETER")
        fun buildIntent(
            context: Context,
            apiKey: String,
            enableOcrLogging: Boolean = false,
            enableNfcLogging: Boolean = false,
            enableCardImageVerificationLogging: Boolean = false,
        ): Intent? = Intent(context, CardScanActivity::class.java)

        fun parseScanResult(resultCode: Int, data: Intent?, handler: CardScanActivityResultHandler) {
            when {
                resultCode == RESULT_OK && data != null -> handler.cardScanned(
                    null, CardScanActivityResult(
                        pan = data.getStringExtra(EXTRA_PAN),
                        expiryDay = data.getStringExtra(EXTRA_EXPIRY_DAY),
                        expiryMonth = data.getStringExtra(EXTRA_EXPIRY_MONTH),
                        expiryYear = data.getStringExtra(EXTRA_EXPIRY_YEAR),
                        networkName = data.getStringExtra(EXTRA_NETWORK),
                        cvc = data.getStringExtra(EXTRA_CVC),
                        legalName = data.getStringExtra(EXTRA_LEGAL_NAME),
                    )
                )
                data?.getStringExtra(EXTRA_CANCEL_REASON) == REASON_USER -> handler.userCanceled(null)
                else -> handler.canceledUnknown(null)
            }
        }
    }
}
