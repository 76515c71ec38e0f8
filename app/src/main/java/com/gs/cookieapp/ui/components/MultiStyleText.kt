/*
 * Styles the first occurrence of each entry's text in a string and tags it with an annotation.
 * Each pass copies the previous result into a fresh builder, so styles and annotations build up in
 * list order.
 */
package com.gs.cookieapp.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

@Composable
fun textMultiStyle(originalText: String, customTextList: List<TextWithStyle>): AnnotatedString {
    var styledText = AnnotatedString(originalText)

    for (item in customTextList) {
        val builder = AnnotatedString.Builder()
        // Only the first match counts: for "ab ab" and "ab", this gives 0 and the style covers
        // 0..2. Text that is not found is skipped.
        val startPosition = styledText.indexOf(item.customText)
        if (startPosition < 0) continue
        val endPosition = startPosition + item.customText.length
        builder.append(styledText)
        builder.addStyle(style = item.style.toSpanStyle(), start = startPosition, end = endPosition)
        // Tag and value are both the matched text; empty text gets no annotation.
        if (item.customText.isNotEmpty()) {
            builder.addStringAnnotation(
                item.customText,
                item.customText,
                startPosition,
                endPosition
            )
        }
        styledText = builder.toAnnotatedString()
    }

    return styledText
}
