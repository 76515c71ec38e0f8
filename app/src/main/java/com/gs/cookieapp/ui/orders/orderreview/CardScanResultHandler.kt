/*
 * Receives the card scanner's result and copies the scanned card number, expiry month and expiry
 * year into the order form through the callbacks it was built with. The month and year are matched
 * to entries of uiState.months and uiState.years before they are passed on. Every other scan
 * outcome does nothing and leaves the form as it was.
 */
package com.gs.cookieapp.ui.orders.orderreview

import com.getbouncer.cardscan.ui.CardScanActivityResult
import com.getbouncer.cardscan.ui.CardScanActivityResultHandler

class CardScanResultHandler internal constructor(
    private val onCardNumberValueChange: (String) -> Unit,
    private val onMonthValueChange: (String) -> Unit,
    private val uiState: OrderReviewUiState,
    private val onYearValueChange: (String) -> Unit,
) : CardScanActivityResultHandler {
    override fun cardScanned(scanId: String?, scanResult: CardScanActivityResult) {
        // A scan with no number still calls the callback, with an empty string, which clears the
        // field.
        onCardNumberValueChange(scanResult.pan ?: "")

        scanResult.expiryMonth?.takeIf { it.isNotBlank() }?.let {
            runCatching {
                if (it.toInt() > 0) {
                    // Month "3" selects months[2]. A month past the end of the list, such as "13",
                    // sends an empty string. A non-numeric month throws inside runCatching and
                    // sends nothing.
                    onMonthValueChange(uiState.months.getOrNull(it.toInt() - 1) ?: "")
                }
            }
        }

        scanResult.expiryYear?.takeIf { it.isNotBlank() }?.let {
            runCatching {
                // A card prints the year with two or four digits ("29" or "2029"): the entry of
                // years that ends with it is chosen; none leaves the field unchanged.
                uiState.years.firstOrNull { year -> year.endsWith(it) }?.let { year ->
                    uiState.years.indexOf(year).let { idx ->
                        if (idx >= 0) {
                            onYearValueChange(uiState.years.getOrNull(idx) ?: "")
                        }
                    }
                }
            }
        }
    }

    override fun enterManually(scanId: String?) {}

    override fun cameraError(scanId: String?) {}

    override fun userCanceled(scanId: String?) {}

    override fun canceledUnknown(scanId: String?) {}

    override fun analyzerFailure(scanId: String?) {}
}
