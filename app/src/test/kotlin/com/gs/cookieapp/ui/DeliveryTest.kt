package com.gs.cookieapp.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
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
class DeliveryTest {
    @get:Rule
    val app = AppRule()

    /** A new order of [packages] Thin Mints, checked out to the delivery options. */
    private fun deliveryOptions(packages: Int = 4) {
        app.newOrder()
        app.plus("Thin Mints", packages)
        app.click("Checkout")
        app.waitFor("$12.99")
    }

    /** Ticks the delivery option titled [title]. */
    private fun choose(title: String) {
        val label = app.scrollTo(title).fetchSemanticsNode().boundsInRoot
        app.tap(app.compose.onAllNodes(isToggleable()).fetchSemanticsNodes().first { it.boundsInRoot.center.y in label.top - 20f..label.bottom + 30f }.id)
    }

    /** Ticks the round check box left of [text]. */
    private fun tick(text: String) {
        val label = app.scrollTo(text).fetchSemanticsNode().boundsInRoot
        app.tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.right <= label.left && it.boundsInRoot.center.y in label.top - 15f..label.bottom + 15f }.id)
    }

    /** Opens the (i) beside [title]. */
    private fun info(title: String) {
        val label = app.scrollTo(title).fetchSemanticsNode().boundsInRoot
        app.tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.left >= label.right - 1f && it.boundsInRoot.left < label.right + 40f && it.boundsInRoot.center.y in label.top..label.bottom }.id)
    }

    /** Ships the order and fills the address form. */
    private fun addressForm(packages: Int = 4, line: String = "233 S Wacker Dr", city: String = "Chicago", state: String = "Illinois", zip: String = "60606") {
        deliveryOptions(packages)
        choose("Ship cookies to customer")
        app.click("CONTINUE")
        app.waitFor("Where should we ship the cookies?")
        app.type("First name", "Mia")
        app.type("Last name", "Lopez")
        app.type("Phone", "3125550100")
        app.type("Address line 1", line)
        app.type("City", city)
        app.click("State")
        app.last(state)
        app.compose.onNodeWithText("Zip code").performTextInput(zip)
    }

    @Test
    fun deliveryOptionsShowTheOffersWithTheShippingCost() {
        deliveryOptions()
        listOf("Give cookies to customer now", "Deliver in person later", "Ship cookies to customer").forEach { app.scrollTo(it).assertExists() }
        assertTrue("POST /mobileapp/api/calculatePromotionOrder/emma123" in app.standIn.requests)
        app.compose.onNodeWithText("CONTINUE").assertIsNotEnabled()
    }

    @Test
    fun shippingFewerPackagesThanNeededShowsTheWarning() {
        deliveryOptions(packages = 2)
        choose("Ship cookies to customer")
        app.waitFor("Shipping needs at least 4 packages.")
        app.compose.onNodeWithText("Add more packages").assertExists()
        app.click("OK")
        app.compose.onNodeWithText("CONTINUE").assertIsNotEnabled()
    }

    @Test
    fun giveCookiesNowLoadsTheBoothsAndTakesOne() {
        deliveryOptions()
        choose("Give cookies to customer now")
        app.waitFor("Sold from booth")
        assertTrue("GET /mobileapp/api/boothlist/emma123" in app.standIn.requests)
        tick("Sold from booth")
        app.click("Choose booth")
        app.last("Fresh Market, Main entrance", substring = true)
        app.click("CONTINUE")
        app.waitFor("orderReview")
        app.compose.onNodeWithText("boothId=booth-1", substring = true).assertExists()
        app.compose.onNodeWithText("isSoldOutFromBooth=true", substring = true).assertExists()
    }

    @Test
    fun deliverInPersonLaterTakesItsDonateOrCancelChoice() {
        deliveryOptions()
        choose("Deliver in person later")
        app.compose.onNodeWithText("CONTINUE").assertIsNotEnabled()
        tick("Donate the cookies")
        app.compose.onNodeWithText("CONTINUE").assertIsEnabled()
        app.click("CONTINUE")
        app.waitFor("Deliver to customer")
    }

    @Test
    fun eachInfoOpensItsDeliveryInfoPage() {
        deliveryOptions()
        listOf("Give cookies to customer now" to "DELIVERY INFORMATION", "Deliver in person later" to "Make sure",
            "Ship cookies to customer" to "Shipping and handling fees").forEach { (option, page) ->
            info(option)
            app.waitFor(page)
            app.back()
            app.waitFor(option)
        }
    }

    @Test
    fun anEmptyRequiredFieldShowsItsError() {
        deliveryOptions()
        choose("Ship cookies to customer")
        app.click("CONTINUE")
        app.click("REVIEW ORDER")
        app.waitFor("Enter the first name")
        app.waitFor("Enter the address")
        assertTrue(app.standIn.requests.none { it.contains("validateAddress") })
    }

    @Test
    fun aKnownAddressGoesStraightOnToReview() {
        addressForm()
        app.click("REVIEW ORDER")
        app.waitFor("orderReview")
        assertEquals("233 S Wacker Dr", app.order.getDeliveryAddress().addressLine1)
        assertEquals("60606", app.order.getDeliveryAddress().zipCode)
    }

    @Test
    fun aNearAddressOffersTheRecommendedOneAndTakesTheChoice() {
        addressForm(line = "233 South Wacker", zip = "60606")
        app.click("REVIEW ORDER")
        app.waitFor("Recommended address")
        app.last("Use this address")
        app.waitFor("orderReview")
        assertEquals("233 S Wacker Dr", app.order.getDeliveryAddress().addressLine1)
    }

    @Test
    fun theEnteredAddressCanBeKeptOverTheRecommendedOne() {
        addressForm(line = "233 South Wacker", zip = "60606")
        app.click("REVIEW ORDER")
        app.waitFor("Recommended address")
        val entered = app.compose.onAllNodesWithText("Address as entered", substring = true).onLast().fetchSemanticsNode().boundsInRoot
        app.tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first { it.boundsInRoot.right <= entered.left + 1f && it.boundsInRoot.center.y in entered.top..entered.bottom }.id)
        app.last("Use this address")
        app.waitFor("orderReview")
        assertEquals("233 South Wacker", app.order.getDeliveryAddress().addressLine1)
    }

    @Test
    fun anUnknownAddressShowsTheUnvalidatedDialog() {
        addressForm(line = "9 Nowhere Ln", city = "Nowhere", zip = "11111")
        app.click("REVIEW ORDER")
        app.waitFor("We couldn't verify this address.")
        app.last("Ship to this address")
        app.waitFor("orderReview")
        assertEquals("9 Nowhere Ln", app.order.getDeliveryAddress().addressLine1)
    }

    @Test
    fun aStateWithExtraShippingShowsItsNotice() {
        addressForm(state = "Alaska")
        app.waitFor("Shipping to this state costs extra.")
    }

    @Test
    fun aTotalOfAHundredOrMoreOffersTheSeparateBillingAddress() {
        addressForm()
        assertTrue(app.compose.onAllNodesWithText("Is the billing address different?").fetchSemanticsNodes().isEmpty())
        app.back()
        app.back()
        app.plus("Thin Mints", 13)
        app.click("Checkout")
        app.waitFor("$17.99")
        choose("Ship cookies to customer")
        app.click("CONTINUE")
        app.scrollTo("Is the billing address different?").assertExists()
    }

    @Test
    fun aCookieSoldOutForHandDeliveryBlocksOnlyThatOption() {
        app.logIn()
        app.waitFor("Olivia")
        app.click("Olivia")
        app.waitFor("CONGRATULATIONS!")
        app.click("New cookie order")
        app.waitFor("Thin Mints")
        app.plus("Caramel Chocolate Chip", 4)
        app.click("Checkout")
        app.waitFor("$12.99")
        val boxes = app.compose.onAllNodes(isToggleable()).fetchSemanticsNodes().sortedBy { it.boundsInRoot.top }
        assertEquals(listOf(false, true, true), boxes.map { SemanticsProperties.Disabled !in it.config })
        assertTrue(app.compose.onAllNodesWithText("Sold out for shipping").fetchSemanticsNodes().isEmpty())
    }
}
