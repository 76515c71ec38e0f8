/*
 * Response status codes held as strings, mixing HTTP-style and longer numeric codes, with
 * ErrorUnknown holding the non-numeric value Unknown.
 */
package com.gs.cookieapp.utils.enums

enum class StatusCode(var value: String) {
    Success200("200"),
    Error10005("10005"),
    Error10010("10010"),
    Error10008("10008"),
    Error10006("10006"),
    Error10009("10009"),
    Error15012("15012"),
    Error300001("300001"),
    Error401("401"),
    Error402("402"),
    Error403("403"),
    Error500("500"),
    Error503("503"),
    Error400001("400001"),
    ErrorUnknown("Unknown")
}
