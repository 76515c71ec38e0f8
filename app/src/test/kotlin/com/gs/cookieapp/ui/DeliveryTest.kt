/*
 * Drives the delivery step of checkout through AppRule. It covers the three delivery options, the
 * booth, donate and shipping paths, the info pages, the address form and its validation outcomes,
 * the billing-address question and an option that is sold out. Each test starts from a helper that
 * reaches the needed screen, either deliveryOptions or addressForm. It then checks both the
 * visible text and app.standIn.requests, whose entries the assertions expect in the shape "METHOD
 * /path". Controls without their own text are found by where they sit relative to a labelled node,
 * as in info.
 */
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

    /** Opens the (i) beside [title]. */
    private fun info(title: String) {
        val label = app.scrollTo(title).fetchSemanticsNode().boundsInRoot
        // The label is scrolled into view first so its bounds can be compared with the on-screen
        // clickables. The (i) is the first clickable node whose left edge lies from 1px before to
        // 40px past the label's right edge, with its vertical centre inside the label's height.
        // first throws if no node matches.
        app.tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.left >= label.right - 1f && it.boundsInRoot.left < label.right + 40f && it.boundsInRoot.center.y in label.top..label.bottom }.id)
    }

    @Test
    fun deliveryOptionsShowTheOffersWithTheShippingCost() {
        app.deliveryOptions()
        listOf("Give cookies to customer now", "Deliver in person later", "Ship cookies to customer").forEach { app.scrollTo(it).assertExists() }
        // Opening the options screen must have requested the promotion calculation for this
        // seller.
        assertTrue("POST /mobileapp/api/calculatePromotionOrder/emma123" in app.standIn.requests)
        // Nothing is chosen yet, so CONTINUE starts disabled.
        app.compose.onNodeWithText("CONTINUE").assertIsNotEnabled()
    }

    @Test
    fun shippingFewerPackagesThanNeededShowsTheWarning() {
        // Two packages is below the minimum of four that the warning names.
        app.deliveryOptions(packages = 2)
        app.choose("Ship cookies to customer")
        app.waitFor("Shipping needs at least 4 packages.")
        app.compose.onNodeWithText("Add more packages").assertExists()
        app.click("OK")
        // Dismissing the warning leaves shipping unusable, so CONTINUE stays disabled.
        app.compose.onNodeWithText("CONTINUE").assertIsNotEnabled()
    }

    @Test
    fun giveCookiesNowLoadsTheBoothsAndTakesOne() {
        app.deliveryOptions()
        app.choose("Give cookies to customer now")
        app.waitFor("Sold from booth")
        // Choosing hand delivery must load this seller's booth list before the booth checkbox
        // appears.
        assertTrue("GET /mobileapp/api/boothlist/emma123" in app.standIn.requests)
        app.tick("Sold from booth")
        app.click("Choose booth")
        app.last("Fresh Market, Main entrance", substring = true)
        app.click("CONTINUE")
        app.waitFor("PLACE ORDER")
        // The review that follows must show the chosen booth's text.
        app.scrollTo("Grocery store entrance", substring = true).assertExists()
    }

    @Test
    fun deliverInPersonLaterTakesItsDonateOrCancelChoice() {
        app.deliveryOptions()
        app.choose("Deliver in person later")
        // Choosing this option alone does not enable CONTINUE; ticking one of its choices does.
        app.compose.onNodeWithText("CONTINUE").assertIsNotEnabled()
        app.tick("Donate the cookies")
        app.compose.onNodeWithText("CONTINUE").assertIsEnabled()
        app.click("CONTINUE")
        app.waitFor("Deliver to customer")
    }

    @Test
    fun eachInfoOpensItsDeliveryInfoPage() {
        app.deliveryOptions()
        // Each pair is an option and a text expected on its info page. After each page the test
        // goes back and waits for the option again, so the next tap starts from the options
        // screen.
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
        app.deliveryOptions()
        app.choose("Ship cookies to customer")
        app.click("CONTINUE")
        app.click("REVIEW ORDER")
        app.waitFor("Enter the first name")
        app.waitFor("Enter the address")
        // Empty required fields show their errors before any address validation request is made.
        assertTrue(app.standIn.requests.none { it.contains("validateAddress") })
    }

    @Test
    fun aKnownAddressGoesStraightOnToReview() {
        app.addressForm()
        app.click("REVIEW ORDER")
        app.waitFor("PLACE ORDER")
        assertEquals("233 S Wacker Dr", app.order.getDeliveryAddress().addressLine1)
        assertEquals("60606", app.order.getDeliveryAddress().zipCode)
    }

    @Test
    fun aNearAddressOffersTheRecommendedOneAndTakesTheChoice() {
        // A different spelling of the known street gets the recommended form offered. Taking it
        // stores the recommended line in the order.
        app.addressForm(line = "233 South Wacker", zip = "60606")
        app.click("REVIEW ORDER")
        app.waitFor("Recommended address")
        app.last("Use this address")
        app.waitFor("PLACE ORDER")
        assertEquals("233 S Wacker Dr", app.order.getDeliveryAddress().addressLine1)
    }

    @Test
    fun theEnteredAddressCanBeKeptOverTheRecommendedOne() {
        app.addressForm(line = "233 South Wacker", zip = "60606")
        app.click("REVIEW ORDER")
        app.waitFor("Recommended address")
        val entered = app.compose.onAllNodesWithText("Address as entered", substring = true).onLast().fetchSemanticsNode().boundsInRoot
        // The choice for the entered address sits to the left of its label. It is the first
        // clickable node that ends at or before the label's left edge (with 1px slack) and whose
        // vertical centre lies within the label.
        app.tap(app.compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first { it.boundsInRoot.right <= entered.left + 1f && it.boundsInRoot.center.y in entered.top..entered.bottom }.id)
        app.last("Use this address")
        app.waitFor("PLACE ORDER")
        // Keeping the entered address stores the line exactly as it was typed.
        assertEquals("233 South Wacker", app.order.getDeliveryAddress().addressLine1)
    }

    @Test
    fun anUnknownAddressShowsTheUnvalidatedDialog() {
        app.addressForm(line = "9 Nowhere Ln", city = "Nowhere", zip = "11111")
        app.click("REVIEW ORDER")
        app.waitFor("We couldn't verify this address.")
        app.last("Ship to this address")
        app.waitFor("PLACE ORDER")
        assertEquals("9 Nowhere Ln", app.order.getDeliveryAddress().addressLine1)
    }

    @Test
    fun aStateWithExtraShippingShowsItsNotice() {
        app.addressForm(state = "Alaska")
        // Picking this state alone brings up the surcharge notice, before any review.
        app.waitFor("Shipping to this state costs extra.")
    }

    @Test
    fun aTotalOfAHundredOrMoreOffersTheSeparateBillingAddress() {
        app.addressForm()
        // The default cart is below the threshold, so the billing question must be absent.
        assertTrue(app.compose.onAllNodesWithText("Is the billing address different?").fetchSemanticsNodes().isEmpty())
        // Two back steps return from the address form to the cart so that more packages can be
        // added.
        app.back()
        app.back()
        app.plus("Thin Mints", 13)
        app.click("Checkout")
        app.waitFor("$17.99")
        app.choose("Ship cookies to customer")
        app.click("CONTINUE")
        app.scrollTo("Is the billing address different?").assertExists()
    }

    @Test
    fun aCookieSoldOutForHandDeliveryBlocksOnlyThatOption() {
        // Logs in under a different profile, whose cart of four packages of one cookie is blocked
        // for a single delivery option.
        app.logIn()
        app.waitFor("Olivia")
        app.click("Olivia")
        app.waitFor("CONGRATULATIONS!")
        app.click("New cookie order")
        app.waitFor("Thin Mints")
        app.plus("Caramel Chocolate Chip", 4)
        app.click("Checkout")
        app.waitFor("$12.99")
        // The checkboxes are sorted top to bottom so that each position matches one option.
        val boxes = app.compose.onAllNodes(isToggleable()).fetchSemanticsNodes().sortedBy { it.boundsInRoot.top }
        // Disabled is present in a node's semantics config only while the node is disabled.
        // Mapping its absence to true makes the expected list read "only the top option is
        // blocked".
        assertEquals(listOf(false, true, true), boxes.map { SemanticsProperties.Disabled !in it.config })
        // No shipping sold-out notice appears, so shipping itself is not blocked.
        assertTrue(app.compose.onAllNodesWithText("Sold out for shipping").fetchSemanticsNodes().isEmpty())
    }
}
