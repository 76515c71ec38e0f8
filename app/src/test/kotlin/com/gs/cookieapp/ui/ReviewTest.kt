package com.gs.cookieapp.ui

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.getbouncer.cardscan.ui.CardScanActivity
import com.getbouncer.cardscan.ui.CardScanActivityResult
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
class ReviewTest {
    @get:Rule
    val app = AppRule()

    /** A shipped order of 4 Thin Mints to a known address (Chicago, Illinois unless given), at its review. */
    private fun shippedReview(total: String = "$36.99", line: String = "233 S Wacker Dr", city: String = "Chicago", state: String = "Illinois", zip: String = "60606") {
        app.addressForm(line = line, city = city, state = state, zip = zip)
        app.click("REVIEW ORDER")
        app.waitFor(total) // the total that calculatePromotionOrder gave
    }

    private fun fill(field: String, text: String) {
        // The field is scrolled into view first, then text is typed into the node that matches the
        // same text.
        app.scrollTo(field)
        app.compose.onNodeWithText(field).performTextInput(text)
    }

    /** Picks [option] in the menu of [field], which a pick of the field before may have opened. */
    private fun pick(field: String, option: String) {
        // The field's menu is opened only when no node shows the option yet. last then taps the
        // final node that matches the option.
        if (app.compose.onAllNodesWithText(option).fetchSemanticsNodes().isEmpty()) app.click(field)
        app.last(option)
    }

    /** Fills the payment form with [card] (a phone only where the order is delivered), and places the order. */
    private fun payWith(card: String = "4111111111111111", phone: Boolean = true, email: String = "mia@example.com") {
        fill("Card number", card)
        fill("CVV", "123")
        pick("Year", "2029")
        pick("Month", "04 - April")
        fill("First name", "Mia")
        fill("Last name", "Lopez")
        if (phone) fill("Phone", "3125550100")
        fill("Email for the receipt", email)
        fill("Zip code", "60606")
        app.click("PLACE ORDER")
    }

    @Test
    fun aShippedOrderReviewShowsTheLinesTotalsAndAddress() {
        shippedReview()
        // The figures add up as four packages at $6.00, making $24.00, plus $12.99, giving the
        // $36.99 total.
        listOf("4 × Thin Mints", "SUBTOTAL", "$12.99", "$36.99", "SHIP TO").forEach { app.scrollTo(it).assertExists() }
        app.compose.onNodeWithText("Mia Lopez", substring = true).assertExists()
        app.compose.onNodeWithText("233 S Wacker Dr", substring = true).assertExists()
        // The default Illinois address carries no surcharge line.
        app.compose.onNodeWithText("Shipping surcharge").assertDoesNotExist()
    }

    @Test
    fun aShippedOrderToAlaskaShowsTheSurchargeInItsTotal() {
        shippedReview("$46.99", "3000 W Northern Lights Blvd", "Anchorage", "Alaska", "99517")
        app.scrollTo("Shipping surcharge").assertExists()
        // The Alaska total of $46.99 is the usual $36.99 plus this $10.00 surcharge.
        app.scrollTo("$10.00").assertExists()
    }

    /** A hand-delivered order of 4 Thin Mints from a booth, at its review. */
    private fun handDeliveredReview() {
        app.deliveryOptions()
        app.choose("Give cookies to customer now")
        app.waitFor("Sold from booth")
        app.tick("Sold from booth")
        app.click("Choose booth")
        app.last("Fresh Market, Main entrance", substring = true)
        app.click("CONTINUE")
        app.waitFor("Grocery store entrance")
        app.scrollTo("Grocery store entrance", substring = true).assertExists()
    }

    @Test
    fun aHandDeliveredOrderIsPlacedAndAsksWhetherTheCookiesWereGiven() {
        handDeliveredReview()
        payWith(phone = false)
        // Placing the order is given a longer wait than the default.
        app.waitFor("Did you give the cookies to your customer?", 20_000)
        app.click("YES")
        app.waitFor("The cookies are delivered.")
        app.click("DONE")
        // Home showed 118 packages to go before this order and 114 after, so the four delivered
        // packages count toward the goal.
        app.waitFor("114 packages to go!")
    }

    @Test
    fun theCardFormChecksItsFieldsAndSendsNothing() {
        shippedReview()
        pick("Year", "2026")
        pick("Month", "01 - January") // passed: it can't be chosen
        app.click("PLACE ORDER")
        app.waitFor("Enter the card number")
        app.waitFor("Choose the month")
        // Failed field checks send neither a card tokenization nor a placeOrder request.
        assertTrue(app.standIn.requests.none { it.contains("braintree") || it.contains("placeOrder") })
    }

    @Test
    fun placeOrderTokenizesTheCardPlacesTheOrderAndHomeCountsIt() {
        shippedReview()
        payWith()
        app.waitFor("ORDER PLACED!", 20_000)
        assertTrue("POST /braintree/merchants/cookie-sale/client_api/v1/payment_methods/credit_cards" in app.standIn.requests)
        // Both the card tokenization and the order placement must have been requested.
        assertTrue("POST /mobileapp/api/emma123/placeOrder" in app.standIn.requests)
        app.compose.onNodeWithText("600001").assertExists()
        app.compose.onNodeWithText("mia@example.com", substring = true).assertExists()
        app.compose.onNodeWithText("The cookies will be shipped.").assertExists()
        app.click("DONE")
        // The online sold count goes from 12 on home to 16, adding the four shipped packages. The
        // cart is emptied afterwards.
        app.waitFor("Sold online: 16")
        assertTrue(app.order.getCookiesOrder().isEmpty())
    }

    @Test
    fun aReceiptEmailWithATrailingSpaceIsTakenAsTyped() {
        shippedReview()
        // The trailing space is passed as it is, and the order must still be placed.
        payWith(email = "mia@example.com ")
        app.waitFor("ORDER PLACED!", 20_000)
    }

    @Test
    fun aRefusedPaymentShowsTheFailureDialogWithSendAgain() {
        shippedReview()
        payWith(card = "4111111111111112")
        app.waitFor("Payment failed")
        app.compose.onNodeWithText("Send again").assertExists()
        // A refused card stops before the order placement request is made.
        assertTrue(app.standIn.requests.none { it.contains("placeOrder") })
    }

    @Test
    fun aScannedCardFillsTheNumberMonthAndYear() {
        shippedReview()
        // The scan result is handed over before Scan card is tapped, and answerStartedActivity
        // completes the started activity with it. The month "4" and year "29" must show as "04 -
        // April" and "2029".
        CardScanActivity.presentCard(CardScanActivityResult("4111111111111111", null, "4", "29", "Visa", null, "Mia Lopez"))
        app.click("Scan card")
        app.answerStartedActivity()
        app.waitFor("04 - April")
        app.compose.onNodeWithText("•".repeat(16)).assertExists() // the number, masked
        app.compose.onNodeWithText("2029").assertExists()
    }

    @Test
    fun theEditDialogGoesBackToTheItemsOrTheDelivery() {
        shippedReview()
        app.click("Edit order")
        app.click("Change the address")
        app.waitFor("Where should we ship the cookies?")
        app.click("REVIEW ORDER")
        app.waitFor("$36.99")
        app.click("Edit order")
        app.click("Change the cookies")
        app.waitFor("Checkout")
        // "Change the address" returns to the address form, and a new review keeps the $36.99
        // total. "Change the cookies" returns to the cart with its items.
        app.scrollTo("Thin Mints").assertExists()
    }

    @Test
    fun orderCancellationEmptiesTheCartOnYesAndKeepsItOnNoThanks() {
        shippedReview()
        app.click("Cancel")
        app.last("Yes, cancel")
        app.waitFor("No thanks")
        app.click("No thanks")
        app.waitFor("PLACE ORDER")
        // "No thanks" keeps the cart. The quantity is a Double, so it is compared with 4.0.
        assertEquals(4.0, app.order.getCookiesOrder().first { it.code == "tmint" }.quantity)
        app.click("Cancel")
        app.last("Yes, cancel")
        app.waitFor("No thanks")
        // Confirming in the follow-up prompt empties the cart and returns home to the full 118
        // packages to go.
        app.last("Yes, cancel")
        app.waitFor("118 packages to go!")
        assertTrue(app.order.getCookiesOrder().isEmpty())
    }
}
