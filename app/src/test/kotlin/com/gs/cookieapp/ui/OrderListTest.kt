package com.gs.cookieapp.ui

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.gs.cookieapp.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderListTest {
    @get:Rule
    val app = AppRule()

    /** Emma's home, then the order list of the section titled [section], loaded with [customer]'s order. */
    private fun orderList(section: String, customer: String) {
        app.emmaHome()
        app.click(section)
        // Waiting on the section name followed by "(" matches the list title with its count,
        // whatever that count is.
        app.waitFor("$section (")
        app.homeSlidOut()
        app.waitFor(customer)
    }

    @Test
    fun theToDeliverListShowsTheOrdersToDeliver() {
        orderList("Orders to deliver", "Henry Lopez")
        // A delivered customer must not appear among the orders still to deliver.
        assertTrue(app.compose.onAllNodesWithText("Ivy Chen", substring = true).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun theDeliveredListShowsTheDeliveredOrders() {
        orderList("Orders delivered", "Ivy Chen")
        app.scrollTo("1060 W Addison St, Chicago, IL 60613").assertExists()
        assertTrue(app.compose.onAllNodesWithText("Henry Lopez", substring = true).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun pullToRefreshReloadsTheList() {
        orderList("Approve for delivery", "Grace Miller")
        val before = app.standIn.requests.count { it.endsWith("getAllOrders/pendingApproval/emma123") }
        // The swipe goes to the scrollable list. Waiting up to 10 seconds for the count of list
        // requests to rise proves a reload beyond the first load.
        app.compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        app.compose.waitUntil(10_000) { app.standIn.requests.count { it.endsWith("getAllOrders/pendingApproval/emma123") } > before }
        app.waitFor("Grace Miller")
    }

    @Test
    fun anOrderOpensItsDetails() {
        orderList("Approve for delivery", "Grace Miller")
        app.click("Grace Miller")
        app.waitFor("Order #500101")
        // Opening an order fetches its details by section, seller id and order number.
        assertTrue("GET /mobileapp/api/getOrderDetails/pendingApproval/emma123/500101" in app.standIn.requests)
    }

    @Test
    fun anEndedSessionSignsOut() {
        orderList("Approve for delivery", "Grace Miller")
        app.standIn.expireSessions()
        // The refresh after the sessions expire surfaces a 401 message. OK then returns to log-in.
        app.compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        app.waitFor("401")
        app.last("OK")
        app.waitFor("Seller log in")
    }
}
