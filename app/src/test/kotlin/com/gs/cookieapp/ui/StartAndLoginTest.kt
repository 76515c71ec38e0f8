/*
 * Robolectric UI tests of the app's first screens: the splash handing over to login, logging in,
 * field and server errors, a kept login, forgot password, the setup help and the footer links.
 * JUnit builds a new test instance for each test, so each test gets its own AppRule. Each test
 * starts the app through that rule and finds Compose nodes by their text. It then checks what the
 * rule exposes: the server's recorded requests and password resets, analytics events and the
 * WebView's URL.
 */
package com.gs.cookieapp.ui

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.test.espresso.Espresso
import com.gs.cookieapp.AppRule
import com.gs.cookieapp.utils.enums.Urls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, for taps on a link inside a sentence
class StartAndLoginTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun splashHandsOverToLoginAfterTheUpdateCheck() {
        app.start()
        app.compose.onNodeWithText("Log in").assertExists()
    }

    @Test
    fun loginReachesHomeAndRecordsSessionStart() {
        app.logIn()
        app.waitFor("Olivia") // home opens with its choice of the account's profiles
        assertTrue("session_start" in app.events)
        // The request is recorded as method plus raw path, so a query string would not be part of
        // the text compared here.
        assertTrue("GET /mobileapp/api/getLoginResponse" in app.standIn.requests)
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndSendNothing() {
        app.start()
        app.click("Log in")
        app.waitFor("Enter your email address")
        app.waitFor("Enter your password")
        // Nothing was recorded, so both errors come from checks the app makes before it sends
        // anything.
        assertTrue(app.standIn.requests.isEmpty())
        app.type("Password", "C")
        // One character is enough to clear the password error; waitUntil polls until no node shows
        // it and throws if it is still there after 5000 ms.
        app.compose.waitUntil(5_000) { app.compose.onAllNodesWithText("Enter your password").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        app.logIn(password = "not-the-password")
        // This is the message ApiStandIn.login puts in its 401 errors array for an unknown email
        // or a wrong password, so the test shows the app displays the server's text.
        app.waitFor("The email or password is incorrect.")
    }

    @Test
    fun refusedAccountShowsItsErrorCodeDialog() {
        app.logIn(email = "season@cookies.example")
        app.waitFor("The cookie season is not open for your council.")
    }

    @Test
    fun keptLoginSkipsTheLoginScreenAtTheNextStart() {
        app.logIn()
        app.waitFor("Olivia")
        app.start(text = "Olivia")
        // Home came up without a new log-in, and no node anywhere carries the login screen's
        // title.
        assertTrue(app.compose.onAllNodesWithText("Seller log in").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun forgotPasswordWithUnknownThenKnownEmail() {
        app.start()
        app.click("Forgot password?")
        app.type("Email", "nobody@cookies.example")
        app.click("Submit")
        app.waitFor("We couldn't find an account with that email address.")

        // The field still holds the rejected address, so it is found by that text and emptied
        // before the known one is typed.
        app.compose.onNodeWithText("nobody@cookies.example").performTextClearance()
        app.type("Email", "seller@cookies.example")
        app.click("Submit")
        app.waitFor("We sent a link to reset your password to:")
        app.compose.onNodeWithText("seller@cookies.example").assertExists()
        // Only the second address appears: the unknown one got an error reply and was not recorded
        // as a reset.
        assertEquals(listOf("seller@cookies.example"), app.standIn.passwordResets)
    }

    @Test
    fun setupHelpShowsItsItemsAndItsLinkOpensTheWebView() {
        app.start()
        app.click("Learn more")
        // After the first tap more than one node reads Learn more, so the last one in the
        // semantics tree is tapped.
        app.compose.onAllNodesWithText("Learn more").onLast().performClick()
        app.waitFor("Who can I contact for help?")
        app.compose.onNodeWithText("Which version of the app do I have?").assertExists()
        app.compose.onNodeWithText("How do I set up my account?").assertExists()
        app.click("Which version of the app do I have?")
        app.waitFor("App version 4.2.1")
        app.click("Who can I contact for help?")
        app.clickPhrase("Customer Service Portal")
        assertEquals(Urls.CONTACT_US_URL.value, app.webViewUrl())
    }

    @Test
    fun footerLinksOpenTheWebViewOnTheirUrls() {
        app.start()
        for ((link, url) in listOf("Privacy" to Urls.PRIVACY_URL, "Terms" to Urls.TERMS_URL, "Help" to Urls.HELP_URL)) {
            app.click(link)
            assertEquals(url.value, app.webViewUrl())
            // Back leaves the WebView for the login screen, where the next footer link is looked
            // for.
            Espresso.pressBack()
        }
    }
}
