/*
 * Wraps a ShaderBrush and an alpha as a ForegroundStyle, exposing it as the brush and reporting
 * ColorAlpha.Unspecified as its duration.
 */
package app.brush

import h3.Brush
import app.graphics.ColorAlpha
import h3.ShaderBrush

public data class BrushStyle(val value: ShaderBrush, override val alpha: Float) : ForegroundStyle {
  override val duration: Long
    get() = ColorAlpha.Unspecified

  override val brush: Brush
    get() = value
}
