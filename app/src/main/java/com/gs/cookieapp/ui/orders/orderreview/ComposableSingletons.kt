/*
 * Holds six parameterless composable lambdas in nested singleton objects, so each lambda is one
 * shared instance built when OrderReviewScreenKt is first accessed, rather than a new lambda on
 * every use.
 */
package com.gs.cookieapp.ui.orders.orderreview

import androidx.compose.runtime.Composable

object ComposableSingletons {

    // Shared composable lambdas, each rendering one view with all its default arguments.
    object OrderReviewScreenKt {
        /**
         * Being internal, these lambdas are visible only within this module.
         */
        internal val lambda_1: @Composable () -> Unit = {
            OrderReviewScreen()
        }

        internal val lambda_2: @Composable () -> Unit = {
            OrderReviewsView()
        }

        internal val lambda_3: @Composable () -> Unit = {
            OrderTotalView()
        }

        internal val lambda_4: @Composable () -> Unit = {
            OrderEditAndWarningView()
        }

        internal val lambda_5: @Composable () -> Unit = {
            CreditCardQuestionView()
        }

        internal val lambda_6: @Composable () -> Unit = {
            CustomerDetailsFormView()
        }
    }
}
