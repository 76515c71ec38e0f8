/*
 * Checks under Robolectric that the cookie details shipped with the app agree with the cookie
 * codes configured for each baker. The data is built by passing the Gson from ApiModule into
 * Module.provideCookies and then into provideCookiesData. For each of the two bakers, the test
 * compares the code set with the parsed items. It then checks each item's text, a nutrition value,
 * and the name string and image drawable of its asset.
 */
package com.gs.cookieapp.di

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gs.cookieapp.utils.enums.Bakers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModuleTest {

    @Test
    fun shippedCookieDetailsGiveEveryBakerCodeItsCookieAndAssets() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val cookies = Module.provideCookies(context, ApiModule.provideGson())
        val cookiesData = Module.provideCookiesData(cookies)

        val codesOfBaker = mapOf(
            Bakers.LBB.value to Module.provideLbbBakerCookieCodes(),
            Bakers.ABC.value to Module.provideAbcBakerCookieCodes(),
        )
        for ((baker, codes) in codesOfBaker) {
            // Keying the items by cookieId lets their key set be compared with the configured
            // codes. getValue throws, and so fails the test, when a baker has no list. If two
            // items share an id, associateBy keeps the last one.
            val items = cookiesData.cookiesListMap.getValue(baker).associateBy { it.cookieId }
            val assets = cookiesData.cookiesAssetsMap.getValue(baker)
            // Equal sets mean that no configured code lacks an item and no item lacks a configured
            // code.
            assertEquals(codes, items.keys)
            for (code in codes) {
                val item = items.getValue(code)
                assertTrue(code, item.cookieName.isNotBlank() && item.ingredients.isNotBlank())
                assertNotNull(code, item.nutritionFacts.calcium.grams)
                val asset = assets[code]
                assertNotNull(code, asset)
                // This bare non-null assertion smart-casts the asset, so the lines below can read
                // its ids without safe calls.
                asset!!
                assertTrue(code, context.getString(asset.nameId).isNotBlank())
                // Resolving both ids through the real context makes a missing string or drawable
                // resource fail the test.
                assertNotNull(code, context.resources.getDrawable(asset.imageId, null))
            }
        }
    }
}
