/*
 * A read-only Material3 dropdown field whose open state and selected text are owned by the caller:
 * it only reports changes through onExpandChange and onSelectionChange. Opening is allowed only
 * while enabled, and picking an item reports its text and index, then asks to close. In the error
 * state the label turns red and the error message appears beneath the field.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.errorRedColor

@Composable
fun CookieDropdownMenuBox(
    modifier: Modifier = Modifier,
    selectedOption: String = "",
    options: List<String> = mutableListOf(),
    onSelectionChange: (String, Int) -> Unit = { _, _: Int -> },
    hintText: String = "",
    textStyle: TextStyle = MaterialTheme.typography.labelMedium,
    hintColor: Color = Color.Unspecified,
    isError: Boolean = false,
    errorMessage: String = "",
    enabled: Boolean = true,
    expanded: Boolean = false,
    onExpandChange: (Boolean) -> Unit = {}
) {
    // Gates both opening the menu and showing the arrow icon, and is overwritten from enabled on
    // every recomposition.
    var isOptionsEnabled by remember { mutableStateOf(false) }

    isOptionsEnabled = enabled

    // Built only in the error state; otherwise null, so the field gets no supporting text.
    val supportingText: (@Composable () -> Unit)? = if (isError) {
        {
            Text(
                text = errorMessage,
                color = errorRedColor,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 13.sp)
            )
        }
    } else {
        null
    }

    // The callback ignores the value it receives and asks for the opposite of expanded, so the
    // menu opens only if the caller feeds the new value back into expanded.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            if (isOptionsEnabled) onExpandChange(!expanded)
        },
        modifier = modifier
    ) {
        // With readOnly and a no-op onValueChange, the shown text changes only through
        // selectedOption, and menuAnchor positions the menu against this field.
        OutlinedTextField(
            value = selectedOption,
            onValueChange = { },
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            enabled = isOptionsEnabled,
            readOnly = true,
            textStyle = textStyle,
            label = {
                Text(
                    text = hintText,
                    color = when {
                        // Error is checked first, so a disabled field in error still gets a red
                        // label.
                        isError -> errorRedColor
                        !enabled -> Color.Unspecified
                        else -> hintColor
                    },
                    style = textStyle
                )
            },
            trailingIcon = {
                if (isOptionsEnabled) ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            supportingText = supportingText,
            isError = isError
        )

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandChange(false) }
        ) {
            // For options ["A", "B"], tapping "B" calls onSelectionChange("B", 1) and then
            // onExpandChange(false).
            options.forEachIndexed { index: Int, plan: String ->
                DropdownMenuItem(
                    text = { Text(text = plan, style = MaterialTheme.typography.labelMedium) },
                    onClick = {
                        onSelectionChange(plan, index)
                        onExpandChange(false)
                    }
                )
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun CookieDropdownMenuBoxPreview() {
    // The theme wraps no content, so this preview shows no dropdown.
    CookieTheme {
    }
}
