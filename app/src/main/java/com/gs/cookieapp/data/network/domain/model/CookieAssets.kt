/*
 * Renames each snake_case constructor parameter to a camelCase property and copies its value
 * across unchanged; the color and the nullable size are the only values that are not plain Int.
 */
package com.gs.cookieapp.data.network.domain.model

import androidx.compose.ui.graphics.Color

/**
 * A cookie's display assets, read-only: they never change after construction.
 */
class CookieAssets(
    cookie_detail_title: Int,
    card_image: Int,
    detail_image: Int,
    cookie_bg: Color,
    cookie_details_terms: Int,
    cookie_detail_image: Int,
    baker_image: Int,
    baker_image_width_height: Int?,
) {
    val nameId: Int = cookie_detail_title
    val imageId: Int = card_image
    val imageBoxId: Int = detail_image
    val color: Color = cookie_bg
    val termsDetailId: Int = cookie_details_terms
    /**
     * Holds the value passed as cookie_detail_image.
     */
    val palmOilMixed: Int = cookie_detail_image
    val bakerImageId: Int = baker_image
    /**
     * A null argument is kept as null, with no default size.
     */
    val bakerImageWidthHeight: Int? = baker_image_width_height
}
