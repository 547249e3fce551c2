// ColorAlpha.withAlpha for a Compose Color (SwitchFunction's dashed outlines hand it AppColors' Color values): the
// colour with the given alpha, as the packed-long form does.
package app.graphics

import androidx.compose.ui.graphics.Color

fun ColorAlpha.Companion.withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
