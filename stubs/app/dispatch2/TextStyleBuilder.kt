package app.dispatch2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** TextStyle(color = .., textAlign = ..) for TextStyleParams (textAlign as the lowered int: 1 Left, 2 Right, 3 Center, 5 Start, 6 End). */
object TextStyleBuilder {
    @JvmStatic
    fun of(color: Long, textAlign: Int): TextStyle = TextStyle(
        color = Color(color.toULong()),
        textAlign = when (textAlign) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            // Compose's Justify is 4; this stub leaves it Unspecified.
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        },
    )
}
