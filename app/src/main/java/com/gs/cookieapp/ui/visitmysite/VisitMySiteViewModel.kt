/*
 * Builds a QR code for the user's site link once, at creation, and exposes it as Compose state;
 * readers see nulls until the launched coroutine completes.
 */
package com.gs.cookieapp.ui.visitmysite

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.gs.cookieapp.data.local.Preference
import com.journeyapps.barcodescanner.BarcodeEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VisitMySiteViewModel @Inject constructor(private val preference: Preference) : ViewModel() {

    private val _visitMySiteUiState = mutableStateOf(VisitMySiteUiState())
    val visitMySiteViewState: VisitMySiteUiState
        get() = _visitMySiteUiState.value

    init {
        viewModelScope.launch {
            val girlData = preference.getGirlData()

            // A missing girl record or siteId leaves an empty path segment, but a URL is still
            // built and encoded.
            val url =
                "https://mobile.troopapp.example/scout/${girlData?.siteId.orEmpty()}?fpkp=1"
            val barcodeEncoder = BarcodeEncoder();
            val bitMatrix = MultiFormatWriter().encode(
                url,
                BarcodeFormat.QR_CODE,
                400,
                400
            );
            val bitmap = barcodeEncoder.createBitmap(bitMatrix);

            // Sets qrCode and url in one assignment so observers never see one without the other.
            _visitMySiteUiState.value = visitMySiteViewState.copy(qrCode = bitmap, url = url)
        }
    }

}
