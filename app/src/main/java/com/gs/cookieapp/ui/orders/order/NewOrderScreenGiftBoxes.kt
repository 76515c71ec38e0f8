package com.gs.cookieapp.ui.orders.order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun NewOrderScreenGiftBoxes(
    isLoading: Boolean,
    uiState: OrderUiState,
    /**
     * Function to add a new gift box when the user clicks the "Add Gift Box" button.
     */
    onAddGiftBoxClick: () -> Unit,
    /**
     * Function to edit the gift boxes.
     */
    onEditGiftBox: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    if (isLoading || uiState.giftBoxItem != null) {

        // Shown while loading even when giftBoxItem is null. The count comes from giftBoxItems,
        // and a null list counts as zero.
        NewGiftOption(
            isLoading = isLoading,
            giftBoxQty = (uiState.giftBoxItems ?: emptyList()).size,// Number of gift box items in the list
            onAddGiftBoxClick = onAddGiftBoxClick, // Function for adding a new gift box
            onEditGiftBox = onEditGiftBox // Function for editing or reviewing gift boxes
        )
    }
}
