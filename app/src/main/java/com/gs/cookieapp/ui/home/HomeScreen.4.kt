package com.gs.cookieapp.ui.home

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.gs.cookieapp.R
import com.gs.cookieapp.ui.theme.deepPurpleColor
import com.gs.cookieapp.ui.theme.green80PrColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.lastUpdateDarkGrayColor
import com.gs.cookieapp.ui.theme.whiteColor
import com.gs.cookieapp.utils.extensions.loadingPlaceholder

// Dashboard info: a column holding the season texts, two rows of figures,
// a progress card and the last-updated line, with loading placeholders
// applied throughout.
@Composable
fun HomeDashboardInfo(
    isLoading: Boolean = false,
    isNewOrderButtonDisable: Boolean = false,
    dashboardData: DashboardData = DashboardData()
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 180.dp)
            .background(
                color = green80PrColor
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // When new orders are disabled the season-over title replaces the packages-to-go count, so
        // boxLeft is not shown at all.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .loadingPlaceholder(isLoading = isLoading, brushColor = greenColor),
            text = if (isNewOrderButtonDisable) stringResource(R.string.homepage_season_over_title) else stringResource(
                id = R.string.homepage_packages_to_go_label,
                dashboardData.boxLeft
            ),
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor,
                fontWeight = FontWeight.SemiBold,
            )
        )

        Spacer(modifier = Modifier.height(10.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.loadingPlaceholder(
                    isLoading = isLoading,
                    brushColor = greenColor
                ),
                text = if (isNewOrderButtonDisable) stringResource(R.string.homepage_thank_you_label) else stringResource(
                    id = R.string.homepage_sold_label,
                    dashboardData.sold
                ),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = if (isNewOrderButtonDisable) whiteColor else deepPurpleColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            Spacer(modifier = Modifier.width(20.dp))
            Text(
                modifier = Modifier.loadingPlaceholder(
                    isLoading = isLoading,
                    brushColor = greenColor
                ),
                text = stringResource(id = R.string.homepage_goal_label, dashboardData.goal),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = if (isNewOrderButtonDisable) deepPurpleColor else whiteColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The 36.dp corner value is turned into pixels here because the Android view takes raw
        // pixels; at a density of 2.0 this gives 72f. It is read on each composition, so it
        // follows density changes.
        val height = LocalDensity.current.run { 36.dp.toPx() }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .loadingPlaceholder(
                    isLoading,
                    20.dp,
                    greenColor
                ),
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(2.dp, deepPurpleColor)
        ) {
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth(),
                factory = remember(height) {
                    { context ->
                        RoundImage(context).apply {
                            // The bar's colour is the same greenColor used as the placeholder
                            // brush throughout this screen.
                            setColor(greenColor.toArgb())
                        }.also {
                            it.clipToOutline = true
                            // The outline always spans the view's current width and height with a
                            // zero radius, so clipping stops at the view bounds and the card's
                            // rounded shape does the visible rounding.
                            it.outlineProvider = object : ViewOutlineProvider() {
                                override fun getOutline(view: View?, outline: Outline?) {
                                    outline?.setRoundRect(
                                        0, 0, view!!.width, view.height, 0f
                                    )
                                }
                            }
                            // Only the last corner argument is non-zero and takes the 36.dp pixel
                            // value from above.
                            it.setCorner(0f, 0f, 0f, height)
                            // The view starts at zero progress until the first update call
                            // supplies real figures.
                            it.setProgress(0f, 0f)
                        }
                    }
                },
                update = remember(dashboardData) {
                    { view ->
                        view.setProgressMax(dashboardData.goal.toFloat())
                        // The max is set before the progress on every update, so the sold count is
                        // applied after the current goal.
                        view.setProgress(dashboardData.sold.toFloat(), 0L, false)
                    }
                }
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bullets are decorative, so contentDescription is null; the dark bullet sits with
            // the purple online figure and the light one with the white offline figure.
            Image(
                modifier = Modifier
                    .size(15.dp)
                    .loadingPlaceholder(isLoading = isLoading, brushColor = greenColor),
                painter = painterResource(id = R.drawable.home_dark_bullet),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                modifier = Modifier.loadingPlaceholder(
                    isLoading = isLoading,
                    brushColor = greenColor
                ),
                text = stringResource(
                    id = R.string.homepage_sold_online_label,
                    dashboardData.soldOnline
                ),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = deepPurpleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            Spacer(modifier = Modifier.width(20.dp))
            Image(
                modifier = Modifier
                    .size(15.dp)
                    .loadingPlaceholder(isLoading = isLoading, brushColor = greenColor),
                painter = painterResource(id = R.drawable.home_ligth_bullet),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                modifier = Modifier.loadingPlaceholder(
                    isLoading = isLoading,
                    brushColor = greenColor
                ),
                text = stringResource(
                    id = R.string.homepage_sold_offline_label,
                    dashboardData.soldOffline
                ),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = whiteColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Date and time go into the string as they are, with no formatting here.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .loadingPlaceholder(isLoading = isLoading, brushColor = greenColor),
            text = stringResource(
                id = R.string.homepage_last_updated_label,
                dashboardData.date,
                dashboardData.time
            ),
            style = MaterialTheme.typography.titleMedium.copy(
                color = lastUpdateDarkGrayColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
