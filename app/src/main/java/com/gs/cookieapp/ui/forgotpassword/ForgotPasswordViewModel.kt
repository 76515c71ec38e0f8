/*
 * Holds the Forgot Password screen state in a Compose state object and sends the reset request.
 * Email edits store the trimmed address and keep or drop the current error. A submit first
 * validates the email and sets an error id. Only when that id passes isNotError does it launch the
 * use case, whose ApiResult is mapped onto networkState, isError, isSuccess and apiErrorMessage.
 */
package com.gs.cookieapp.ui.forgotpassword

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gs.cookieapp.R
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.ForgotPassword
import com.gs.cookieapp.data.network.domain.model.ForgotPasswordResponse
import com.gs.cookieapp.data.network.domain.usecases.ForgotPasswordUseCase
import com.gs.cookieapp.ui.components.NetworkStatus
import com.gs.cookieapp.utils.enums.StatusCode
import com.gs.cookieapp.utils.extensions.isNotError
import com.gs.cookieapp.utils.extensions.isValidEmail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model that serves the Forgot Password screen.
 */
@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
        private val forgotPasswordUseCase: ForgotPasswordUseCase
) :  ViewModel() {

  private val _uiState = mutableStateOf(ForgotPasswordUiState())
  /**
   * Each read returns the current state value, so every copy below builds on the latest state.
   */
  val uiState: ForgotPasswordUiState get() = _uiState.value

  fun onEmailChange(newEmail: String) {
    _uiState.value = uiState.copy(
            email = newEmail.trim(),
            emailErrorId = uiState.emailErrorId.takeIf { newEmail.trim().isBlank() || !newEmail.trim().isValidEmail }
    )
  }

  /**
   * Resets networkState to null, dropping whatever NetworkStatus was shown.
   */
  fun onNetworkChange() {
    _uiState.value = uiState.copy(
            networkState = null
    )
  }

  fun onForgotPasswordSubmitButtonClick() {

    if (uiState.email.trim().isBlank()) {
      _uiState.value = uiState.copy(emailErrorId = R.string.error_email)
    } else if (!uiState.email.trim().isValidEmail) {
      _uiState.value = uiState.copy(emailErrorId = R.string.error_invalid_email)
    } else {
      _uiState.value = uiState.copy(emailErrorId = null)
    }

    // This reads the state just assigned above, so it sees the error id chosen by this submit.
    val isValid = uiState.emailErrorId.isNotError

    if (isValid) {
      doForgotPassword(uiState.email)
    }
  }

  private fun doForgotPassword(email: String) {
    viewModelScope.launch {
      // Clears flags and the message from any earlier attempt so they are not shown while loading.
      _uiState.value = uiState.copy(
              networkState = NetworkStatus.LOADING,
              isError = false,
              isSuccess = false,
              apiErrorMessage = "")

      val result = forgotPasswordUseCase.execute(ForgotPassword(email))

      // No-internet only changes networkState, leaving isError and isSuccess false from the reset
      // above.
      if(result is ApiResult.NoInternet) {
        _uiState.value = uiState.copy(
                networkState = NetworkStatus.NO_NETWORK
        )
        return@launch
      }

      if(result is ApiResult.Error) {
        _uiState.value = uiState.copy(
                networkState = NetworkStatus.ERROR,
                isError = true,
                isSuccess = false,
                apiErrorMessage = result.message ?: ""
        )
        return@launch
      }

      if (result is ApiResult.Success<*> && result.data != null) {
        val forgotPassword = result.data as ForgotPasswordResponse
        // Only this errorCode counts as success. Any other code is shown as an error, with
        // apiErrorMessage left empty.
        if (forgotPassword.errorCode == StatusCode.Error300001.value) {
          _uiState.value = uiState.copy(
            networkState = NetworkStatus.DONE,
            isError = false,
            isSuccess = true
          )
        } else {
          _uiState.value = uiState.copy(
            networkState = NetworkStatus.DONE,
            isError = true,
            isSuccess = false
          )
        }
      }
    }
  }
}
