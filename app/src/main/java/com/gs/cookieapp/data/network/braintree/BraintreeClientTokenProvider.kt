/*
 * Fetches a Braintree client token on demand by running the token use case in the supplied
 * coroutine scope and reporting progress through three UI callbacks. onLoading fires first, then
 * the ApiResult type picks the branch: NoInternet and Error only notify the UI, while Success
 * hands a non-blank token to the SDK callback. A blank token or a thrown exception goes both to
 * onError and to callback.onFailure.
 */
package com.gs.cookieapp.data.network.braintree

import com.braintreepayments.api.ClientTokenCallback
import com.braintreepayments.api.ClientTokenProvider
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.BraintreeTokenResponse
import com.gs.cookieapp.data.network.domain.usecases.BraintreeTokenUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BraintreeClientTokenProvider(private val coroutineScope: CoroutineScope, private val braintreeTokenUseCase: BraintreeTokenUseCase ,
                                   private val onLoading: () -> Unit,
                                   private val onNoInternet: () -> Unit,
                                   private val onError: (Int?) -> Unit): ClientTokenProvider {
    override fun getClientToken(callback: ClientTokenCallback) {
        coroutineScope.launch {
            onLoading()
            val result =braintreeTokenUseCase.execute()
            if (result is ApiResult.NoInternet) {
                // Handle no internet
                onNoInternet()
            } else if (result is ApiResult.Error){
                onError(result.httpResponseCode)
            } else if (result is ApiResult.Success) {
                (result.data as BraintreeTokenResponse?)?.let {
                    try {
                        if (it.clientToken.isNotBlank()) {
                            callback.onSuccess(it.clientToken)
                        } else {
                            // Blank means empty or whitespace only; the HTTP code comes from the
                            // successful result itself.
                            onError(result.httpResponseCode)
                            callback.onFailure(Exception("Client token should not blank!"))
                        }
                    } catch (e: Exception) {
                        onError(result.httpResponseCode)
                        callback.onFailure(e)
                    }
                }
            }
        }
    }
}
