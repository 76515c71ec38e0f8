/*
 * Holds two composable lambdas, each built once when this object is first loaded, so every caller
 * shares the same instance.
 */
package com.gs.cookieapp.ui.deliveryinfo.givetocustomernow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the "give cookies to customer now" screen
@OptIn(ComposeCompilerApi::class)
internal object `ComposableSingletons$DeliveryInfoGiveCookiesToCustomerNowKt` {
    /**
     * Takes PaddingValues, the Composer and the Int change flags; the key identifies this lambda's
     * group, and the unchecked cast only restates the three-argument shape.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1356606207,
            tracked = false,
            block = `ComposableSingletons$DeliveryInfoGiveCookiesToCustomerNowKt$1`.INSTANCE
        ) as Function3<PaddingValues, Composer, Int, Unit>

    /**
     * Follows the same pattern without the PaddingValues argument, under its own key.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 430178268,
            tracked = false,
            block = `ComposableSingletons$DeliveryInfoGiveCookiesToCustomerNowKt$2`.INSTANCE
        ) as Function2<Composer, Int, Unit>
}
