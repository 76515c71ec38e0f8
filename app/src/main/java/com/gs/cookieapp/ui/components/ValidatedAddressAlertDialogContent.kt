/*
 * Builds the body of an address-check dialog inside the caller's ColumnScope. It shows a title, a
 * help message, two radio rows (recommended address first, then the entered one), an optional
 * warning with a cancel button, and a right-aligned pair of negative and positive buttons. The
 * function keeps no state. The selection arrives as isRecommendedChecked, and each radio only
 * reports true or false through onRecommendedCheckedChange, so the caller must store that value
 * and recompose for the radios to change. Every button forwards straight to its callback, and none
 * of them reads the current selection.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.pinkColor

/**
 * Card content of the address validation dialog: lets the user pick either the
 * recommended address or the address they entered.
 */
@Composable
internal fun ColumnScope.ValidatedAddressAlertDialogContent(
    flagComesFromDeliverNow: Boolean,
    showAddressWarning: Boolean,
    onCancelClick: () -> Unit,
    currentEnteredAddressData: AddressData?,
    recommendedAddressData: AddressData?,
    isRecommendedChecked: Boolean,
    onRecommendedCheckedChange: (Boolean) -> Unit,
    onNegativeClick: () -> Unit,
    onValidatedPositiveClick: () -> Unit
) {
    // This inner Column fills the width and sets its own vertical padding. Horizontal insets are
    // applied per child instead: 24dp for text and button rows, 10dp for rows that begin with a
    // RadioButton or the cancel TextButton.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.orders_dialog_address_check_title_label),
            color = blackColor,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold)
        )
        Spacer(modifier = Modifier.height(15.dp))
        // The deliver-specific help text is used only when flagComesFromDeliverNow is true.
        // Otherwise the general help message appears.
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = if (flagComesFromDeliverNow) stringResource(id = R.string.orders_dialog_address_check_help_deliver_message_label) else stringResource(
                id = R.string.orders_dialog_address_check_help_message_label
            ),
            color = darkGrayColor,
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 14.sp)
        )
        // The entered-address text is built first but is shown in the second radio row, below the
        // recommended address.
        val enteredAddress = buildAnnotatedString {
            // The bold black span holds only the heading label. The address itself gets a separate
            // normal-weight gray span, so the two pieces are styled differently within one Text.
            withStyle(
                MaterialTheme.typography.titleMedium.copy(
                    color = blackColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                ).toSpanStyle()
            ) {
                append(stringResource(id = R.string.orders_dialog_address_check_entered_address_label))
            }

            withStyle(
                MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                ).toSpanStyle()
            ) {
                append(
                    stringResource(
                        id = R.string.label_address_validation_format,
                        currentEnteredAddressData?.addressLine1 ?: "",
                        currentEnteredAddressData?.addressLine2 ?: "",
                        if (currentEnteredAddressData?.addressLine2.isNullOrBlank()) "" else "\n",
                        currentEnteredAddressData?.town ?: "",
                        currentEnteredAddressData?.state ?: "",
                        currentEnteredAddressData?.zipCode ?: ""
                    )
                )
            }
        }
        // This has the same two-span layout and the same argument rules as the entered address,
        // but it reads from recommendedAddressData.
        val recommendedAddress = buildAnnotatedString {
            withStyle(
                MaterialTheme.typography.titleMedium.copy(
                    color = blackColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                ).toSpanStyle()
            ) {
                append(stringResource(id = R.string.orders_dialog_address_check_recommended_address_label))
            }

            withStyle(
                MaterialTheme.typography.titleSmall.copy(
                    color = darkGrayColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                ).toSpanStyle()
            ) {
                append(
                    stringResource(
                        id = R.string.label_address_validation_format,
                        recommendedAddressData?.addressLine1 ?: "",
                        recommendedAddressData?.addressLine2 ?: "",
                        if (recommendedAddressData?.addressLine2.isNullOrBlank()) "" else "\n",
                        recommendedAddressData?.town ?: "",
                        recommendedAddressData?.state ?: "",
                        recommendedAddressData?.zipCode ?: ""
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clicking always reports true, even when this row is already selected, so the caller
            // may receive repeated true values.
            RadioButton(
                selected = isRecommendedChecked,
                onClick = { onRecommendedCheckedChange(true) })

            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = recommendedAddress,
                color = darkGrayColor,
                fontSize = 14.sp,
                style = MaterialTheme.typography.titleSmall
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row's selected state is the negation of the recommended row's, so exactly one
            // of the two radios appears selected for any value of isRecommendedChecked.
            RadioButton(
                selected = !isRecommendedChecked,
                onClick = { onRecommendedCheckedChange(false) })
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = enteredAddress,
                color = darkGrayColor,
                fontSize = 14.sp,
                style = MaterialTheme.typography.titleSmall
            )
        }
        // The warning text and its cancel button are added only when showAddressWarning is true.
        // When it is false, both are left out entirely and the layout closes up.
        if (showAddressWarning) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(
                    id = R.string.orders_dialog_address_check_ship_to_address_warning
                ),
                color = pinkColor,
                style = MaterialTheme.typography.titleSmall,
                fontSize = 14.sp,
            )
            // The cancel button calls onCancelClick directly. It is separate from the negative
            // button at the bottom, and the two callbacks may behave differently.
            TextButton(
                modifier = Modifier.padding(start = 10.dp),
                onClick = onCancelClick
            ) {
                Text(text = stringResource(id = R.string.orders_dialog_address_check_cancel_label))
            }
        }
        // This spacer is added whether or not the warning block was shown, so the bottom buttons
        // always sit 10dp below whatever came before them.
        Spacer(modifier = Modifier.height(10.dp))
        // Arrangement.End packs the negative and positive buttons against the right padding edge,
        // with the negative button first and the positive button last.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            TextButton(
                onClick = onNegativeClick
            ) {
                Text(text = stringResource(id = R.string.orders_dialog_address_check_negative_label))
            }
            Spacer(modifier = Modifier.width(5.dp))
            // The positive button calls onValidatedPositiveClick with no arguments. The caller
            // must use its own stored selection to decide which address to accept.
            TextButton(
                onClick = onValidatedPositiveClick
            ) {
                Text(text = stringResource(id = R.string.orders_dialog_address_check_positive_label))
            }
        }
    }
}
