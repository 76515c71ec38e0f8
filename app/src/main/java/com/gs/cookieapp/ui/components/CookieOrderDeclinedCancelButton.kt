/*
 * Emits a full-width, 48dp-high outlined button with a white fill, a 1dp green border and a green
 * cancel label. The class holds only the click callback, and callers invoke an instance to draw
 * the button.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

internal class CookieOrderDeclinedCancelButton(
    private val onCancelClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = OutlinedButton(
        onClick = onCancelClick,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        colors = ButtonDefaults.buttonColors(containerColor = whiteColor),
        border = BorderStroke(1.dp, greenColor),
        content = CookieDialogsLambda4
    )

}

/**
 * The cancel button's label, in green on the white button.
 */
private val CookieDialogsLambda4: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.dialog_label_cancel), color = greenColor)
}
