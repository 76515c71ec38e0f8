/*
 * Shows a help page of three question-and-answer rows that expand and collapse when tapped.
 * SetupAccountHelpRoute passes its callbacks straight to SetupAccountHelpScreen. That screen
 * places a back-button app bar above a lazy list with one SetupAccountHelpListItem per entry in
 * helpList. Each row keeps its own open or closed state. The extra content in a row depends only
 * on its list index: index 0 adds the app version, and index 2 turns part of its answer into a
 * link to the customer service portal.
 */
package com.gs.cookieapp.ui.setupaccounthelp

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gs.cookieapp.R
import com.gs.cookieapp.ui.components.AppBarWithBackButton
import com.gs.cookieapp.ui.components.TextWithStyle
import com.gs.cookieapp.ui.components.textMultiStyle
import com.gs.cookieapp.ui.theme.CookieTheme
import com.gs.cookieapp.ui.theme.blackColor
import com.gs.cookieapp.ui.theme.blueColor
import com.gs.cookieapp.ui.theme.grayDividerColor
import com.gs.cookieapp.ui.theme.greenColor
import com.gs.cookieapp.ui.theme.whiteColor

/**
 * Order matters here, because rows are told apart by index alone: the first entry gets the version
 * line and the third gets the portal link. Reordering or inserting entries moves those extras to
 * other questions.
 */
private val helpList = listOf(
    HelpData(R.string.help_first_question, R.string.help_first_question_answer),
    HelpData(R.string.help_second_question, R.string.help_second_question_answer),
    HelpData(R.string.help_third_question, R.string.help_third_question_answer)
)

/**
 * Public entry point; it adds nothing and forwards both callbacks unchanged.
 */
@Composable
fun SetupAccountHelpRoute(
    onBackClick: () -> Unit,
    onCustomerServicePortalClick: () -> Unit
) {
    SetupAccountHelpScreen(
        onBackClick = onBackClick,
        onCustomerServicePortalClick = onCustomerServicePortalClick
    )
}

/**
 * Both callbacks default to empty lambdas, so previews can build the screen with no arguments.
 */
@Composable
internal fun SetupAccountHelpScreen(
    onBackClick: () -> Unit = {},
    onCustomerServicePortalClick: () -> Unit = {}
) {
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            AppBarWithBackButton(
                title = stringResource(id = R.string.help_title),
                onBackClick = onBackClick,
                blueColor
            )
        }
    ) {
        // padding(it) applies the Scaffold content padding, which keeps the first row from sitting
        // under the top bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .background(whiteColor)
        ) {
            // The lambda parameter is the item index, and it is passed on as position, which picks
            // the per-row extras.
            items(count = helpList.size) {
                SetupAccountHelpListItem(it, helpList[it], onCustomerServicePortalClick)
            }
        }
    }
}

/**
 * position defaults to 0, so a caller that leaves it out gets the version line. When the callback
 * is null, taps on the portal link do nothing.
 */
@Composable
fun SetupAccountHelpListItem(
    position: Int = 0,
    helpData: HelpData,
    onCustomerServicePortalClick: (() -> Unit)? = null
) {
    // Plain remember keeps this flag only while the item is composed, so a row that scrolls out of
    // the LazyColumn's composition comes back collapsed. Every row starts closed.
    var showAnswer by remember {
        mutableStateOf(false)
    }
    // The click target is the whole column, including the expanded answer area, so tapping
    // anywhere on the row toggles it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(whiteColor)
            .clickable { showAnswer = !showAnswer }
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = helpData.question),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 5.dp)
                    .align(Alignment.CenterVertically),
                style = MaterialTheme.typography.labelMedium.copy(
                    color = blackColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                textAlign = TextAlign.Justify
            )
            // The icon turns 180 degrees while the answer is open, which is its only sign of
            // state. A null contentDescription leaves it unlabeled for accessibility services.
            Icon(
                imageVector = Icons.Outlined.ExpandCircleDown,
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .rotate(if (showAnswer) 180f else 0f),
                tint = blueColor
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        // Only the answer block is animated in and out; the spacers above stay fixed.
        AnimatedVisibility(visible = showAnswer) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Special handling for third question
                if (position == 2) {
                    // This one string does two jobs: it is the substring handed to textMultiStyle
                    // for green underlined styling, and it is the tag searched on click. The link
                    // responds only where the built text carries an annotation with this tag.
                    val customerServicePortalAnnotatedValue = stringResource(
                        id = R.string.help_third_question_answer_annotated
                    )
                    val textMultiStyleHelpThirdAnswerStyle = textMultiStyle(
                        originalText = stringResource(id = helpData.answer),
                        customTextList = listOf(
                            TextWithStyle(
                                customText = customerServicePortalAnnotatedValue,
                                style = MaterialTheme.typography.labelMedium.copy(
                                    color = greenColor,
                                    fontSize = 14.sp,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        )
                    )
                    ClickableText(
                        text = textMultiStyleHelpThirdAnswerStyle,
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = blackColor,
                            fontSize = 14.sp
                        ),
                        onClick = { offset: Int ->
                            textMultiStyleHelpThirdAnswerStyle.getStringAnnotations(
                                tag = customerServicePortalAnnotatedValue,
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                onCustomerServicePortalClick?.invoke()
                            }
                        }
                    )
                } else {
                    Text(
                        text = stringResource(id = helpData.answer),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = blackColor,
                            fontSize = 14.sp
                        ),
                        textAlign = TextAlign.Justify
                    )
                }
                if (position == 0) {
                    val context = LocalContext.current
                    // Keyed on context, so the package lookup runs once per context instead of on
                    // every recomposition. Flags of 0 request no extra package details.
                    val versionName = remember(context) {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    }
                    Spacer(modifier = Modifier.height(15.dp))
                    Text(
                        text = "${stringResource(id = R.string.help_app_version)} $versionName",
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = blackColor,
                            fontSize = 14.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
        // The divider sits outside AnimatedVisibility, so every row keeps a separator whether it
        // is open or closed.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(grayDividerColor)
        )
    }
}

@Composable
@Preview(
    showSystemUi = true,
    showBackground = true,
    device = Devices.PHONE,
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL,
    name = "SignupHelpListItem"
)
/**
 * position is left out here, so it defaults to 0. If expanded, this preview shows the second
 * question's answer with the version line beneath it and no link handling.
 */
private fun SetupAccountHelpListItemPreview() = CookieTheme {
    SetupAccountHelpListItem(
        helpData = HelpData(
            R.string.help_second_question,
            R.string.help_second_question_answer
        )
    )
}

@Composable
@Preview(
    showSystemUi = true,
    showBackground = true,
    device = Devices.PHONE,
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL,
    name = "SignupHelp"
)
/**
 * The whole screen is rendered with the default no-op callbacks, so back and link taps do nothing
 * in preview.
 */
private fun SetupAccountHelpPreview() = CookieTheme {
    SetupAccountHelpScreen()
}
