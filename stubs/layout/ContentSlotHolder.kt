package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Stand-in for the shrunk name layout.ContentSlotHolder: a constraints box's scope as the lowered table content reads it,
 * its largest width and height in dp. The box's content wraps its scope in it.
 */
class ContentSlotHolder(private val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun width(): Float = scope.maxWidth.value
    fun height(): Float = scope.maxHeight.value
}
