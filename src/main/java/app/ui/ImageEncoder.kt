/*
 * Shrinks a bitmap to fit a box, keeping its aspect ratio, then writes it as JPEG bytes.
 */
package app.ui

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** JPEG bytes of a bitmap scaled down (never up) to fit maxWidth x maxHeight. */
object ImageEncoder {
    @JvmStatic
    fun compress(bitmap: Bitmap, maxWidth: Int, maxHeight: Int, jpegQuality: Int): ByteArray {
        // Fitting 4000x3000 into 1280x1280 gives min(1, 0.32, 0.43) = 0.32, so 1280x960. The 1
        // keeps smaller images at their size.
        val scale = minOf(1f, maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } else {
            bitmap
        }
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)
        return out.toByteArray()
    }
}
