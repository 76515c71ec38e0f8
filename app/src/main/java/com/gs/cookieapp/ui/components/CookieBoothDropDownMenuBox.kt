/*
 * Draws a single-choice booth picker in Compose: a bordered box with a hint label and an arrow,
 * which opens a dropdown listing the given BoothDetails. Only the open/closed flag lives inside
 * CookieBoothDropdownMenuBox. The selection does not, so the caller holds selectedIndex and
 * updates it from onSelectionChange(item, index). CookieBoothItem draws each menu row with its
 * dividers and the selected highlight. CookieDropdownMenuNoDefaultPadding hosts the menu in a box
 * sized like the picker. Three previews render the enabled picker, the disabled picker and one
 * selected row.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.BoothDetails
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.boothArrowBackgroundLightGray
import com.gs.cookieapp.ui.theme.boothBorderLightGray
import com.gs.cookieapp.ui.theme.boothDividerGray
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.selectedBoothItemBackgroundLightGray
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * Picker box plus dropdown. The box always shows hintText, not the chosen booth, so the selection
 * is visible only as the row highlight for selectedIndex. The default of -1 matches no row.
 */
@Composable
fun CookieBoothDropdownMenuBox(
    modifier: Modifier = Modifier,
    hintText: String = "",
    boothItems: List<BoothDetails> = mutableListOf(),
    onSelectionChange: (BoothDetails, Int) -> Unit = { _, _ -> },
    selectedIndex: Int = -1,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    // Remembered across recompositions of this call. It is set false on dismiss and on every item
    // click, so the menu always closes after a choice.
    var expanded by remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // A disabled or loading picker ignores taps, so the menu cannot open while booth
                // data is still placeholder.
                if (enabled && !isLoading) {
                    expanded = !expanded
                }
            }
            .border(
                1.dp,
                when {
                    // Loading is checked first, so it wins over enabled. For example, isLoading =
                    // true with enabled = false gives a white border, not the gray one.
                    isLoading -> whiteColor
                    enabled -> greenColor
                    else -> boothBorderLightGray
                },
                shape = RoundedCornerShape(0.dp)
            ).loadingPlaceholder(
                isLoading = isLoading,
                cornersRadius = 0.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Intrinsic minimum height lets the arrow column's fillMaxHeight match the label box. That
        // box is at least 56dp and grows with a wrapped hint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 56.dp)
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint color follows enabled only. While loading and enabled it stays black
                // under the placeholder.
                Text(
                    text = hintText,
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = if (enabled) blackColor else boothBorderLightGray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }

            // The arrow column is at least 54dp wide and is green when enabled. The label box's
            // weight(1f) takes the rest of the row.
            Box(
                modifier = Modifier
                    .widthIn(min = 54.dp)
                    .fillMaxHeight()
                    .background(if (enabled) greenColor else boothArrowBackgroundLightGray),
                contentAlignment = Alignment.Center
            ) {
                // A 180-degree turn points the arrow up while the menu is open and down when
                // closed.
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(if (expanded) 180f else 0f)
                        .size(50.dp),
                    tint = whiteColor
                )
            }
        }

        // The caller's modifier is passed in again as menuBoxModifier, so the menu's anchor box
        // takes the same sizing as the picker itself.
        CookieDropdownMenuNoDefaultPadding(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(),
            menuBoxModifier = modifier
        ) {
            // One row per booth, in list order. The index passed back is the list position, and
            // the same position is compared with selectedIndex. An empty list opens an empty menu.
            boothItems.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        CookieBoothItem(
                            value = item.toString(),
                            isSelected = selectedIndex == index
                        )
                    },
                    onClick = {
                        expanded = false
                        onSelectionChange(item, index)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(0.dp)
                )
            }
        }
    }
}

/**
 * One menu row: a divider, the label on a white or light-gray background, then another divider.
 * Two adjacent rows therefore show two half-dot dividers between them.
 */
@Composable
private fun CookieBoothItem(
    value: String = "",
    isSelected: Boolean = false
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top divider of the first row also sits flush against the menu's top edge, because
        // the row padding is zero.
        Divider(
            modifier = Modifier
                .height(.5.dp)
                .background(boothDividerGray)
        )
        // Each row is at least 55dp tall, and the selected row's whole width is tinted, not just
        // the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 55.dp)
                .background(if (isSelected) selectedBoothItemBackgroundLightGray else whiteColor),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = value,
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                style = MaterialTheme.typography.labelMedium.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        Divider(
            modifier = Modifier
                .height(.5.dp)
                .background(boothDividerGray)
        )
    }
}

/**
 * Enabled picker with five sample booths. selectedIndex keeps its default of -1, so no row is
 * highlighted in the preview.
 */
@Composable
@Preview
fun CookieBoothDropdownMenuBoxEnablePreview() {
    CookieTheme {
        CookieBoothDropdownMenuBox(
            Modifier.fillMaxWidth(),
            stringResource(R.string.booth_name),
            listOf(
                BoothDetails(uid = "1", namePhysical = "SAMPLE BOOTH ALPHA", zipCode = "00001", isAllowDelivery = true),
                BoothDetails(uid = "2", namePhysical = "SAMPLE BOOTH BRAVO", zipCode = "00002", isAllowDelivery = true),
                BoothDetails(uid = "3", namePhysical = "SAMPLE BOOTH CHARLIE", zipCode = "00003", isAllowDelivery = true),
                BoothDetails(uid = "4", namePhysical = "SAMPLE BOOTH DELTA", zipCode = "00004", isAllowDelivery = true),
                BoothDetails(uid = "5", namePhysical = "SAMPLE BOOTH ECHO", zipCode = "00005", isAllowDelivery = true),
            ),
            { selectedItem, index -> }
        )
    }
}

/**
 * Same booths with enabled = false, showing the gray border, gray hint and gray arrow column. Taps
 * are ignored.
 */
@Composable
@Preview
fun CookieBoothDropdownMenuBoxDisablePreview() {
    CookieTheme {
        CookieBoothDropdownMenuBox(
            Modifier.fillMaxWidth(),
            stringResource(R.string.booth_name),
            listOf(
                BoothDetails(uid = "1", namePhysical = "SAMPLE BOOTH ALPHA", zipCode = "00001", isAllowDelivery = true),
                BoothDetails(uid = "2", namePhysical = "SAMPLE BOOTH BRAVO", zipCode = "00002", isAllowDelivery = true),
                BoothDetails(uid = "3", namePhysical = "SAMPLE BOOTH CHARLIE", zipCode = "00003", isAllowDelivery = true),
                BoothDetails(uid = "4", namePhysical = "SAMPLE BOOTH DELTA", zipCode = "00004", isAllowDelivery = true),
                BoothDetails(uid = "5", namePhysical = "SAMPLE BOOTH ECHO", zipCode = "00005", isAllowDelivery = true),
            ),
            { selectedItem, index -> },
            enabled = false
        )
    }
}

/**
 * Renders one row in its selected state to check the highlight and dividers.
 */
@Composable
@Preview
fun CookieBoothItemPreview() {
    CookieTheme {
        CookieBoothItem("SAMPLE BOOTH ALPHA", true)
    }
}

/**
 * The booth list under the box: a dropdown menu as wide as the box (menuBoxModifier) that keeps
 * its rows flush with the menu's edges.
 */
@Composable
private fun CookieDropdownMenuNoDefaultPadding(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    menuBoxModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // DropdownMenu anchors to its parent's bounds, so this box, given the picker's modifier, sets
    // where the menu appears and how wide fillMaxWidth makes it.
    Box(modifier = menuBoxModifier) {
        // The white background is added after the caller's modifier, so every menu row sits on
        // white whatever modifier is passed.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier.background(whiteColor),
            content = content
        )
    }
}
