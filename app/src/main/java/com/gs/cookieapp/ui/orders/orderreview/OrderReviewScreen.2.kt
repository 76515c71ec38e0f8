package com.gs.cookieapp.ui.orders.orderreview

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.getbouncer.cardscan.ui.CardScanActivity
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.domain.model.CookieAssets
import com.gs.cookieapp.ui.components.AppBarCart
import com.gs.cookieapp.ui.components.CookieAlertDialog
import com.gs.cookieapp.ui.components.CookieApiErrorAlertDialog
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.ui.theme.blueColorLoadingPlaceHolder
import com.gs.cookieapp.ui.theme.toolbarBlueColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.enums.OrderDeliveryMethod

@Composable
fun OrderReviewScreen(
  cookieAssetsMap: Map<String, CookieAssets> = emptyMap(),
  uiState: OrderReviewUiState = OrderReviewUiState(),
  onInfoClick: () -> Unit = {},
  onCancelClick: () -> Unit = {},
  onNavigateToOrderMaking: () -> Unit = {},
  onNavigateUpClick: () -> Unit = {},
  onCardNumberValueChange: (String) -> Unit = {},
  onCvvNumberValueChange: (String) -> Unit = {},
  onMonthValueChange: (String) -> Unit = {},
  onYearValueChange: (String) -> Unit = {},
  onFirstNameValueChange: (String) -> Unit = {},
  onLastNameValueChange: (String) -> Unit = {},
  onPhoneValueChange: (String) -> Unit = {},
  onEmailValueChange: (String) -> Unit = {},
  onZipValueChange: (String) -> Unit = {},
  onPlaceOrderClick: () -> Unit = {},
  clearOrderPlacedError: () -> Unit = {},
  onOrderPlacedSuccess: (String, String, String) -> Unit = { _, _, _ -> },
  onTokenExpired: () -> Unit = {},
) {
  val loadingState = uiState.networkStatus
  val placeOrderNetworkStatus = uiState.placeOrderNetworkStatus
  // NO_NETWORK counts as loading, so the toolbar and list keep their placeholders behind the
  // no-internet dialog.
  val isLoading = loadingState == NetworkStatus.LOADING || loadingState == NetworkStatus.NO_NETWORK
  // Held with remember, so an open edit or cancel dialog is lost on configuration change.
  var alertDialogType by remember { mutableStateOf<AlertDialogType?>(null) }

  if (uiState.orderPlacedSuccess) {
    // Keyed on Unit, so the callback fires once per entry of this branch. It fires again only if
    // orderPlacedSuccess turns false and then true again, not when the order fields change while
    // the flag stays true.
    LaunchedEffect(Unit) {
      onOrderPlacedSuccess(uiState.orderNumber, uiState.orderEmail, uiState.orderDeliveryTime)
    }
  }

  // This dialog can stack on top of the error dialogs below. A failed place-order takes precedence
  // for the button: OK clears that error and keeps the form. A failed initial load instead leaves
  // the screen.
  if (loadingState == NetworkStatus.NO_NETWORK || placeOrderNetworkStatus == NetworkStatus.NO_NETWORK) {
    CookieAlertDialog(
      message = stringResource(id = R.string.error_no_internet),
      positiveButtonText = stringResource(id = R.string.ok_label),
      onPositiveClick = if (placeOrderNetworkStatus == NetworkStatus.NO_NETWORK) {
        clearOrderPlacedError
      } else {
        onNavigateUpClick
      }
    )
  }

  when {
    // A load error is checked first, so a place-order error is not shown while the screen data
    // itself failed. A null code is passed as an empty string.
    loadingState == NetworkStatus.ERROR -> {
      CookieApiErrorAlertDialog(
        errorCode = uiState.httpResponseCode?.toString() ?: "",
        onApiErrorCheckoutAlertDialogDismiss = onNavigateUpClick,
        onApiErrorLoginAlertDialogDismiss = onTokenExpired
      )
    }

    placeOrderNetworkStatus == NetworkStatus.ERROR -> {
      when {
        // Only 401, 402 and 403 go to the API error dialog, which picks its login or checkout
        // dismiss action. Any other code falls through to the server message or the generic retry
        // dialog.
        uiState.httpResponseCode != null && uiState.httpResponseCode == 401 ||
            uiState.httpResponseCode != null && uiState.httpResponseCode == 402 ||
            uiState.httpResponseCode != null && uiState.httpResponseCode == 403 -> {
          CookieApiErrorAlertDialog(
            errorCode = uiState.httpResponseCode.toString(),
            onApiErrorCheckoutAlertDialogDismiss = onNavigateUpClick,
            onApiErrorLoginAlertDialogDismiss = onTokenExpired
          )
        }

        uiState.errorMessage.isNotBlank() -> CookieAlertDialog(
          message = uiState.errorMessage,
          positiveButtonText = stringResource(id = R.string.ok_label),
          onPositiveClick = clearOrderPlacedError
        )

        else -> CookieAlertDialog(
          title = stringResource(id = R.string.orders_review_order_failed_title),
          message = stringResource(id = R.string.orders_review_order_failed_message),
          positiveButtonText = stringResource(id = R.string.orders_review_order_failed_send_again),
          negativeButtonText = stringResource(id = R.string.orders_review_order_failed_cancel),
          onPositiveClick = onPlaceOrderClick,
          onNegativeButtonClick = onCancelClick
        )
      }
    }

    else -> {}
  }

  when (alertDialogType) {
    AlertDialogType.CANCEL_ORDER -> {
      CookieAlertDialog(
        title = stringResource(id = R.string.orders_cancel_order_title),
        positiveButtonText = stringResource(id = R.string.orders_cancel_order_positive_button),
        negativeButtonText = stringResource(id = R.string.orders_cancel_order_negative_button),
        onPositiveClick = onCancelClick,
        onNegativeButtonClick = { alertDialogType = null },
        isStacked = false
      )
    }

    // Delivery methods other than these three draw no dialog here.
    AlertDialogType.ORDER_EDIT -> {
      if (uiState.deliveryMethod == OrderDeliveryMethod.GIRL_DELIVERY.value ||
        uiState.deliveryMethod == OrderDeliveryMethod.SHIPPED.value
      ) {
        // The first and second items lead to the same place; only the third item navigates up.
        CookieAlertDialog(
          title = stringResource(id = R.string.orders_review_edit_title),
          positiveButtonText = stringResource(id = R.string.orders_review_edit_first_item),
          negativeButtonText = stringResource(id = R.string.orders_review_edit_second_item),
          neutralButtonText = stringResource(id = R.string.orders_review_edit_third_item),
          onPositiveClick = {
            alertDialogType = null
            onNavigateToOrderMaking()
          },
          onNegativeButtonClick = {
            alertDialogType = null
            onNavigateToOrderMaking()
          },
          onThirdItemButtonClick = {
            alertDialogType = null
            onNavigateUpClick()
          },
          isStacked = false,
          onDismissRequest = { alertDialogType = null }
        )
      } else if (uiState.deliveryMethod == OrderDeliveryMethod.HAND_ORDER_DELIVERY.value) {
        // The labels are swapped compared with the shipped case: the positive button carries the
        // second-item text and navigates up.
        CookieAlertDialog(
          title = stringResource(id = R.string.orders_review_edit_title),
          positiveButtonText = stringResource(id = R.string.orders_review_edit_second_item),
          negativeButtonText = stringResource(id = R.string.orders_review_edit_first_item),
          onPositiveClick = {
            alertDialogType = null
            onNavigateUpClick()
          },
          onNegativeButtonClick = {
            alertDialogType = null
            onNavigateToOrderMaking()
          },
          isStacked = true,
          onDismissRequest = { alertDialogType = null }
        )
      }
    }

    else -> {}
  }

  // Donation orders go back to order making instead of popping this screen.
  val backClick = if (uiState.deliveryMethod == OrderDeliveryMethod.DONATION.value) {
    onNavigateToOrderMaking
  } else {
    onNavigateUpClick
  }
  BackHandler {
    // Back is swallowed, not passed on, while an order is being placed, so the screen cannot be
    // left mid-request.
    if (uiState.placeOrderNetworkStatus != NetworkStatus.LOADING) {
      backClick()
    }
  }
  val cardScanResultLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    CardScanActivity.parseScanResult(
      it.resultCode,
      it.data,
      CardScanResultHandler(
        onCardNumberValueChange = onCardNumberValueChange,
        onMonthValueChange = onMonthValueChange,
        uiState = uiState,
        onYearValueChange = onYearValueChange
      )
    )
  }

  Scaffold(
    modifier = Modifier
      .fillMaxSize()
      .background(color = whiteColor),
    topBar = {
      AppBarCart(
        isLoading = isLoading,
        title = stringResource(id = R.string.orders_review_order_label),
        icon = R.drawable.header_cookies_image_checkout,
        isCardScanShowing = true,
        subTotalAmount = uiState.subTotalAmount,
        backClick = {
          if (uiState.placeOrderNetworkStatus != NetworkStatus.LOADING) {
            backClick()
          }
        },
        actionClick = {
          if (uiState.placeOrderNetworkStatus != NetworkStatus.LOADING) {
            // The edit dialog opens only when no order request is in flight, like the other
            // toolbar actions.
            alertDialogType = AlertDialogType.ORDER_EDIT
          }
        },
        infoClick = {
          if (uiState.placeOrderNetworkStatus != NetworkStatus.LOADING) {
            onInfoClick()
          }
        },
        backgroundColor = toolbarBlueColor,
        isInfoIconVisible = true,
        loadingPlaceHolderColor = blueColorLoadingPlaceHolder
      )
    },
    content = {
      val context = LocalContext.current
      LazyColumn(
        modifier = Modifier
          .fillMaxSize()
          .background(color = whiteColor)
          .padding(paddingValues = it)
      ) {
        orderReviewListContent(
          uiState = uiState,
          cookieAssetsMap = cookieAssetsMap,
          isLoading = isLoading,
          onCardNumberValueChange = onCardNumberValueChange,
          onCvvNumberValueChange = onCvvNumberValueChange,
          onMonthValueChange = onMonthValueChange,
          onYearValueChange = onYearValueChange,
          onFirstNameValueChange = onFirstNameValueChange,
          onLastNameValueChange = onLastNameValueChange,
          onPhoneValueChange = onPhoneValueChange,
          onEmailValueChange = onEmailValueChange,
          onZipValueChange = onZipValueChange,
          onPlaceOrderClick = onPlaceOrderClick,
          onNavigateUpClick = onNavigateUpClick,
          alertDialogType = alertDialogType,
          context = context,
          cardScanResultLauncher = cardScanResultLauncher
        )
      }
    }
  )
}
