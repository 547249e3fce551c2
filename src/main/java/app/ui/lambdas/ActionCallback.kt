/*
 * Strokes a rounded outline over the whole draw scope. It is a plain function object, so it can be
 * passed anywhere a DrawScope lambda is expected.
 */
package app.ui.lambdas

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.theme.AppColors

/**
 * The card picker's empty slot drawing (kind 8): a rounded outline where a chosen card will show.
 */
class ActionCallback(@JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The radius 4 and stroke width 2 are multiplied by density, so they act as dp: at density
        // 3 they become 12 px and 6 px.
        scope.drawRoundRect(color = AppColors.highlightColor, cornerRadius = CornerRadius(4 * scope.density),
            style = Stroke(width = 2 * scope.density))
    }
}
