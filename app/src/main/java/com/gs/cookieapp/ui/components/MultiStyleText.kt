package com.gs.cookieapp.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

@Composable
fun textMultiStyle(originalText: String, customTextList: List<TextWithStyle>): AnnotatedString {
    val annotatedString = AnnotatedString.Builder()
    annotatedString.append(originalText)
    var mAnnotatedString = annotatedString.toAnnotatedString()

    for (item in customTextList) {
        val mAnnotatedString1 = AnnotatedString.Builder()
        val startPosition = mAnnotatedString.indexOf(item.customText)
        if (startPosition < 0) continue
        val endPosition = startPosition + item.customText.length
        mAnnotatedString1.append(mAnnotatedString)
        mAnnotatedString1.addStyle(style = item.style.toSpanStyle(), start = startPosition, end = endPosition)
        // Tag and value are both the matched text; empty text gets no annotation.
        if (item.customText.isNotEmpty()) {
            mAnnotatedString1.addStringAnnotation(
                item.customText,
                item.customText,
                startPosition,
                endPosition
            )
        }
        mAnnotatedString = mAnnotatedString1.toAnnotatedString()
    }

    return mAnnotatedString
}
