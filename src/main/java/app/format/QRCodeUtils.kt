package app.format

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's QR codes: [FetchRequest] (whose log lines name QRCodeUtils) renders one; the discover-friends card shows the
 * viewer's. Written from those two.
 */
object QRCodeUtils {
    /** [text] as a QR code, [darkColor] on [lightColor], rendered off the main thread; null when it cannot be rendered. */
    @Suppress("UNCHECKED_CAST")
    suspend fun generate(text: String, darkColor: Color, lightColor: Color): ImageBitmap? = withContext(
        Dispatchers.Default,
        FetchRequest(text, darkColor.value.toLong(), lightColor.value.toLong(), null) as suspend CoroutineScope.() -> ImageBitmap?,
    )
}
