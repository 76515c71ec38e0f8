/*
 * Puts the gift box price in a Java-visible ConstantsKt class as a Double.
 */
@file:JvmName("ConstantsKt")

package com.gs.cookieapp.utils.enums

const val GIFT_BOX_PRICE = 5.0
