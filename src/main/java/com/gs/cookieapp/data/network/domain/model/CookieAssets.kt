package com.gs.cookieapp.data.network.domain.model

import androidx.compose.ui.graphics.Color

/**
 * Only color is public; the other fields are exposed read-only through getters and never change
 * after construction.
 */
class CookieAssets(
    private val nameId: Int,
    private val imageId: Int,
    private val imageBoxId: Int,
    val color: Color,
    private val termsDetailId: Int,
    private val palmOilMixed: Int,
    private val bakerImageId: Int,
) {
    fun getNameId(): Int {
        return nameId
    }

    fun getImageId(): Int {
        return imageId
    }

    fun getImageBoxId(): Int {
        return imageBoxId
    }

    fun getTermsDetailId(): Int {
        return termsDetailId
    }

    fun getPalmOilMixed(): Int {
        return palmOilMixed
    }

    fun getBakerImageId(): Int {
        return bakerImageId
    }
}
