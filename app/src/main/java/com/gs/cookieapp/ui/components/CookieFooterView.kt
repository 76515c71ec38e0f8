package com.gs.cookieapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.darkGrayColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

/**
 * Every parameter has a default, and `isLoading` defaults to true. A call site that leaves it out
 * therefore always shows placeholders and never the real labels. The click handlers default to
 * empty lambdas, so a button stays tappable but does nothing unless its handler is passed in.
 */
@Composable
fun CookieFooterView(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    privacyAction: () -> Unit = {},
    termsAction: () -> Unit = {},
    helpAction: () -> Unit = {},
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(whiteColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            thickness = 0.5.dp,
            color = greenColor
        )
        Spacer(Modifier.height(5.dp))
        // SpaceAround splits the row's spare width evenly around each of the three buttons. That
        // width is what remains inside the 15dp horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // heightIn gives each button a minimum height of 35dp, so the tap area never shrinks
            // to the small bodySmall text. The placeholder modifier sits on the inner Text, not on
            // the button, so the button's own click area is unchanged while loading.
            TextButton(
                onClick = privacyAction,
                modifier = Modifier.heightIn(min = 35.dp),
                enabled = enabled
            ) { Text(
                stringResource(com.gs.cookieapp.R.string.login_privacy_label),
                modifier = Modifier
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal)
            ) }
            TextButton(
                onClick = termsAction,
                modifier = Modifier.heightIn(min = 35.dp),
                enabled = enabled
            ) { Text(
                stringResource(com.gs.cookieapp.R.string.login_terms_label),
                modifier = Modifier
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal)
            ) }
            TextButton(
                onClick = helpAction,
                modifier = Modifier.heightIn(min = 35.dp),
                enabled = enabled
            ) { Text(
                stringResource(com.gs.cookieapp.R.string.login_help_label),
                modifier = Modifier
                    .loadingPlaceholder(isLoading),
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal)
            ) }
        }
        Text(
            stringResource(com.gs.cookieapp.R.string.login_copyright_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(if (isLoading) 20.dp else Dp.Unspecified)
                .loadingPlaceholder(isLoading),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall.copy(
                color = darkGrayColor,
                fontSize = 12.sp,
            )
        )

        Spacer(Modifier.height(20.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun CookieFooterViewPreview() {
    CookieTheme {

    }
}
