/*
 * Opens Discover friends from the drawer and reads the QR code the screen draws. shownImages walks
 * the layout tree by reflection to find each Image's BitmapPainter and its bitmap. decode runs
 * each bitmap through ZXing until one yields text, which must be the user's handle, ann. Both
 * helpers reach into Compose UI classes by reflection, so they depend on the names of the fields
 * and methods those classes have.
 */
package app.chat

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.AppNetwork
import backend.eventually
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalnemex.pokerx.ComposeTestSupport.allNodes
import com.zalnemex.pokerx.ComposeTestSupport.click
import com.zalnemex.pokerx.ComposeTestSupport.endScreen
import com.zalnemex.pokerx.ComposeTestSupport.idle
import com.zalnemex.pokerx.ComposeTestSupport.nodes
import com.zalnemex.pokerx.ComposeTestSupport.startLoggedIn
import com.zalnemex.pokerx.MainActivity
import com.zalnemex.pokerx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Discover friends from the start: the card shows the viewer's QR code (app.format.FetchRequest), which carries the PokerX ID. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFriendsQrCodeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val net = AppNetwork()
    private var activity: MainActivity? = null

    @After fun close() {
        endScreen(activity)
        net.backend.stop()
    }

    @Test
    fun theCardShowsTheViewersQrCodeCarryingThePokerXId() {
        val (activity, root) = startLoggedIn(net, "ann@example.com")
        this.activity = activity
        // The top bar's menu button (the top-left clickable with no text), then the drawer's Discover friends.
        nodes(root).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.boundsInRoot.left >= 0f &&
                allNodes(node).none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }.minBy { it.boundsInRoot.top * 10_000 + it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the drawer open before its entry is clicked.
        idle(1000)
        click(root, app.getString(R.string.SideMenu_DiscoverFriends))
        // Assigned inside the polled block, so the value decoded on the successful pass is kept
        // for the assertion.
        var code: String? = null
        // Images that are not QR codes decode to null and are skipped; polling repeats until the
        // code is drawn and readable.
        eventually { idle(); root.measureAndLayoutForTest(); code = shownImages(root).firstNotNullOfOrNull(::decode); code != null }
        assertEquals("ann", code)
    }

    /** The bitmaps the screen's Image composables draw (their paint modifiers' BitmapPainter). */
    private fun shownImages(root: ViewRootForTest): List<ImageBitmap> {
        // Collects a layout node and all its descendants depth-first, calling the node's internal
        // folded-children getter by reflection.
        fun walk(node: Any): List<Any> =
            listOf(node) + (node.javaClass.getMethod("getFoldedChildren\$ui").invoke(node) as List<*>).flatMap { walk(it!!) }
        // Reads each layout node's modifiers, and takes by reflection the painter field of any
        // modifier that declares one.
        return walk(root.semanticsOwner.rootSemanticsNode.layoutInfo).flatMap { (it as LayoutInfo).getModifierInfo() }
            .mapNotNull { info -> info.modifier.javaClass.declaredFields.firstOrNull { it.name == "painter" }?.run { isAccessible = true; get(info.modifier) } }
            .filterIsInstance<BitmapPainter>()
            .map { painter -> BitmapPainter::class.java.getDeclaredField("image").run { isAccessible = true; get(painter) as ImageBitmap } }
    }

    /**
     * Turns the bitmap's pixels into a ZXing luminance source, binarizes it and reads it as a QR
     * code; PURE_BARCODE tells ZXing the image holds only the code, with no surroundings.
     */
    private fun decode(image: ImageBitmap): String? {
        val bitmap = image.asAndroidBitmap()
        // One int per pixel, copied row by row with a stride equal to the width.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // runCatching turns ZXing's not-found and checksum exceptions into null, so images that
        // are not codes are simply skipped.
        return runCatching { QRCodeReader().decode(source, mapOf(DecodeHintType.PURE_BARCODE to true)).text }.getOrNull()
    }
}
