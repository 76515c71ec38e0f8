/*
 * Shows the gift box order screen, where the user picks cookie quantities and writes a message.
 * GiftBoxOrderRoute reads the view model's UI state and passes it to the private screen. Quantity
 * and message changes go back to the view model, and the navigation callbacks pass through
 * unchanged. The screen keeps one local flag for the leave-confirmation dialog, and three controls
 * share one back check: the system back gesture, the toolbar arrow and the animated header action.
 */
package com.gs.cookieapp.ui.orders.giftboxorder

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.QuantityType
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.greenColor

@Composable
fun GiftBoxOrderRoute(
    viewModel: GiftBoxOrderViewModel,
    cookieAssetsMap: Map<String, CookieAssets>,
    onBackClick: () -> Unit,
    onSeeDetailClick: () -> Unit,
    onAddToOrderClick: () -> Unit,
    isEditGiftBox: Boolean
) {
    val giftBoxOrderUiState = viewModel.giftBoxOrderUiState

    // The lambdas wrap the view model calls, so the screen depends only on plain function types
    // and the preview can build it without a view model.
    GiftBoxOrderScreen(
        uiState = giftBoxOrderUiState,
        cookieAssetsMap = cookieAssetsMap,
        onCookieQtyUpdate = { cookieCode, quantityType ->
            viewModel.setCookieQty(cookieCode, quantityType)
        },
        onMessageValueChange = { msg ->
            viewModel.onMessageValueChange(msg)
        },
        onBackClick = onBackClick,
        onSeeDetailClick = onSeeDetailClick,
        onAddToOrderClick = onAddToOrderClick,
        isEditGiftBox = isEditGiftBox
    )
}

@Composable
private fun GiftBoxOrderScreen(
    uiState: GiftBoxOrderUiState,
    cookieAssetsMap: Map<String, CookieAssets> = emptyMap(),
    onCookieQtyUpdate: (String, QuantityType) -> Unit = { _, _ -> },
    onMessageValueChange: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onSeeDetailClick: () -> Unit = {},
    onAddToOrderClick: () -> Unit = {},
    isEditGiftBox: Boolean = false
) {

    // The flag is held with remember, so it survives recomposition but resets to hidden if the
    // screen leaves the composition or the activity is recreated.
    val shoCancelDialog = remember { mutableStateOf(false) }

    if (shoCancelDialog.value) {
        // The button roles are swapped against their labels. The negative button, labelled yes,
        // closes the dialog and leaves through onBackClick. The positive button, labelled no, only
        // closes the dialog and keeps the selection.
        CookieAlertDialog(
            title = stringResource(R.string.orders_gift_box_message_alert_title),
            negativeButtonText = stringResource(R.string.yes_label),
            positiveButtonText = stringResource(R.string.no_label),
            onPositiveClick = {
                shoCancelDialog.value = false
            },
            onNegativeClick = {
                shoCancelDialog.value = false
                onBackClick()
            }
        )
    }

    // Asks for confirmation before leaving when cookies are already selected
    val onBackTap: () -> Unit = {
        if (uiState.totalSelectedQty > 0) {
            // With two cookies chosen, the first back press only opens the dialog. With zero
            // chosen, it leaves at once.
            shoCancelDialog.value = true
        } else onBackClick()
    }

    // This intercepts the system back gesture, so it gets the same confirmation as the toolbar
    // arrow.
    BackHandler(onBack = onBackTap)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            //region Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp)
                    .background(greenColor)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    onClick = onBackTap, modifier = Modifier
                        .sizeIn(minWidth = 56.dp)
                        .padding(top = 10.dp),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.round_arrow_back_24),
                        tint = Color.White,
                        contentDescription = null
                    )
                }
                // The weighted spacer takes the leftover width and pushes the animated action
                // toward the right edge.
                Spacer(Modifier.weight(1f))
                // The action fades in over 200 ms once at least one cookie is selected and fades
                // out when the count returns to zero. Its callback is onBackTap, so it leads to
                // the same confirmation.
                AnimatedVisibility(
                    visible = uiState.totalSelectedQty > 0,
                    enter = fadeIn(animationSpec = tween(200)),
                    exit = fadeOut(animationSpec = tween(200))
                ) {
                    AnimatedBackContent(onBackClick = onBackTap)
                }
                Spacer(modifier = Modifier.width(15.dp))
            }
            //endregion
        },
        content = { padding ->
            val isLimitReached = uiState.totalSelectedQty >= uiState.maxAllowedQty
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // isLimitReached is true when the selected count is at or above the maximum, so 6
                // of 6 and 7 of 6 are both true. The call returns a function on the list scope,
                // which is invoked at once with this LazyColumn's receiver.
                GiftBoxOrderLazyListContent(
                    uiState = uiState,
                    isMaxCookieSelected = isLimitReached,
                    cookieAssetsMap = cookieAssetsMap,
                    onCookieQtyUpdate = onCookieQtyUpdate,
                    onMessageValueChange = onMessageValueChange,
                    onSeeDetailClick = onSeeDetailClick,
                    isEditGiftBox = isEditGiftBox,
                    onAddToOrderClick = onAddToOrderClick
                )(this)
            }
        },
    )
}

// PREVIEW
@Preview(showBackground = true)
@Composable
fun GiftBoxOrderScreenPreview() {
    // This applies the app theme, so the preview uses the app's colors and typography.
    CookieTheme {
        // The preview uses edit mode with a full box, and all callbacks
        // keep their no-op defaults.
        GiftBoxOrderScreen(
            uiState = GiftBoxOrderUiState(totalSelectedQty = 6),
            isEditGiftBox = true

        )
    }
}
