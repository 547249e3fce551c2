// Painter helpers for the Java stand-ins in stubs/ (constructors Java cannot call).
package uistub

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    @JvmStatic fun bitmap(bitmap: ImageBitmap): Painter = BitmapPainter(bitmap)
}
