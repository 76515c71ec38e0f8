package com.gs.cookieapp.ui

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onLast
import com.gs.cookieapp.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewOrderTest {
    @get:Rule
    val app = AppRule()

    /** Logs in as Emma (LBB baker) and opens a new order. */
    private fun newOrder() {
        app.logIn()
        app.waitFor("Emma")
        app.click("Emma")
        app.waitFor("118 packages to go!")
        app.click("New cookie order")
        app.waitFor("Thin Mints")
    }

    /** The tappable nodes right of the (last) text [name] in its row, left to right: −, then +. */
    private fun rowButtons(name: String): List<Int> {
        app.scrollTo(name)
        val label = app.compose.onAllNodesWithText(name).onLast().fetchSemanticsNode().boundsInRoot
        return app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.left >= label.right && it.boundsInRoot.center.y in label.top - 10f..label.top + 80f }
            .sortedBy { it.boundsInRoot.left }.map { it.id }
    }

    private fun tap(id: Int) {
        app.compose.onNode(SemanticsMatcher("node $id") { it.id == id }).performClick()
        app.compose.waitForIdle()
    }

    private fun last(text: String) {
        app.compose.onAllNodesWithText(text).onLast().performClick()
        app.compose.waitForIdle()
    }

    private fun plus(name: String, times: Int = 1) = repeat(times) { tap(rowButtons(name).last()) }
    private fun minus(name: String) = tap(rowButtons(name).first())

    /** The cookie's image: the tappable node left of its name. */
    private fun image(name: String) {
        val label = app.scrollTo(name).fetchSemanticsNode().boundsInRoot
        tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.right <= label.left && it.boundsInRoot.top <= label.top + 10f && it.boundsInRoot.bottom >= label.top }.id)
    }

    @Test
    fun newOrderListsTheBakersCookiesAndStepsTheCartTotal() {
        newOrder()
        assertTrue("GET /mobileapp/api/orderForm/emma123" in app.standIn.requests)
        assertTrue("order" in app.events)
        val top = listOf("Thin Mints", "Samoas", "Tagalongs").map { app.compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(top.sorted(), top)
        plus("Thin Mints", 2)
        plus("Toffee-tastic")
        app.waitFor("$19.00")
        minus("Thin Mints")
        app.waitFor("$13.00")
    }

    @Test
    fun cookieImageOpensItsDetailsAndAddToOrderSetsTheQuantity() {
        newOrder()
        image("Samoas")
        app.waitFor("COOKIE DETAILS")
        listOf("Nutrition Facts", "INGREDIENTS", "ALLERGY INFORMATION", "All our cookies have").forEach { app.scrollTo(it).assertExists() }
        assertTrue(app.compose.onAllNodesWithText("donated", substring = true).fetchSemanticsNodes().isEmpty())
        app.scrollTo("Add to order")
        minus("Samoas") // stays at 0
        plus("Samoas", 3)
        app.click("Add to order")
        app.waitFor("$18.00")
    }

    @Test
    fun aGiftBoxTakesCookiesUpToItsMaximumAndCanBeEditedAndRemoved() {
        newOrder()
        plus("Gift box")
        app.waitFor("Choose 4 packages (0 chosen)")
        plus("Thin Mints", 3)
        plus("Samoas")
        app.waitFor("The gift box is full.")
        app.scrollTo("Add to order").assertExists()
        app.type("Gift message", "Happy birthday")
        app.click("Add to order")
        app.waitFor("$29.00")
        app.click("Edit")
        app.waitFor("Happy birthday")
        last("Edit") // the sheet's
        app.waitFor("Choose 4 packages (4 chosen)")
        minus("Samoas")
        plus("Tagalongs")
        app.click("Update order")
        app.waitFor("$29.00")
        app.click("Edit")
        last("Remove")
        last("Remove") // the confirmation's
        app.compose.waitUntil(5_000) { app.compose.onAllNodesWithText("$29.00").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theCartListsTheLinesWithTheSubtotal() {
        newOrder()
        plus("Thin Mints", 2)
        plus("Gift box")
        plus("Samoas", 4)
        app.click("Add to order")
        app.waitFor("$41.00")
        app.click("$41.00")
        app.waitFor("Your order")
        app.compose.onNodeWithText("2 × Thin Mints").assertExists()
        app.compose.onNodeWithText("1 × Gift box").assertExists()
        app.compose.onNodeWithText("$29.00").assertExists()
        app.compose.onNodeWithText("SUBTOTAL").assertExists()
        app.compose.onNodeWithContentDescription("Close").performClick()
        app.compose.waitUntil(5_000) { app.compose.onAllNodesWithText("Your order").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun infoOpensCheckoutHelpWithItsFourAnswers() {
        newOrder()
        // the (i) beside the title
        val title = app.compose.onNodeWithText("NEW ORDER").fetchSemanticsNode().boundsInRoot
        tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first { it.boundsInRoot.left >= title.right - 1f && it.boundsInRoot.top < title.bottom }.id)
        listOf("How do I add cookies to an order?", "What is a gift box?", "What is a donation?", "How does my customer pay?").forEach { app.waitFor(it) }
    }

    @Test
    fun backWithCookiesInTheCartAsksToCancelTheOrder() {
        newOrder()
        plus("Thin Mints")
        app.back()
        app.waitFor("Do you want to cancel this order?")
        app.click("No")
        app.compose.onNodeWithText("Thin Mints").assertExists()
    }

    @Test
    fun checkoutGoesToDeliveryOptionsOrForADonationOnlyCartToReview() {
        newOrder()
        plus("Cookie Share donation")
        plus("Thin Mints")
        app.click("Checkout")
        app.waitFor("deliveryOptions")
        app.back()
        app.waitFor("Cookie Share donation")
        minus("Thin Mints")
        app.click("Checkout")
        app.waitFor("orderReview")
    }

    @Test
    fun aGiftBoxWithACookieThatCannotShipStopsCheckout() {
        newOrder()
        plus("Thin Mints")
        plus("Raspberry Rally")
        plus("Gift box")
        plus("Thin Mints", 4)
        app.click("Add to order")
        app.click("Checkout")
        app.waitFor("Choose how the cookies are delivered.")
    }
}
