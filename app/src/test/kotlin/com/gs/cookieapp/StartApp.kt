package com.gs.cookieapp

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app from MainActivity against the API stand-in. It lets the
 * splash pass, logs in when -Dstart.login=email:password is given (and picks -Dstart.profile=name),
 * prints the texts on the screen and saves a picture of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val login = System.getProperty("start.login").orEmpty()
        if (login.contains(':')) {
            app.logIn(login.substringBefore(':'), login.substringAfter(':'))
            // until the login screen gives way, or shows why it doesn't
            runCatching { app.compose.waitUntil(10_000) { app.compose.onAllNodesWithText("Seller log in").fetchSemanticsNodes().isEmpty() } }
            System.getProperty("start.profile")?.let { profile -> // picked in the profile picker, until her home shows
                app.click(profile)
                runCatching { app.waitFor("Hi, $profile") }
            }
        } else app.start()
        app.compose.waitForIdle()
        Thread.sleep(1000)
        app.compose.waitForIdle()

        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        println("Screen texts:")
        // the screen, then any dialog over it
        app.compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap(::texts).forEach { println("  $it") }

        app.screenshot(File("target/screen.png"))
        println("Screen picture: " + File("target/screen.png").absolutePath)
    }
}
