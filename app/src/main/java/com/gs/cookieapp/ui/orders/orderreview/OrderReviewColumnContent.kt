/*
 * Lays out the whole order review body as one lazy-list item: a column stacking the item reviews,
 * the order total, the edit-and-warning row, the credit card question and the customer details
 * form, in that order. The class holds the screen state, the field-change callbacks, the dialog
 * state and the card scan launcher, and forwards them to those sections. It builds two click
 * objects itself, an OrderEditClick for editing and a CardScanClick for card scanning, and both
 * are created again each time this item composes.
 */
package com.gs.cookieapp.ui.orders.orderreview

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.gs.cookieapp.ui.components.NetworkStatus

internal class OrderReviewColumnContent(
    private val isLoading: Boolean,
    private val uiState: OrderReviewUiState,
    private val onCardNumberValueChange: (String) -> Unit,
    private val onCvvNumberValueChange: (String) -> Unit,
    private val onMonthValueChange: (String) -> Unit,
    private val onYearValueChange: (String) -> Unit,
    private val onFirstNameValueChange: (String) -> Unit,
    private val onLastNameValueChange: (String) -> Unit,
    private val onPhoneValueChange: (String) -> Unit,
    private val onEmailValueChange: (String) -> Unit,
    private val onZipValueChange: (String) -> Unit,
    private val onPlaceOrderClick: () -> Unit,
    private val onNavigateUpClick: () -> Unit,
    private val alertDialogState: MutableState<AlertDialogType?>,
    private val context: Context,
    private val cardScanResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OrderReviewsView(isLoading, uiState)

            OrderTotalView(
                isLoading,
                uiState.totalOrderAmount
            )

            // Editing is enabled only when neither loading the order nor placing it is in
            // progress; OrderEditClick separately checks the placement status again on tap.
            OrderEditAndWarningView(
                isLoading,
                uiState.networkStatus != NetworkStatus.LOADING && uiState.placeOrderNetworkStatus != NetworkStatus.LOADING,
                OrderEditClick(
                    uiState,
                    onNavigateUpClick,
                    alertDialogState
                )
            )

            CreditCardQuestionView(isLoading)

            // The callbacks are passed by position, so their order here must match the parameter
            // order of CustomerDetailsFormView, or input from one field would update another.
            CustomerDetailsFormView(
                uiState,
                CardScanClick(
                    context,
                    cardScanResultLauncher,
                ),
                onCardNumberValueChange,
                onCvvNumberValueChange,
                onMonthValueChange,
                onYearValueChange,
                onFirstNameValueChange,
                onLastNameValueChange,
                onPhoneValueChange,
                onEmailValueChange,
                onZipValueChange,
                onPlaceOrderClick,
            )
        }
    }
}
