package com.gs.cookieapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import androidx.lifecycle.ViewModelProvider
import com.gs.cookieapp.ui.MainActivity
import com.gs.cookieapp.ui.orders.order.OrderViewModel
import cookiestub.ApiStandIn
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The program as a user meets it: the API stand-in on a free local port with the app's base URL
 * pointed at it, then MainActivity started through the real AppCookie and Hilt.
 */
class AppRule : TestRule {
    lateinit var standIn: ApiStandIn
    val compose: ComposeTestRule = createEmptyComposeRule()
    private var scenario: ActivityScenario<MainActivity>? = null

    private val server = object : ExternalResource() {
        override fun before() {
            standIn = ApiStandIn().start()
            System.setProperty("cookieapp.baseUrl", standIn.baseUrl)
            // Android starts the manifest's providers with the process; Robolectric leaves that to the test
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            Firebase.analytics.events.clear()
        }

        override fun after() {
            scenario?.close()
            standIn.stop()
            System.clearProperty("cookieapp.baseUrl")
        }
    }

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(server).around(compose).apply(base, description)

    /** Starts MainActivity (again) and waits until the splash has handed over to [text]. */
    fun start(text: String = "Seller log in") {
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor(text)
    }

    fun waitFor(text: String, timeoutMillis: Long = 10_000) =
        compose.waitUntil(timeoutMillis) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Scrolls the node into view where it sits in a scrolling or lazy list, then taps it. */
    fun click(text: String) {
        scrollTo(text).performClick()
        compose.waitForIdle()
    }

    /** Brings the (first) node with [text] into view, composing it first where it sits in a lazy list. */
    fun scrollTo(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        if (compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty()) { // not yet composed in a lazy list
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text, substring))
        }
        val node = compose.onAllNodesWithText(text, substring).onFirst()
        runCatching { node.performScrollTo() }
        return node
    }

    /** Taps [phrase] inside a longer text, such as a link within a sentence. */
    fun clickPhrase(phrase: String) {
        val node = compose.onNodeWithText(phrase, substring = true, useUnmergedTree = true)
        val layouts = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.indexOf(phrase) + phrase.length / 2)
        node.performTouchInput { click(box.center) }
        compose.waitForIdle()
    }

    /** The tappable nodes right of the (last) text [name] in its row, left to right: −, then +. */
    private fun rowButtons(name: String): List<Int> {
        scrollTo(name)
        val label = compose.onAllNodesWithText(name).onLast().fetchSemanticsNode().boundsInRoot
        return compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.left >= label.right && it.boundsInRoot.center.y in label.top - 10f..label.top + 80f }
            .sortedBy { it.boundsInRoot.left }.map { it.id }
    }

    fun plus(name: String, times: Int = 1) = repeat(times) { tap(rowButtons(name).last()) }
    fun minus(name: String) = tap(rowButtons(name).first())

    fun tap(id: Int) {
        compose.onNode(SemanticsMatcher("node $id") { it.id == id }).performClick()
        compose.waitForIdle()
    }

    /** Taps the last node with [text], such as a sheet's or a dialog's over the screen's own. */
    fun last(text: String, substring: Boolean = false) {
        compose.onAllNodesWithText(text, substring).onLast().performClick()
        compose.waitForIdle()
    }

    /** Logs in and picks Emma (LBB baker), until her home has loaded. */
    fun emmaHome() {
        logIn()
        waitFor("Emma")
        click("Emma")
        waitFor("118 packages to go!")
    }

    /** Waits until Emma's home, left for another screen, has slid out. */
    fun homeSlidOut() = compose.waitUntil(5_000) { compose.onAllNodesWithText("Hi, Emma").fetchSemanticsNodes().isEmpty() }

    /** Logs in as Emma and opens a new order. */
    fun newOrder() {
        emmaHome()
        click("New cookie order")
        waitFor("Thin Mints")
    }

    /** A new order of [packages] Thin Mints, checked out to the delivery options. */
    fun deliveryOptions(packages: Int = 4) {
        newOrder()
        plus("Thin Mints", packages)
        click("Checkout")
        waitFor("$12.99")
    }

    /** Ticks the delivery option titled [title]. */
    fun choose(title: String) {
        val label = scrollTo(title).fetchSemanticsNode().boundsInRoot
        tap(compose.onAllNodes(isToggleable()).fetchSemanticsNodes().first { it.boundsInRoot.center.y in label.top - 20f..label.bottom + 30f }.id)
    }

    /** Ticks the round check box left of [text]. */
    fun tick(text: String) {
        val label = scrollTo(text).fetchSemanticsNode().boundsInRoot
        tap(compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.right <= label.left && it.boundsInRoot.center.y in label.top - 15f..label.bottom + 15f }.id)
    }

    /** Ships the order and fills the address form. */
    fun addressForm(packages: Int = 4, line: String = "233 S Wacker Dr", city: String = "Chicago", state: String = "Illinois", zip: String = "60606") {
        deliveryOptions(packages)
        choose("Ship cookies to customer")
        click("CONTINUE")
        waitFor("Where should we ship the cookies?")
        type("First name", "Mia")
        type("Last name", "Lopez")
        type("Phone", "3125550100")
        type("Address line 1", line)
        type("City", city)
        click("State")
        last(state)
        compose.onNodeWithText("Zip code").performTextInput(zip)
    }

    /** The order that the activity holds and its screens share. */
    val order: OrderViewModel
        get() {
            var order: OrderViewModel? = null
            scenario!!.onActivity { order = ViewModelProvider(it)[OrderViewModel::class.java] }
            return order!!
        }

    /** Runs the activity the app started for a result (as a scanner), and hands its answer back. */
    fun answerStartedActivity() {
        scenario!!.onActivity { main ->
            val started = shadowOf(main).nextStartedActivityForResult
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(started.intent.component!!.className) as Class<Activity>
            val answer = shadowOf(Robolectric.buildActivity(type, started.intent).create().get())
            shadowOf(main).receiveResult(started.intent, answer.resultCode, answer.resultIntent)
        }
        compose.waitForIdle()
    }

    /** The system back button. */
    fun back() {
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    fun type(field: String, text: String) = compose.onNodeWithText(field).performTextInput(text)

    fun logIn(email: String = "seller@cookies.example", password: String = "Cookies2026!") {
        start()
        type("Email", email)
        type("Password", password)
        click("Log in")
        compose.waitForIdle()
    }

    /** Draws the activity's window into a PNG file, and hands back the picture. */
    fun screenshot(file: File): Bitmap {
        var view: View? = null
        scenario!!.onActivity { view = it.window.decorView }
        val bitmap = Bitmap.createBitmap(view!!.width, view!!.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view!!.draw(Canvas(bitmap)) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    val events get() = Firebase.analytics.events.map { it.first }

    /** The url the screen's WebView was asked to load. */
    fun webViewUrl(): String? {
        var activity: Activity? = null
        scenario!!.onActivity { activity = it }
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity!!.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
    }
}
