/*
 * Exercises the new-order screen. It covers the listed cookies and running total, the details page
 * reached from a cookie's image, building, editing and removing a gift box, the cart sheet, the
 * help page, cancelling on back, and where checkout leads. Each test starts from app.newOrder.
 * Quantities change through the rule's plus and minus helpers, and each step is confirmed by
 * waiting for the total text it should produce. Controls without text, such as the image and the
 * (i), are found by their position relative to a labelled node.
 */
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

    /** The cookie's image: the tappable node left of its name. */
    private fun image(name: String) {
        val label = app.scrollTo(name).fetchSemanticsNode().boundsInRoot
        // The image is the first clickable node whose right edge is at or left of the label's left
        // edge, whose top is at most 10px below the label's top, and whose bottom reaches the
        // label's top, so that it shares the label's row.
        app.tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.right <= label.left && it.boundsInRoot.top <= label.top + 10f && it.boundsInRoot.bottom >= label.top }.id)
    }

    @Test
    fun newOrderListsTheBakersCookiesAndStepsTheCartTotal() {
        app.newOrder()
        assertTrue("GET /mobileapp/api/orderForm/emma123" in app.standIn.requests)
        assertTrue("order" in app.events)
        val top = listOf("Thin Mints", "Samoas", "Tagalongs").map { app.compose.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        // The names' top edges must already be in ascending order, so the cookies are listed in
        // this order.
        assertEquals(top.sorted(), top)
        app.plus("Thin Mints", 2)
        app.plus("Toffee-tastic")
        // Two packages of the first cookie and one of the second make $19.00. Taking one of the
        // first away gives $13.00, so the first costs $6.00 each and the second $19.00 − $12.00 =
        // $7.00.
        app.waitFor("$19.00")
        app.minus("Thin Mints")
        app.waitFor("$13.00")
    }

    @Test
    fun cookieImageOpensItsDetailsAndAddToOrderSetsTheQuantity() {
        app.newOrder()
        image("Samoas")
        app.waitFor("COOKIE DETAILS")
        listOf("Nutrition Facts", "INGREDIENTS", "ALLERGY INFORMATION", "All our cookies have").forEach { app.scrollTo(it).assertExists() }
        // The details for this cookie carry no donation text.
        assertTrue(app.compose.onAllNodesWithText("donated", substring = true).fetchSemanticsNodes().isEmpty())
        app.scrollTo("Add to order")
        app.minus("Samoas") // stays at 0
        app.plus("Samoas", 3)
        app.click("Add to order")
        // Three packages adding to $18.00 means this cookie also costs $6.00 each.
        app.waitFor("$18.00")
    }

    @Test
    fun aGiftBoxTakesCookiesUpToItsMaximumAndCanBeEditedAndRemoved() {
        app.newOrder()
        app.plus("Gift box")
        // An added gift box asks for four packages and starts with none chosen.
        app.waitFor("Choose 4 packages (0 chosen)")
        app.plus("Thin Mints", 3)
        app.plus("Samoas")
        // Three packages plus one fill the box, and the full message appears.
        app.waitFor("The gift box is full.")
        app.scrollTo("Add to order").assertExists()
        app.type("Gift message", "Happy birthday")
        app.click("Add to order")
        // The box alone makes the total $29.00.
        app.waitFor("$29.00")
        app.click("Edit")
        app.waitFor("Happy birthday")
        app.last("Edit") // the sheet's
        // Editing reopens the box with all four of its packages chosen. Swapping one cookie for
        // another keeps the count at four, so the total stays $29.00.
        app.waitFor("Choose 4 packages (4 chosen)")
        app.minus("Samoas")
        app.plus("Tagalongs")
        app.click("Update order")
        app.waitFor("$29.00")
        app.click("Edit")
        app.last("Remove")
        app.last("Remove") // the confirmation's
        // Removing the only line empties the cart, so the $29.00 total disappears. The wait allows
        // up to 5 seconds.
        app.compose.waitUntil(5_000) { app.compose.onAllNodesWithText("$29.00").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theCartListsTheLinesWithTheSubtotal() {
        app.newOrder()
        app.plus("Thin Mints", 2)
        app.plus("Gift box")
        app.plus("Samoas", 4)
        app.click("Add to order")
        // Two packages at $6.00 plus the $29.00 box give $41.00. Tapping that total opens the cart
        // sheet.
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
        app.newOrder()
        // the (i) beside the title
        val title = app.compose.onNodeWithText("NEW ORDER").fetchSemanticsNode().boundsInRoot
        // The (i) is the first clickable node that starts at or past the title's right edge (with
        // 1px slack) and whose top is above the title's bottom.
        app.tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first { it.boundsInRoot.left >= title.right - 1f && it.boundsInRoot.top < title.bottom }.id)
        listOf("How do I add cookies to an order?", "What is a gift box?", "What is a donation?", "How does my customer pay?").forEach { app.waitFor(it) }
        // the first question lies below the app bar, not under it
        val bar = app.compose.onNodeWithText("QUESTIONS AND ANSWERS").fetchSemanticsNode().boundsInRoot
        assertTrue(app.compose.onNodeWithText("How do I add cookies to an order?").fetchSemanticsNode().boundsInRoot.top >= bar.bottom)
    }

    @Test
    fun backWithCookiesInTheCartAsksToCancelTheOrder() {
        app.newOrder()
        app.plus("Thin Mints")
        app.back()
        // Backing out with a non-empty cart asks first. Answering No leaves the cart and screen as
        // they were.
        app.waitFor("Do you want to cancel this order?")
        app.click("No")
        app.compose.onNodeWithText("Thin Mints").assertExists()
    }

    @Test
    fun checkoutGoesToDeliveryOptionsOrForADonationOnlyCartToReview() {
        app.newOrder()
        app.plus("Cookie Share donation")
        app.plus("Thin Mints")
        app.click("Checkout")
        // A cart with a regular cookie goes from checkout to the delivery options.
        app.waitFor("Ship cookies to customer")
        app.back()
        app.waitFor("Cookie Share donation")
        app.minus("Thin Mints")
        app.click("Checkout")
        // With only the donation left, checkout skips delivery and goes straight to review.
        app.waitFor("PLACE ORDER")
    }

    @Test
    fun aGiftBoxWithACookieThatCannotShipStopsCheckout() {
        app.newOrder()
        app.plus("Thin Mints")
        app.plus("Raspberry Rally")
        app.plus("Gift box")
        app.plus("Thin Mints", 4)
        app.click("Add to order")
        app.click("Checkout")
        // Checkout must stop at the prompt asking how the cookies are delivered, instead of moving
        // on.
        app.waitFor("Choose how the cookies are delivered.")
    }
}
