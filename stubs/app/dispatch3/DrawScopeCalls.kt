// Stand-in for the DrawScope calls SwitchFunction makes under the app's names: dp floats to pixels,
// and a rounded rectangle whose corner radius comes packed (x in the high 32 bits, y in the low).
package app.dispatch3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

internal fun DrawScope.toPx(dp: Float): Float = dp * density

internal fun DrawScope.drawRoundRect(color: Color, cornerRadius: Long, style: DrawStyle) =
    drawRoundRect(color = color, cornerRadius = CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()),
        Float.fromBits((cornerRadius and 0xffffffffL).toInt())), style = style)
