package com.gs.cookieapp.ui

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    @get:Rule
    val app = AppRule()

    /** Logs in and picks [profile] in the profile dialog that opens for an account with several. */
    private fun home(profile: String = "Emma") {
        app.logIn()
        app.waitFor(profile)
        app.click(profile)
        // The greeting with the picked name confirms that this profile's home is showing.
        app.waitFor("Hi, $profile")
    }

    @Test
    fun homeShowsTheProfilesDashboardAndOrderSections() {
        home()
        app.waitFor("118 packages to go!")
        app.compose.onNodeWithText("Sold online: 12").assertExists()
        app.compose.onNodeWithText("Approve for delivery").assertExists()
        assertTrue("home" in app.events)
        // Home must have fetched the latest orders under the picked profile's id.
        assertTrue("GET /mobileapp/api/getLatestOrders/emma123" in app.standIn.requests)
    }

    @Test
    fun switchingProfileReloadsHomeWithItsSite() {
        home()
        app.waitFor("118 packages to go!")
        app.click("Switch profile")
        app.click("Olivia")
        app.waitFor("Hi, Olivia")
        app.waitFor("CONGRATULATIONS!")
        // The switch must fetch the dashboard under the new profile's id, not the first one's.
        assertTrue("GET /mobileapp/api/girlDashboard/olivia456" in app.standIn.requests)
    }

    @Test
    fun closedSeasonDisablesNewOrder() {
        home("Ava")
        // This profile's dashboard reports a closed season, and the new-order button shows "Season
        // over" and is disabled.
        app.waitFor("The cookie season is over")
        app.compose.onNodeWithText("Season over").assertIsNotEnabled()
    }

    @Test
    fun pullToRefreshReloadsTheDashboard() {
        home()
        app.waitFor("118 packages to go!")
        // Counting dashboard requests before the swipe shows that it caused a new request, since
        // the first load already made one.
        val before = app.standIn.requests.count { it.endsWith("girlDashboard/emma123") }
        app.compose.onRoot().performTouchInput { swipeDown() }
        app.compose.waitForIdle()
        app.waitFor("118 packages to go!")
        assertTrue(app.standIn.requests.count { it.endsWith("girlDashboard/emma123") } > before)
    }

    @Test
    fun sectionTitleOpensItsOrderList() {
        home()
        app.waitFor("118 packages to go!")
        app.click("Approve for delivery")
        // The list title carries the section's count in parentheses. Here one order is pending.
        app.waitFor("Approve for delivery (1)")
        app.compose.onNodeWithText("Grace Miller", substring = true).assertExists()
        app.compose.onNodeWithText("5 packages", substring = true).assertExists()
        assertTrue("GET /mobileapp/api/getAllOrders/pendingApproval/emma123" in app.standIn.requests)
    }

    @Test
    fun legalLinksOpenTheWebView() {
        home()
        app.waitFor("118 packages to go!")
        app.click("Terms")
        assertEquals(Urls.TERMS_URL.value, app.webViewUrl())
    }

    @Test
    fun signOutEndsTheSessionAndReturnsToLogin() {
        home()
        app.waitFor("118 packages to go!")
        // the sign-out icon: the tappable node without text at the top right
        app.compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
            .minBy { it.boundsInRoot.top - it.boundsInRoot.right }
            .let { node -> app.compose.onNode(hasClickAction() and SemanticsMatcher("sign out") { it.id == node.id }).performClick() }
        // Sign-out asks for confirmation before ending the session.
        app.click("Yes")
        app.waitFor("Seller log in")
        // The logout must be the last request, so nothing was fetched after leaving.
        assertEquals("POST /mobileapp/api/logout", app.standIn.requests.last())
        app.start()
    }

    @Test
    fun anEndedSessionSignsOut() {
        home()
        app.waitFor("118 packages to go!")
        // With the server's sessions expired, the refresh that follows must lead to the expiry
        // message and then back to log-in.
        app.standIn.expireSessions()
        app.compose.onRoot().performTouchInput { swipeDown() }
        app.waitFor("Your session has expired. Please log in again.")
        app.click("OK")
        app.waitFor("Seller log in")
    }
}
