/*
 * Renders a scrollable list of gift boxes, one row for each BundleTemplate, and lets the user
 * remove or edit each one. GiftBoxDialogScreen walks the list by index and gives each GiftBoxItem
 * its template, the shared cookieAssetsMap and both callbacks. GiftBoxItem passes the template's
 * products to getOrderCookiesList, which looks up each product code in that map to build one text
 * line per cookie. Edit reports the row index at once. Remove first opens a confirmation dialog
 * held in the row's own state and calls onRemoveClick only when the user confirms. The file-wide
 * DEPRECATION_ERROR suppression lets the code use APIs marked deprecated at error level, such as
 * the ripple theme local, without failing the build.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.gs.cookieapp.ui.dialogs

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.BundleTemplate
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.data.network.domain.model.ProductItem
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.GreenRippleTheme
import com.gs.cookieapp.ui.theme.RedRippleTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Lays the rows out on a white sheet that is rounded only at its top corners, with 20dp of padding
 * above the first row and below the last. Every parameter has a default, so with no arguments it
 * draws nothing and both callbacks do nothing.
 */
@Composable
fun GiftBoxDialogScreen(
    modifier: Modifier = Modifier,
    giftBoxItems: List<BundleTemplate> = listOf(),
    cookieAssetsMap: Map<String, CookieAssets> = mapOf(),
    onEditClick: (Int) -> Unit = {},
    onRemoveClick: (Int) -> Unit = {}
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
            .background(color = whiteColor),
        contentPadding = PaddingValues(top = 20.dp, bottom = 20.dp)
    ) {
        // Items are addressed by position, and that same index is what the edit and remove
        // callbacks receive, so it must match giftBoxItems' order.
        items(giftBoxItems.size) {
            // The loop only runs over 0 until giftBoxItems.size, so getOrNull always finds an
            // element here. The nullable template parameter matters only when GiftBoxItem is
            // called with no data.
            GiftBoxItem(
                index = it,
                template = giftBoxItems.getOrNull(it),
                cookieAssetsMap = cookieAssetsMap,
                onEditClick = onEditClick,
                onRemoveClick = onRemoveClick
            )
        }
    }
}

/**
 * Draws one gift box row and owns its remove confirmation. index is never used to read data, only
 * passed back through the callbacks, so the caller must give the position that template holds in
 * its own list.
 */
@Composable
fun GiftBoxItem(
    index: Int = 0,
    template: BundleTemplate? = null,
    cookieAssetsMap: Map<String, CookieAssets> = mapOf(),
    onEditClick: (Int) -> Unit = {},
    onRemoveClick: (Int) -> Unit = {}
) {
    // Remembered per item, so each row tracks its own confirmation dialog.
    var showRemoveAlertDialog by remember { mutableStateOf(false) }

    // Removal only happens through this dialog. Edit, by contrast, calls back immediately.
    if (showRemoveAlertDialog) {
        // Confirm clears the flag before it calls onRemoveClick, so the dialog closes even if the
        // caller then drops this row. Cancel only clears the flag.
        CookieAlertDialog(
            message = stringResource(id = R.string.remove_gift_box_message_label),
            positiveButtonText = stringResource(id = R.string.remove_label),
            negativeButtonText = stringResource(id = R.string.cancel_label),
            onPositiveClick = {
                showRemoveAlertDialog = false
                onRemoveClick(index)
            },
            onNegativeClick = {
                showRemoveAlertDialog = false
            }
        )
    }

    // An empty list here makes getOrderCookiesList return an empty string.
    val products = template?.products ?: listOf()
    // getOrderCookiesList is not composable and resolves its strings through Context.getString, so
    // the context is read here and passed down.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.orders_gift_box),
            style = MaterialTheme.typography.labelSmall.copy(
                color = blackColor, fontSize = 14.sp
            )
        )

        Spacer(modifier = Modifier.height(4.dp))
        // When there are no products, or none has a positive quantity, this Text is empty but
        // still takes its padding and the spacers around it.
        Text(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            text = getOrderCookiesList(products, cookieAssetsMap, context),
            style = MaterialTheme.typography.labelSmall.copy(
                color = darkGrayColor,
                fontSize = 12.sp
            )
        )
        Spacer(modifier = Modifier.height(4.dp))

        // A null template, a null message and an empty message all fall back to the no-message
        // label. A message made only of spaces is not empty, so it is shown as it is.
        val message = template?.message ?: ""
        Text(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            text = message.ifEmpty {
                stringResource(id = R.string.orders_gift_box_no_message_label)
            },
            style = MaterialTheme.typography.labelSmall.copy(
                color = darkGrayColor,
                fontSize = 12.sp
            ),
            fontStyle = FontStyle.Italic
        )

        // SpaceBetween pushes Remove to the start edge and Edit to the end edge, each with its own
        // padding from the border.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The red ripple is scoped to the remove button only. The edit button below supplies
            // its own green one.
            CompositionLocalProvider(
                LocalRippleTheme provides RedRippleTheme
            ) {
                // Tapping Remove only raises this row's flag. The removal callback runs later,
                // from the dialog's confirm action.
                Button(
                    modifier = Modifier.padding(start = 10.dp),
                    onClick = { showRemoveAlertDialog = true },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = whiteColor
                    ),
                    contentPadding = PaddingValues(5.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.remove_label),
                        style = MaterialTheme.typography.labelSmall.copy(color = darkGrayColor)
                    )
                }
            }

            CompositionLocalProvider(
                LocalRippleTheme provides GreenRippleTheme
            ) {
                Button(
                    modifier = Modifier.padding(end = 15.dp),
                    onClick = { onEditClick(index) },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = whiteColor
                    ),
                    contentPadding = PaddingValues(5.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.edit_label),
                        style = MaterialTheme.typography.labelSmall.copy(color = darkGrayColor)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(5.dp))

        // A half-dp divider closes every row, the last one included.
        Divider(
            modifier = Modifier
                .height(0.5.dp)
                .background(grayDividerColor)
        )
    }
}

/**
 * Builds one line per product with a positive quantity. Null items and quantities of zero or below
 * are skipped, and the result is empty when none qualify.
 */
private fun getOrderCookiesList(
    items: List<ProductItem?>,
    cookieAssetsMap: Map<String, CookieAssets>,
    context: Context
): String {
    // The text is built by concatenation, with each qualifying product adding one formatted entry
    // in the order of items.
    var orderCookiesList = ""
    // No line break is appended after the last entry with a positive quantity
    val lastQuantityIndex = items.indexOfLast { (it?.quantity ?: 0.0) > 0 }
    // When nothing qualifies, indexOfLast gives -1. The loop then appends nothing, so that -1 is
    // never compared.
    items.forEachIndexed { index, productItem ->
        val quantity = productItem?.quantity ?: 0.0
        if (quantity > 0) {
            // An item that passed the quantity check cannot be null, because a null item counts as
            // 0.0. The safe call here only satisfies the type checker.
            val cookieAsset = cookieAssetsMap[productItem?.code]
            // A code with no entry in the map, or an asset without a nameId, gives an empty
            // description instead of failing.
            val productDesc = cookieAsset?.nameId?.let { context.getString(it)} ?: ""
            // toInt truncates toward zero, so a quantity of 2.7 shows as 2. A quantity of 0.5
            // passes the positive check but shows as 0.
            val productEntry = context.getString(
                R.string.label_gift_box_cookies,
                quantity.toInt(),
                productDesc
            )
            orderCookiesList += productEntry
            // Compared against the original index, not a running count, so skipped entries never
            // add blank lines. For quantities [2, 0, 1], the last positive index is 2, which gives
            // "entry0\nentry2".
            if (index != lastQuantityIndex) orderCookiesList += "\n"
        }
    }
    // An empty string comes back both for an empty list and for a list where no entry has a
    // positive quantity.
    return orderCookiesList
}

@Preview(
    name = "GiftBoxDialogScreenPreview",
    widthDp = 320,
    showBackground = true
)
@Composable
private fun GiftBoxDialogScreenPreview() {
    // CookieTheme wraps the preview so that MaterialTheme.typography and the colors inside resolve
    // as they would in the app.
    CookieTheme {
        // With the default arguments the preview draws an empty list.
        GiftBoxDialogScreen()
    }
}
