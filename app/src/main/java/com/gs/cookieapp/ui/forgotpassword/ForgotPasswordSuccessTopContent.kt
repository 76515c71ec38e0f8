/*
 * Draws a full-width header strip in deepPurpleColor that is at least 98dp tall. The
 * ConstraintLayout has no children, so its height comes only from the heightIn minimum.
 */
package com.gs.cookieapp.ui.forgotpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.gs.cookieapp.ui.theme.deepPurpleColor

class ForgotPasswordSuccessTopContent(
    private val onCloseClick: () -> Unit
) {

    @Composable
    fun Content() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 98.dp)
                .background(color = deepPurpleColor),
        ) {

        }
    }
}
