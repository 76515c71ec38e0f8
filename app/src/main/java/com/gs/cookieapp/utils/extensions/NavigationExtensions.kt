/*
 * Reads typed navigation arguments, falling back to the default when the entry has no arguments
 * bundle or the key is missing.
 */
package com.gs.cookieapp.utils.extensions

import androidx.navigation.NavBackStackEntry

fun NavBackStackEntry.getString(key: String, defaultValue: String = "") = arguments?.getString(key, defaultValue).orEmpty()

fun NavBackStackEntry.getInt(key: String, defaultValue: Int = -1) = arguments?.getInt(key, defaultValue) ?: defaultValue

fun NavBackStackEntry.getBoolean(key: String, defaultValue: Boolean = false) = arguments?.getBoolean(key, defaultValue) ?: defaultValue
