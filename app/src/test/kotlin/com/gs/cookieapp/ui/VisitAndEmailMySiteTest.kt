/*
 * Robolectric tests of the home screen's Visit my site and Email my site flows for one seller
 * profile. The QR test reads the code back from a screenshot with ZXing and checks its link. It
 * then long-presses the code's centre and reads the clipboard and the latest toast. The e-mail
 * tests check the form's errors and the e-mail the server records. They also check that the
 * privacy link is drawn visibly and opens the WebView.
 */
package com.gs.cookieapp.ui

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.gs.cookieapp.AppRule
import com.gs.cookieapp.utils.enums.Urls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisitAndEmailMySiteTest {
    @get:Rule
    val app = AppRule()

    /** Reads the QR code off the screen, as a phone's camera would. */
    private fun scanScreen(): Result {
        // The screenshot is also written under target. Its pixels are copied row by row with the
        // bitmap's width as stride, turned into luminance and thresholded by HybridBinarizer;
        // decode throws ZXing's NotFoundException when it finds no code.
        val bitmap = app.screenshot(File("target/visit-my-site.png"))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
    }

    @Test
    fun visitMySiteShowsTheSitesQrCodeAndCopiesItsLink() {
        app.emmaHome()
        app.click("Visit my site")
        app.waitFor("scan the code")
        val scan = scanScreen()
        assertEquals("https://mobile.troopapp.example/scout/emma123?fpkp=1", scan.text)

        // Centre of the result points, the code's finder patterns in bitmap pixels: points at
        // (100,100), (300,100) and (100,300) give (166.7, 166.7).
        val center = Offset(scan.resultPoints.map { it.x }.average().toFloat(), scan.resultPoints.map { it.y }.average().toFloat())
        // Touch input works in the root node's own coordinates, so the root's window position is
        // subtracted from the screenshot point, which is taken as a window position.
        val root = app.compose.onRoot().fetchSemanticsNode().positionInWindow
        app.compose.onRoot().performTouchInput { longClick(center - root) }
        app.compose.waitForIdle()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
        // A missing clip gives the text "null", so the assertion fails with a message instead of
        // throwing.
        assertEquals(scan.text, clipboard.primaryClip?.getItemAt(0)?.text.toString())
        assertEquals("Link copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emailMySiteChecksItsFieldsAndSendsTheLink() {
        app.emmaHome()
        app.click("Email my site")
        app.waitFor("First name")
        app.click("Send")
        app.waitFor("Enter the first name")
        app.type("First name", "Grace")
        app.type("Last name", "Miller")
        app.type("Email", "not-an-email")
        app.click("Send")
        app.waitFor("Enter a valid email address")
        // ApiStandIn.shareEmail records only the e-mails it accepts, so this shows none was
        // accepted, not that no request was sent.
        assertTrue(app.standIn.sentEmails.isEmpty())

        app.type("not-an-email", "@mail.example")
        app.click("Send")
        app.waitFor("Your digital cookie site")
        app.waitFor("not-an-email@mail.example")
        // single throws unless exactly one e-mail was recorded, so a second send also fails the
        // test.
        assertEquals("emma123", app.standIn.sentEmails.single().get("siteId").asString)
        assertEquals("Grace", app.standIn.sentEmails.single().get("firstName").asString)
        app.click("DONE")
        app.waitFor("118 packages to go!")
    }

    @Test
    fun emailMySitePrivacyLinkOpensTheWebView() {
        app.emmaHome()
        app.click("Email my site")
        val link = app.compose.onNodeWithText("Privacy statement").fetchSemanticsNode().boundsInWindow
        val shot = app.screenshot(File("target/email-my-site.png"))
        // Walks the pixels on the horizontal line through the link's centre across its width; any
        // one that is not pure white shows the text is drawn on the white page.
        assertTrue("the link shows on the white page", (link.left.toInt() until link.right.toInt()).any { shot.getPixel(it, link.center.y.toInt()) != Color.WHITE })
        app.click("Privacy statement")
        assertEquals(Urls.PRIVACY_URL.value, app.webViewUrl())
    }
}
