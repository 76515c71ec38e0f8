/*
 * Names three ways a quantity can change: add, remove or set.
 */
package com.gs.cookieapp.ui.components

enum class QuantityType {
    ADD, REMOVE, SET
}
