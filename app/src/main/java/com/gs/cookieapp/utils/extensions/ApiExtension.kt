/*
 * Turns Retrofit calls into ApiResult values and lets callers react to each result kind.
 * safeApiCall runs the request and maps a 2xx response with a body to Success. For other responses
 * it reads the error body first as a JSON object holding an "errors" array, then as one Errors
 * object, and falls back to the status code and reason. Unknown-host and connection failures
 * become NoInternet. The when* functions return their receiver, so they chain, as in
 * result.whenSuccess { }.whenError { }.
 */
package com.gs.cookieapp.utils.extensions

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.Errors
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import retrofit2.Response

/**
 * Returns Success only for a 2xx response with a non-null body. Every other case ends as Error or
 * NoInternet, so callers see no exception from here other than a rethrown coroutine cancellation.
 */
suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): ApiResult<T> {
    try {
        val apiResponse = apiCall()
        if (apiResponse.isSuccessful) {
            // A 2xx response with a null body skips this and ends at the generic Error below.
            apiResponse.body()?.let { body ->
                return ApiResult.Success(body)
            }
        } else {
            //error api
            apiResponse.errorBody()?.string()?.let { jsonString ->
                try {
                    // JSONObject throws on a body that is not a JSON object, and any throw here
                    // sends control to the single-object parse in the catch.
                    val jsonObject = JSONObject(jsonString)
                    val optString = jsonObject.optString("errors")
                    val gson = Gson()
                    val type = object : TypeToken<List<Errors>>() {}.type
                    val errorList: List<Errors> = gson.fromJson(optString, type)
                    // Only the first error's message is surfaced, or "" when the list is empty or
                    // that message is null, while the whole list still goes into errors.
                    val message = if (errorList.isEmpty()) "" else errorList[0].message ?: ""
                    return ApiResult.Error(
                        message = message,
                        errors = errorList,
                        httpResponseCode = apiResponse.code()
                    )
                } catch (ex: Exception) {
                    try {
                        // If error message parsing fail then this code execute.
                        val dataModel = Gson().fromJson(jsonString, Errors::class.java)
                        // errorMessage wins when it has text, then message, then "".
                        val isMessage = !dataModel.errorMessage.isNullOrBlank()
                        val errorMsg = if (isMessage) {
                            dataModel.errorMessage
                        } else if (dataModel.message.isNotBlank()) {
                            dataModel.message
                        } else {
                            ""
                        }
                        return ApiResult.Error(
                            message = errorMsg,
                            httpResponseCode = apiResponse.code(),
                            errorCode = dataModel.errorCode
                        )
                    } catch (ex: Exception) {
                        // Means message not parsed with primary model class
                    }
                }
            }
        }
        // Reached for a 2xx with no body, an empty error body, or a body neither parse accepts;
        // for example, code 404 with reason Not Found gives "404 Not Found".
        return ApiResult.Error(message = "${apiResponse.code()} ${apiResponse.message()}", httpResponseCode = apiResponse.code())
    } catch (ex: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of becoming
        // an Error.
        if (ex is CancellationException) throw ex
        Log.e("Api Exception", "${ex.message} -> $ex")
        // Other failures, such as a SocketTimeoutException, are not ConnectException subclasses
        // and become Error.
        return if (ex is UnknownHostException || ex is ConnectException) {
            ApiResult.NoInternet
        } else {
            ApiResult.Error(message = ex.message ?: ex.toString())
        }
    }
}

/**
 * Runs only for Success with non-null data.
 */
fun <T> ApiResult<T>.whenSuccess(function: (data: T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success && this.data != null) {
        function(this.data)
    }
    return this
}

fun <T> ApiResult<T>.whenNoInternet(function: () -> Unit): ApiResult<T> {
    if (this is ApiResult.NoInternet) {
        function()
    }
    return this
}

/**
 * The callback gets no arguments, so callers needing the message must read it from the returned
 * result.
 */
fun <T> ApiResult<T>.whenError(function: () -> Unit): ApiResult<T> {
    if (this is ApiResult.Error) {
        function()
    }
    return this
}
