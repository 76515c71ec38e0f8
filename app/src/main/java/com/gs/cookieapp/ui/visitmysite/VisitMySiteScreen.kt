/*
 * Shows a "visit my site" screen: a green app bar with a back button, two instruction texts and a
 * QR code image taken from the view state. A long press on the image puts the view state's URL on
 * the clipboard and shows a short toast. VisitMySiteRoute reads the state from the view model and
 * passes it, with the back callback, to VisitMySiteScreen. VisitMySiteScreen takes only plain
 * values and has no view model dependency.
 */
package com.gs.cookieapp.ui.visitmysite

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

@Composable
fun VisitMySiteRoute(
    viewModel: VisitMySiteViewModel,
    onBackClick: () -> Unit = {},
) {
    // The state is read once per composition of the route and handed down unchanged, so the screen
    // shows whatever the view model holds at that time.
    val visitMySiteViewState = viewModel.visitMySiteViewState
    VisitMySiteScreen(visitMySiteViewState, onBackClick)
}

@Composable
internal fun VisitMySiteScreen(
    visitMySiteViewState: VisitMySiteUiState,
    onBackClick: () -> Unit = {},
) {
    // Clipboard and context are captured here because the long-press handler runs in a gesture
    // coroutine, outside composition, where CompositionLocals cannot be read.
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // The Scaffold's contentPadding is applied to the column below, so the content starts under
    // the app bar instead of being drawn behind it.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                stringResource(R.string.homepage_visit_my_site__label),
                onBackClick,
                toolbarColor = greenColor
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .background(color = whiteColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The vertical gaps follow a 40, 30, 40 dp rhythm: above the first text, between the
            // two texts, and before the QR code.
            Spacer(modifier = Modifier.height(40.dp))
            // Both texts use the same 20 dp horizontal inset and the same semibold deep purple
            // style, so they line up with each other.
            Text(
                text = stringResource(R.string.scan_the_code),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = deepPurpleColor,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.you_will_see_a_link),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = deepPurpleColor,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = Modifier.height(40.dp))

            // Long-pressing the QR code copies the link to the clipboard
            AsyncImage(
                model = visitMySiteViewState.qrCode,
                contentDescription = null,
                modifier = Modifier
                    .size(300.dp)
                    .align(Alignment.CenterHorizontally)
                    .pointerInput(visitMySiteViewState.url) {
                        // The pointerInput block is keyed on the URL, so a new URL restarts the
                        // gesture detector and the handler copies the current value. A null URL
                        // copies an empty string, and the toast still appears.
                        detectTapGestures(
                            onLongPress = {
                                clipboardManager.setText(
                                    AnnotatedString(visitMySiteViewState.url ?: "")
                                )
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.link_copied_to_clipboard),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        )
                    }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun VisitMySitePreview() {
    CookieTheme{
    }
}
