package com.gs.cookieapp.ui.orders.order

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.dialogs.GiftBoxDialogScreen

// Content of the gift box summary bottom sheet
internal fun GiftBoxSummaryBottomSheetContent(
    giftBoxItems: List<BundleTemplate>,
    cookieAssetsMap: Map<String, CookieAssets>,
    onEditClick: (Int) -> Unit,
    onRemoveClick: (Int) -> Unit,

): @Composable ColumnScope.() -> Unit = {
    GiftBoxDialogScreen(
        Modifier,
        giftBoxItems = giftBoxItems,
        cookieAssetsMap = cookieAssetsMap,
        onRemoveClick = onRemoveClick,
        onEditClick = onEditClick
    )
}
