/*
 * Keeps two fixed composable lambdas, created once as object fields, that render setup-account
 * help content without taking any parameters.
 */
package com.gs.cookieapp.ui.setupaccounthelp

import androidx.compose.runtime.Composable
import com.gs.cookieapp.R

object ComposableSingletons {
    object SetupAccountHelpScreenKt {
        /**
         * Shows a single help row built from the first question's string resource and its answer's
         * string resource.
         */
        internal val lambda1: @Composable () -> Unit = {
            SetupAccountHelpListItem(
                helpData = HelpData(
                    question = R.string.help_first_question,
                    answer = R.string.help_first_question_answer
                )
            )
        }

        internal val lambda2: @Composable () -> Unit =  {
            SetupAccountHelpScreen()
        }
    }
}
