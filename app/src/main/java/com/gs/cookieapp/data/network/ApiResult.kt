/*
 * Holds the outcome of a network call as one of three cases. Success carries data, Error carries a
 * message plus optional errors and codes, and NoInternet carries nothing. Every case keeps its
 * values in the shared base fields, so they can be read without casting.
 */
package com.gs.cookieapp.data.network

import com.gs.cookieapp.data.network.domain.model.Errors

sealed class ApiResult<out T>(
    val data: T? = null,
    val message: String? = null,
    val errors: List<Errors>? = null,
    val httpResponseCode: Int? = null,
    val errorCode: String? = null,
) {
    class Success<out T>(data :T): ApiResult<T>(data)
    class Error<out T>(
        data :T? = null,
        message: String,
        errors: List<Errors>? = null,
        httpResponseCode: Int? = null,
        errorCode: String? = null
    ): ApiResult<T>(
        data = data,
        message = message,
        errors = errors,
        httpResponseCode = httpResponseCode,
        errorCode = errorCode
    )

    /**
     * Because the type parameter is out T and this object is typed with Nothing, the one object
     * can stand for a result of any type.
     */
    data object NoInternet : ApiResult<Nothing>()
}
