/*
 * Wraps the Material3 outlined text field with a hint label, an optional password visibility
 * toggle, an animated error message, an optional character counter and a length cap, and adds a
 * modifier that connects a field to Compose autofill. The field keeps no text state of its own:
 * the caller passes in value, each edit goes through a filtering lambda, and only accepted text
 * reaches the caller's onValueChange. The autofill modifier adds a node to the autofill tree while
 * it is in composition. It updates the node's bounds on each layout and starts or cancels autofill
 * as focus changes.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.errorRedColor

/**
 * The caller owns the text and must feed accepted edits back through value. maxLines defaults to 1
 * even when singleLine is false.
 */
@Composable
fun CookieOutlinedTextField(
    hintText: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.labelMedium,
    isError: Boolean = false,
    errorMessage: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isPasswordVisible: Boolean = false,
    onTrailingIconClick: (() -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = 1,
    showCounter: Boolean = false,
    counterMaxLength: Int = 200,
    hintColor: Color = Color.Unspecified,
    enabled: Boolean = true,
) {
    // Password visibility toggle, shown only when a click handler is given.
    val trailingIcon: (@Composable () -> Unit)? = onTrailingIconClick?.let {
        {
            // The icon and description name the action a click will take: while the password is
            // visible, the crossed-out eye is offered to hide it.
            val image = if (isPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
            val description = if (isPasswordVisible) "Hide password" else "Show password"
            // The field only reads isPasswordVisible and visualTransformation, so the caller's
            // handler must flip both for the toggle to have any effect.
            IconButton(onClick = it) {
                Icon(imageVector = image, contentDescription = description)
            }
        }
    }

    OutlinedTextField(
        value = value,
        // With the counter shown, input longer than counterMaxLength is rejected.
        onValueChange = remember(showCounter, counterMaxLength, onValueChange) {
            {
                // Oversized input is dropped whole, not truncated. With counterMaxLength 10, a
                // paste that would make the text 12 characters long leaves the old value
                // unchanged. The lambda is rebuilt whenever the caller passes a new onValueChange
                // instance.
                if (showCounter) {
                    if (it.length <= counterMaxLength) {
                        onValueChange(it)
                    }
                } else {
                    onValueChange(it)
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = {
            Text(
                text = hintText,
                color = if (isError) errorRedColor else if (enabled) hintColor else Color.Unspecified,
                style = textStyle
            )
        },
        trailingIcon = trailingIcon,
        supportingText = {
            AnimatedVisibility(
                visible = isError,
                enter = fadeIn(tween(400)),
                exit = fadeOut(tween(400))
            ) {
                Text(
                    text = errorMessage,
                    color = errorRedColor,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 13.sp)
                )
            }
            AnimatedVisibility(
                visible = showCounter,
                enter = fadeIn(tween(400)),
                exit = fadeOut(tween(400))
            ) {
                // The count uses the raw value, before any visual transformation, so a masked
                // password "abc" with a limit of 10 reads "3/10".
                Text(
                    text = "${value.length}/$counterMaxLength",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 13.sp)
                )
            }
        },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines
    )
}

@Preview(heightDp = 400)
@Composable
private fun CookieOutlinedTextFieldPreview() {
    // CookieTheme is applied first so that MaterialTheme typography and colors resolve inside the
    // preview.
    CookieTheme {
        CookieOutlinedTextField(
            value = "",
            onValueChange = {},
            hintText = "Username",
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.headlineMedium,
            isError = false,
            errorMessage = "",
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions.Default,
            keyboardActions = KeyboardActions.Default,
            isPasswordVisible = false,
            onTrailingIconClick = {},
            singleLine = true,
            maxLines = 1,
            showCounter = false,
            counterMaxLength = 10,
            hintColor = Color.Unspecified

        )
    }
}

// Registers the field with the autofill framework and requests autofill on focus.
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: ((String) -> Unit),
) = composed {
    val autofill = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current
    // The node is created once per autofillTypes, so it reads onFill through updated state to
    // always call the latest callback without being rebuilt.
    val currentOnFill = rememberUpdatedState(onFill)
    // A new autofillTypes list produces a new node with its own id. The effect below then removes
    // the old node and registers the new one.
    val autofillNode = remember(autofillTypes) {
        AutofillNode(autofillTypes = autofillTypes, onFill = { currentOnFill.value(it) })
    }
    DisposableEffect(autofillTree, autofillNode) {
        autofillTree += autofillNode
        // Removal by id on dispose stops the tree from keeping nodes for fields that have left
        // composition.
        onDispose { autofillTree.children.remove(autofillNode.id) }
    }

    this
        .onGloballyPositioned {
            // The bounds are refreshed on every layout pass, so a request made on focus carries
            // the field's current window position.
            autofillNode.boundingBox = it.boundsInWindow()
        }
        .onFocusChanged { focusState ->
            autofill?.run {
                if (focusState.isFocused) {
                    requestAutofillForNode(autofillNode)
                } else {
                    // Losing focus cancels any autofill request still pending for this node.
                    cancelAutofillForNode(autofillNode)
                }
            }
        }
}
