/*
 * Lays out, top to bottom, a title, a message chosen by flagComesFromDeliverNow, the entered
 * address as one two-style string, an optional warning with a return link, and a right-aligned
 * column of action buttons. The composable holds no state of its own: callers pass in every flag,
 * text and address, and each click is handed straight to one of the three callbacks. Because it
 * extends ColumnScope, it can only be called from inside a Column. A null address, or any null
 * field in it, is shown as empty text, so the address block always renders.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.pinkColor

// Card content of the dialog shown when the entered address could not be validated.
@Composable
internal fun ColumnScope.UnvalidatedAddressAlertDialogContent(
    flagComesFromDeliverNow: Boolean,
    showAddressWarning: Boolean,
    onCancelClick: () -> Unit,
    currentEnteredAddressData: AddressData?,
    positiveButtonText: String,
    onUnvalidatedPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
        // Padding for the inner Column only: 24dp above the title and 15dp below the buttons. Side
        // insets are not set here, so each child adds its own 24dp.
        val modifier  = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 15.dp)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start



        ) {
            Text(
                text = stringResource(R.string.orders_dialog_address_check_title_label),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = blackColor,


                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.SemiBold,
                )



            )
            Spacer(modifier = Modifier.height(15.dp))
            // Picks the message resource: the deliver-now wording when flagComesFromDeliverNow is
            // true, otherwise the general address-check message.
            Text(
                text = if (flagComesFromDeliverNow) stringResource(R.string.order_dialog_address_check_deliver_message_label) else stringResource(
                    R.string.orders_dialog_address_check_message_label
                ),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = darkGrayColor,

                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 14.sp
                )
            )

            // Builds one string with two spans, so the label is semibold black and the address is
            // normal-weight dark gray inside a single Text. stringResource can be called here
            // because buildAnnotatedString and withStyle are inline, so their lambdas run inside
            // this composable.
            val text = buildAnnotatedString {
                withStyle(
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.SemiBold,
                        color = blackColor,
                        fontSize = 14.sp,


                        ).toSpanStyle()
                ) {
                    append(stringResource(R.string.orders_dialog_address_check_entered_address_label))
                }
                withStyle(
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.Normal,
                        color = darkGrayColor,
                        fontSize = 14.sp
                    ).toSpanStyle()
                ) {

                    // Each null field, or a null address, becomes an empty string, so the format
                    // resource always gets six non-null arguments.
                    val addressLine1 = currentEnteredAddressData?.addressLine1 ?: ""
                    val addressLine2 = currentEnteredAddressData?.addressLine2 ?: ""
                    // Passed as the third format argument. For example, "Apt 4" gives "\n", while
                    // "" or "   " gives "", so the separator is empty when the second line is
                    // blank.
                    val spaceBelowLine = if (addressLine2.isNotBlank()) "\n" else ""
                    val town = currentEnteredAddressData?.town ?: ""
                    val state = currentEnteredAddressData?.state ?: ""
                    val zip = currentEnteredAddressData?.zipCode ?: ""
                    append(
                        stringResource(
                            R.string.label_address_validation_format,
                            addressLine1,
                            addressLine2,
                            spaceBelowLine,
                            town,
                            state,
                            zip,
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(15.dp))
          // The color and style set on this Text apply only where a span leaves them unset. Both
          // spans set their own color, weight and size.
          Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                color = darkGrayColor,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 14.sp
                ),


            )



                // The warning and the return link sit in the same block, so they appear and
                // disappear together with showAddressWarning.
                if (showAddressWarning) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.orders_dialog_address_check_ship_to_address_warning),
                    modifier = Modifier.padding(
                        horizontal = 24.dp,
                        vertical = 0.dp
                    ),
                    color = pinkColor,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.titleSmall,
                )

                // A link-style button that calls onCancelClick. This is a different callback from
                // onNegativeClick, which the Cancel button below uses.
                TextButton(
                    onClick = onCancelClick,
                    modifier = Modifier
                        .padding(start = 10.dp)

                ) {

                    Text(
                        text = "Tap Here to Return to Previous Screen",
                        fontSize = 14.sp,
                        color = pinkColor,


                        style = MaterialTheme.typography.titleSmall.copy(
                            textDecoration = TextDecoration.Underline,
                        )
                    )


                }
            }
            Spacer(modifier = Modifier.height(15.dp))
            // The buttons stack vertically and align to the end edge instead of sitting side by
            // side in a row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End


            ) {


                // A blank positiveButtonText, such as "" or "  ", removes the positive button
                // entirely and leaves only Cancel.
                if (positiveButtonText.isNotBlank())
                TextButton(
                    onClick = onUnvalidatedPositiveClick,
                ) {

                    Text(
                     positiveButtonText
                    )



                }


                // Always shown, with the localized cancel label, and sends its click to
                // onNegativeClick.
                TextButton(
                    onClick = onNegativeClick,
                ) {

                    Text(
                        text = stringResource(id = R.string.dialog_label_cancel),

                    )



                }


            }
        }
}
