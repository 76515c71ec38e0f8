package com.gs.cookieapp.ui

import androidx.compose.ui.test.onAllNodesWithText
import com.google.gson.JsonParser
import com.gs.cookieapp.AppRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDetailsTest {
    @get:Rule
    val app = AppRule()

    /** Emma's home, then the details of [customer]'s order, opened from its home section. */
    private fun details(customer: String, orderNumber: String) {
        app.emmaHome()
        app.click(customer)
        app.waitFor("Order #$orderNumber")
        app.homeSlidOut()
    }

    @Test
    fun anOrderShowsItsDetails() {
        details("Grace Miller", "500101")
        // Each text is matched as a substring after scrolling, so it may be part of a longer node,
        // such as the address spread over two lines.
        listOf("12/14/2026", "DAYS LEFT TO APPROVE", "233 S Wacker Dr\nChicago, IL 60606", "Thin Mints", "$30.00", "Free", "grace.miller@mail.example")
            .forEach { app.scrollTo(it, substring = true).assertExists() }
    }

    @Test
    fun approveMovesTheOrderToDeliver() {
        details("Grace Miller", "500101")
        app.click("Approve")
        app.waitFor("The order is approved.")
        // The approval must have been posted to the server under this seller's id.
        assertTrue("POST /mobileapp/api/approveOrder/emma123" in app.standIn.requests)
        app.last("OK")
        app.waitFor("Hi, Emma")
        // home again: none to approve, two to deliver
        app.waitFor("Total (0)")
        app.waitFor("Total (2)")
    }

    @Test
    fun declineAsksFirstThenDeclines() {
        details("Grace Miller", "500101")
        app.click("Decline")
        app.waitFor("Decline this order?")
        // The confirmation must come first: no decline request is sent until Yes is tapped.
        assertTrue(app.standIn.requests.none { "declineOrder" in it })
        app.last("Yes")
        app.waitFor("The order is declined.")
        assertTrue("POST /mobileapp/api/declineOrder/emma123" in app.standIn.requests)
    }

    @Test
    fun markAsDeliveredAsksFirstThenDelivers() {
        details("Henry Lopez", "500102")
        // This order is already approved, so its screen offers delivery instead of approval.
        app.waitFor("Approved 12/11/2026")
        app.click("Mark as delivered")
        app.waitFor("Did you give the cookies to your customer?")
        app.last("Yes")
        app.waitFor("The order is marked as delivered.")
        assertTrue("POST /mobileapp/api/markOrderAsDelivered/emma123" in app.standIn.requests)
    }

    @Test
    fun anOrderChangedElsewhereShowsTheError() {
        details("Grace Miller", "500101")
        // Approving the order in a second session first means this screen's approve reaches an
        // order that is no longer pending.
        approveElsewhere("500101")
        app.click("Approve")
        app.waitFor("Order 500101 can't be changed in its current state.")
        app.last("OK")
        // OK must close the error, so the message disappears within 5 seconds.
        app.compose.waitUntil(5_000) { app.compose.onAllNodesWithText("can't be changed", substring = true).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun anEndedSessionSignsOut() {
        details("Grace Miller", "500101")
        app.standIn.expireSessions()
        app.click("Approve")
        // With the session expired, the approve call surfaces a 401 message before returning to
        // log-in.
        app.waitFor("401")
        app.last("OK")
        app.waitFor("Seller log in")
    }

    /** The order approved through another session of the same seller, as from a second phone. */
    private fun approveElsewhere(orderNumber: String) {
        // Posts the body with a bearer header and returns the reply text. The token is empty by
        // default, for the log-in call. HttpURLConnection throws on an error status when
        // inputStream is read, which fails the test.
        fun post(path: String, body: String, token: String = ""): String {
            val connection = URL(app.standIn.baseUrl + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.outputStream.use { it.write(body.toByteArray()) }
            return connection.inputStream.bufferedReader().readText()
        }
        // The log-in body is form-encoded. The token field of its JSON reply authorizes the
        // approve call that follows.
        val login = post("mobileapp/api/login", "uid=seller%40cookies.example&credential=Cookies2026%21")
        post("mobileapp/api/approveOrder/emma123", """{"orderNumber":"$orderNumber"}""", JsonParser.parseString(login).asJsonObject["token"].asString)
    }
}
