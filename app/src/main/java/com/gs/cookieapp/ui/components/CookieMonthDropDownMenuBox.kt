/*
 * Shows a read-only month dropdown whose open state and selected text are held by the caller.
 * Toggle requests go out through onExpandChange, and picks go out through onSelectionChange with
 * the option text and its list index. Options before currentMonth are dimmed and ignore clicks
 * when selectedYear matches currentYear or is empty. An error turns the label red and shows
 * errorMessage under the field.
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.errorRedColor

@Composable
fun CookieMonthDropdownMenuBox(
    modifier: Modifier = Modifier,
    selectedOption: String = "",
    options: List<String> = mutableListOf(),
    onSelectionChange: (String, Int) -> Unit = { _, _ -> },
    hintText: String = "",
    textStyle: TextStyle = MaterialTheme.typography.labelMedium,
    hintColor: Color = Color.Unspecified,
    isError: Boolean = false,
    errorMessage: String = "",
    enabled: Boolean = true,
    expanded: Boolean = false,
    onExpandChange: (Boolean) -> Unit = {},
    currentMonth: Int = -1,
    currentYear: Int = -1,
    selectedYear: String = ""
) {
    var isOptionsEnabled by remember {
        mutableStateOf(false)
    }
    // Reassigned from enabled on every recomposition, so the remembered value always mirrors the
    // parameter that the lambdas below read.
    isOptionsEnabled = enabled
    // Built only when isError is true; null gives the text field no supporting text.
    val supportingText: @Composable (() -> Unit)? = if (isError) {
        {
            Text(
                errorMessage,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 13.sp),
                color = errorRedColor
            )
        }
    } else {
        null
    }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            if (isOptionsEnabled) {
                // Flips the caller's expanded value, so the menu opens only if the caller passes
                // the new value back in; disabled boxes ignore the request.
                onExpandChange(!expanded)
            }

        },
        modifier = modifier
    ) {
        // readOnly with a no-op onValueChange means the shown text changes only through
        // selectedOption; menuAnchor positions the menu under this field.
        OutlinedTextField(
            value = selectedOption,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            enabled = isOptionsEnabled,
            readOnly = true,
            textStyle = textStyle,
            label = {
                Text(
                    text = hintText,
                    color = if (isError) {
                        /**If error, it takes precedence over everything*/
                        errorRedColor
                    }
                    else if (enabled) {
                        // hintColor applies only when enabled and not in error.
                        hintColor
                    } else {
                        Color.Unspecified
                    },
                    style = textStyle
                )
            },
            trailingIcon = {
                if (isOptionsEnabled) {
                    // The arrow is hidden while disabled, matching the blocked expand requests.
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                }
            },
            supportingText = supportingText,
            isError = isError,
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                onExpandChange(false)
            },
        ) {
            // With currentMonth = 3, indices 0 to 2 are blocked when selectedYear is empty or
            // equals currentYear as text, and index 3 onward stays selectable. The default
            // currentMonth of -1 blocks nothing, since no index is below it.
            options.forEachIndexed { index, option ->
                val isNotAllowToSelect =
                    ((index < currentMonth) && (currentYear.toString() == selectedYear || selectedYear.isEmpty()))
                DropdownMenuItem(text = {
                    Text(
                        text = option,
                        modifier = Modifier.alpha(if (isNotAllowToSelect) 0.5f else 1f),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }, onClick = {
                    if (!isNotAllowToSelect) {
                        // Reports the pick first, then asks the caller to close the menu.
                        onSelectionChange(option, index)
                        onExpandChange(false)
                    }
                })
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CookieMonthDropdownMenuBoxPreview() {
    // The theme has no content, so the preview shows no dropdown.
    CookieTheme {
    }
}
