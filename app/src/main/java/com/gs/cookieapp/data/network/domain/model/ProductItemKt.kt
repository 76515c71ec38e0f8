/*
 * Builds a separate ProductItem copy, so changing the copy's code or quantity leaves the source
 * unchanged.
 */
@file:JvmName("ProductItemKt")

package com.gs.cookieapp.data.network.domain.model

/**
 * A null receiver still returns an item, with every field set to null.
 */
fun ProductItem?.cloneProduct(): ProductItem {
    return ProductItem(
        this?.code,
        this?.allowForShipping,
        this?.price,
        this?.charityName,
        this?.allowForGirlDelivery,
        this?.allowForHandDelivery,
        this?.quantity
    )
}
