/*
 * Shows a full-screen dialog that lists the given items, one row each with a circular image and a
 * name, and reports which item was tapped. GirlsListDialog turns each list entry into a GirlsItem
 * and binds that entry to the row's click. While isLoading is true, rows ignore clicks and their
 * image and text are covered by loading placeholders. The suppression lets the file compile even
 * though it uses error-level deprecated APIs.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.GirlsData
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.GreenRippleTheme
import com.gs.cookieapp.ui.theme.dialogBackgroundColor
import com.gs.cookieapp.ui.theme.loadingColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

@Composable
fun GirlsListDialog(
    isLoading: Boolean,
    girlsData: List<GirlsData>? = null,
    onGirlItemClick: (GirlsData) -> Unit = {}
) {
    // The empty dismiss handler means back presses and outside taps do not close the dialog, so it
    // stays until the caller stops composing it. Turning off the platform default width lets the
    // content span the full screen.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(dialogBackgroundColor.copy(alpha = 0.9f))
        ) {
            // A null list becomes empty, so no rows and no placeholders appear. Each row's click
            // captures its own entry, so the callback receives exactly that item.
            items(girlsData.orEmpty()) { girl ->
                GirlsItem(
                    isLoading = isLoading,
                    data = girl,
                    onGirlItemClick = { onGirlItemClick(girl) }
                )
            }
        }
    }
}

/**
 * Draws one row: a 72dp circular image and a name that fills the remaining width. Taps are ignored
 * while loading, and missing data degrades to a placeholder image and an empty name.
 */
@Composable
fun GirlsItem(
    isLoading: Boolean = false,
    data: GirlsData? = null,
    onGirlItemClick: () -> Unit = {}
) {

    // Only clicks in this row use the green ripple theme.
    CompositionLocalProvider(LocalRippleTheme provides GreenRippleTheme) {

        // The 92dp minimum height leaves room around the 72dp image, and clickable is disabled
        // while loading so placeholder rows cannot be tapped.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 92.dp)
                .clickable(
                    enabled = !isLoading,
                    onClick = onGirlItemClick,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(30.dp))
            // The same solid-colour painter covers both cases: a failed load (error) and a null
            // model (fallback).
            val loadingPainter = ColorPainter(loadingColor)
            AsyncImage(
                // Girls with a video get the "watch my video" image instead of their photo
                model = if (data?.girlVideo.isNullOrBlank()) {
                    // A null data object gives a null model here, so the fallback painter is
                    // drawn.
                    data?.girlPhoto
                } else R.drawable.watch_my_video,
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .loadingPlaceholder(isLoading),
                error = loadingPainter,
                fallback = loadingPainter,
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(20.dp))
            // While loading, the fixed 24dp height gives the placeholder a visible size even when
            // the name is empty.
            Text(
                text = data?.girlName ?: "",
                modifier = Modifier
                    .weight(1f)
                    .height(height = if (isLoading) 24.dp else Dp.Unspecified)
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.titleLarge
                    .copy(
                        color = whiteColor,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold
                    )
            )
            Spacer(modifier = Modifier.width(30.dp))
        }
    }
}

/**
 * With no list passed, the preview renders an empty dialog.
 */
@Composable
@Preview
private fun GirlsDialogPreview() {
    CookieTheme {
        GirlsListDialog(
            isLoading = false
        )
    }
}

/**
 * With data left null, the preview shows the fallback colour and an empty name.
 */
@Composable
@Preview
private fun GirlItemPreview() {
    CookieTheme {
        GirlsItem(
            isLoading = false
        )
    }
}
