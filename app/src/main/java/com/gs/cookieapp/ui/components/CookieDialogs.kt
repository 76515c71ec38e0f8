/*
 * Shows the app's modal dialogs: a general message dialog, warnings before declining or delivering
 * an order, and two address-check dialogs. Each public dialog wraps the same white, 28dp-cornered
 * Card in a content-slot AlertDialog and hands the layout to a private or separately defined
 * content composable. The caller owns all state: a dialog stays on screen while it is composed,
 * and its callbacks only report clicks and dismiss requests. The two order warnings ignore dismiss
 * requests, while the other dialogs forward them. The address dialogs work out from the first
 * address line's length and the deliver-now flag whether the second address line is hidden.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Every text except positiveButtonText defaults to an empty string and every callback to a no-op,
 * so a caller can pass only the positive label. Closing the dialog, whether by a button or by
 * dismissing it, works only if the caller then stops composing it.
 */
@Composable
fun CookieAlertDialog(
    title: String = "",
    message: String = "",
    positiveButtonText: String,
    negativeButtonText: String = "",
    neutralButtonText: String = "",
    onPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onNeutralClick: () -> Unit = {},
    showButtonInRow: Boolean = true,
    onDismissRequest: () -> Unit = {}
) {
    // This AlertDialog overload draws no container of its own, so the Card supplies the
    // background, the 28dp corners and the elevation.
    AlertDialog(
        onDismissRequest = { onDismissRequest() }
    ) {
        Card(
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = whiteColor),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 3.dp,
            ),
        ) {
            // Arguments are positional and follow the content's parameter order, not this
            // function's, so reordering either list silently swaps texts or callbacks.
            CookieAlertDialogContent(
                title,
                message,
                showButtonInRow,
                neutralButtonText,
                onNeutralClick,
                negativeButtonText,
                onNegativeClick,
                onPositiveClick,
                positiveButtonText
            )
        }
    }
}


@PreviewLightDark
@Composable
fun CommonAlertDialogPreview() {
    CookieTheme {


    }
}

@PreviewFontScale
@Composable
private fun CookieAlertDialogOrderPreview() {
    CookieTheme {

    }
}

/**
 * Both callbacks go straight to the content, with the decline action on the full-width "yes"
 * button and the cancel action on the button below it.
 */
@Composable
fun CookieOrderDeclinedWarningAlertDialog(
    title: String = "",
    message: String = "",
    onDeclineClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
) {
    // Dismiss requests are ignored, so tapping outside or pressing back does nothing; the dialog
    // stays until the caller stops showing it.
    AlertDialog(
        onDismissRequest = { }
    ) {
        // This Card setup is repeated word for word in every dialog here, so a style change has to
        // be made in each copy to keep them alike.
        Card(
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = whiteColor),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 3.dp,
            ),
        ) {
            // The arguments follow this function's own order (title, message, confirm, cancel),
            // which matches the content's parameter list.
            CookieOrderDeclinedWarningAlertDialogContent(
                title,
                message,
                onDeclineClick,
                onCancelClick
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun CookieOrderDeclinedWarningAlertDialogPreview() {
    CookieTheme {
    }
}

/**
 * onDeclineClick is passed into the content's onDeliveredClick parameter, so despite its name it
 * fires when the user confirms delivery.
 */
@Composable
fun CookieOrderDeliveredWarningAlertDialog(
    title: String = "",
    message: String = "",
    onDeclineClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    ) {
    // Dismiss requests are ignored here too, so the dialog stays until the caller removes it.
    AlertDialog(
        onDismissRequest = { }
    ) {
        Card(
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = whiteColor),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 3.dp,
            ),
        ) {
            CookieOrderDeliveredWarningAlertDialogContent(
                title,
                message,
                onDeclineClick,
                onCancelClick
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun CookieOrderDeliveredWarningAlertDialogPreview() {
    CookieTheme {
    }
}

/**
 * addressFirstLine is used only to decide whether the second address line is hidden. The address
 * shown comes from currentEnteredAddressData, which is passed on unchanged, including when it is
 * null.
 */
@Composable
fun UnvalidatedAddressAlertDialog(
    addressFirstLine:String = "",
    flagComesFromDeliverNow:Boolean = false,
    currentEnteredAddressData: AddressData? = null,
    onUnvalidatedPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    onCancelClick: () -> Unit = {}
    ) {

    /**
     *  Display an alert dialog to warn the user that the entered address could not be validated
     */
    AlertDialog(
        onDismissRequest = { onDismissRequest() }
    ) {
        val hideAddressLine2 = addressFirstLine.length > 30 && !flagComesFromDeliverNow

        val line2Label = if (!hideAddressLine2) {
            stringResource(
                id = if (flagComesFromDeliverNow) R.string.orders_dialog_address_check_deliver_to_address_label
                else R.string.orders_dialog_address_check_ship_to_address_label
            )
        } else ""

        Card(
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = whiteColor),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 3.dp,
            ),
        ) {
            // Positional arguments; the order must match the content's parameters exactly.
            UnvalidatedAddressAlertDialogContent(
                flagComesFromDeliverNow,
                hideAddressLine2,
                onCancelClick,
                currentEnteredAddressData,
                line2Label,
                onUnvalidatedPositiveClick,
                onNegativeClick
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun UnvalidatedAddressAlertDialogPreview() {
    CookieTheme {
    }
}

/**
 * The checkbox state is hoisted, so the caller must feed the new value from
 * onRecommendedCheckedChange back into isRecommendedChecked.
 */
@Composable
fun ValidatedAddressAlertDialog(
    addressFirstLine:String = "",
    isRecommendedChecked:Boolean = true,
    flagComesFromDeliverNow:Boolean = false,
    recommendedAddressData: AddressData? = null,
    currentEnteredAddressData: AddressData? = null,
    onValidatedPositiveClick: () -> Unit = {},
    onNegativeClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onRecommendedCheckedChange: (Boolean) -> Unit = {}
    ) {

    /**
     *  Display an alert dialog to let the user choose between the recommended and the entered address
     */
    AlertDialog(
        onDismissRequest = { onDismissRequest() }
    ) {
        // This is the same rule as in the unvalidated dialog, with 30 characters as the limit, but
        // no label is resolved here. The content receives only the flag and the hide decision.
        val hideAddressLine2 = addressFirstLine.length > 30 && !flagComesFromDeliverNow
        Card(
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(containerColor = whiteColor),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 3.dp,
            ),
        ) {
            // The checked state and its change callback pass through untouched, so the
            // recommended-versus-entered choice shown is whatever the caller last stored.
            ValidatedAddressAlertDialogContent(
                flagComesFromDeliverNow,
                hideAddressLine2,
                onCancelClick,
                currentEnteredAddressData,
                recommendedAddressData,
                isRecommendedChecked,
                onRecommendedCheckedChange,
                onNegativeClick,
                onValidatedPositiveClick
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun ValidatedAddressAlertDialogPreview() {
    CookieTheme {
    }
}

/**
 * Title, message, then the confirming button over the cancel button, both full width.
 */
@Composable
private fun CookieOrderDeclinedWarningAlertDialogContent(
    title: String,
    message: String,
    onDeclineClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The 24dp padding frames the content inside the Card, and the 12dp spacing separates the
    // title, the message and both buttons.
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(color = blackColor, fontWeight = FontWeight.Bold)
        )
        // The message is drawn in dark gray at 15sp, so it reads as secondary to the bold black
        // title.
        Text(text = message, color = darkGrayColor, fontSize = 15.sp)
        // The confirming button is always enabled and fills the width, and its label is the "yes"
        // string whichever action the caller wires to it.
        CookieOrderActionButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.yes_label),
            enabled = true,
            onClick = onDeclineClick
        )
        // The call returns a function that is invoked at once, so its UI is placed in this Column
        // below the confirming button.
        CookieOrderDeclinedCancelButton(onCancelClick)()
    }
}

/**
 * The same layout as the declined warning: the confirming button marks the order delivered.
 */
@Composable
private fun CookieOrderDeliveredWarningAlertDialogContent(
    title: String,
    message: String,
    onDeliveredClick: () -> Unit,
    onCancelClick: () -> Unit
) = CookieOrderDeclinedWarningAlertDialogContent(title, message, onDeliveredClick, onCancelClick)
