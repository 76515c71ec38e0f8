package com.gs.cookieapp.ui.home

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

@Composable
private fun ChangeProfileButton(
    isLoading: Boolean,
    onSwitchProfileClick: () -> Unit
) {
    // Corner radius 15.dp is half the 30.dp minimum height, so a single-line button renders as a
    // pill. Clipping before the placeholder and clickable keeps their drawing and ripple inside
    // the rounded shape. Clicks are ignored while loading.
    Box(
        modifier = Modifier
            .heightIn(min = 30.dp)
            .clip(RoundedCornerShape(15.dp))
            .loadingPlaceholder(isLoading)
            .border(width = 1.dp, color = greenColor, shape = RoundedCornerShape(15.dp))
            .clickable(enabled = !isLoading, onClick = onSwitchProfileClick)
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 5.dp)
                .align(alignment = Alignment.Center),
            text = stringResource(R.string.home_fragment_switch_profile_label),
            color = greenColor,
            fontSize = 14.sp,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
