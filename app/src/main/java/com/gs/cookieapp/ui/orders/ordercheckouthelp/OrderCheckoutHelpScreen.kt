/*
 * Shows a help screen of checkout questions, each of which can be tapped to reveal its answer. The
 * route composable passes the back callback through to the screen. The screen puts an app bar with
 * a back button above a lazy list built from helpList. Each row keeps its own expanded flag, which
 * it flips when tapped: this shows or hides the answer text and turns the arrow icon. Two previews
 * show a single row and the whole screen.
 */
package com.gs.cookieapp.ui.orders.ordercheckouthelp

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandCircleDown
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.toolbarBlueColor
import com.gs.cookieapp.ui.theme.whiteColor

@Composable
fun OrderCheckoutHelpScreenRoute(onBackClick: () -> Unit = {}) {
    // Passes the back callback through unchanged. The route adds no state of its own, so callers
    // and the screen share the same default no-op callback.
    OrderCheckoutHelpScreen(
        onBackClick = onBackClick
    )
}

@Composable
internal fun OrderCheckoutHelpScreen(onBackClick: () -> Unit = {}) {

    // Passing false as the enabled flag means this handler never intercepts the system back press.
    // onBackClick is only reached through the app bar's back button.
    BackHandler(false, onBackClick)

    Scaffold(modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                title = stringResource(R.string.help_title),
                onBackClick = onBackClick,
                toolbarColor = toolbarBlueColor
            )
        }, content = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(it)
            ) {

                // weight(1f) gives this column all the height left in the outer column. That gives
                // the LazyColumn inside a bounded height to fill and scroll within.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f), verticalArrangement = Arrangement.Top
                ) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Each helpList entry becomes one row, in list order. The nullable
                        // parameter plus let only composes a row when the entry is non-null.
                        items(helpList) { item: HelpData? ->
                            item?.let { info ->
                                OrderCheckoutHelpListItem(data = info)
                            }
                        }
                    }
                }


            }
        })
}

@Composable
internal fun OrderCheckoutHelpListItem(data: HelpData) {

    // The flag starts as false, so every row opens collapsed. Because it is held with remember, it
    // lasts only while the row stays in composition; a row that is scrolled out and back may start
    // collapsed again.
    var showAnswer by remember { mutableStateOf(false) }
    // clickable sits on the whole column, so a tap anywhere in the row, including on the answer,
    // toggles it. animateContentSize comes after clickable and animates the height change when the
    // answer appears or disappears.
    var modifier = Modifier
        .fillMaxWidth()
        .background(whiteColor)
        .clickable {
            showAnswer = !showAnswer
        }
        .animateContentSize()


    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(15.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the question take the width the 28dp icon leaves free, so long
            // questions wrap instead of pushing the icon out. align(CenterVertically) overrides
            // the Row's Top alignment for this text only.
            Text(
                text = stringResource(id = data.question),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 5.dp)
                    .align(CenterVertically),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.labelMedium.copy(
                    color = blackColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            // The angle is 0 when collapsed and 180 when expanded, so the down-pointing icon flips
            // to point up while the answer is visible.
            val rotationAngle = if (showAnswer) 180f else 0f
            Icon(
                imageVector = Icons.Outlined.ExpandCircleDown, contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .rotate(rotationAngle),
                tint = toolbarBlueColor
            )

        }

        Spacer(modifier = Modifier.height(15.dp))

        // The answer block exists in composition only while expanded. The parent's
        // animateContentSize then animates the height between the two states.
        if (showAnswer) {

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(id = data.answer),
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Justify,
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = blackColor,
                        fontSize = 14.sp
                    )
                )

                Spacer(modifier = Modifier.height(15.dp))
            }
        }

        // Draws a thin full-width line under every row, whether it is expanded or collapsed, to
        // separate it from the next question.
        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(grayDividerColor))
    }
}

/**
 * Renders a single collapsed row at 320dp width, using the first question and answer pair.
 */
@Preview(
    showBackground = true,
    widthDp = 320,
    uiMode = UI_MODE_NIGHT_NO,
    showSystemUi = true
)
@Composable
private fun SetupAccountHelpListItemPreview() {
    CookieTheme {
        OrderCheckoutHelpListItem(
            data = HelpData(
                R.string.checkout_help_question_1,
                R.string.checkout_help_answer_1,
            )
        )
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true, uiMode = UI_MODE_NIGHT_NO
)
/**
 * Renders the full screen with the default no-op back callback.
 */
@Composable
private fun SetupAccountHelpPreview() {
    CookieTheme {
        OrderCheckoutHelpScreen()
    }
}

/**
 * Holds four entries, each pairing a question string resource with its answer resource. The order
 * here is the order shown on screen.
 */
internal val helpList = listOf(
    HelpData(
        R.string.checkout_help_question_1,
        R.string.checkout_help_answer_1,
    ),
    HelpData(
        R.string.checkout_help_question_2,
        R.string.checkout_help_answer_2,
    ),
    HelpData(
        R.string.checkout_help_question_3,
        R.string.checkout_help_answer_3,
    ),
    HelpData(
        R.string.checkout_help_question_4,
        R.string.checkout_help_answer_4,
    )
)
