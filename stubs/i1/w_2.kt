// Stand-in under the shrunk name i1.w_2 (androidx.compose.foundation.layout.BoxWithConstraintsScope): a constraints
// box's scope as the lowered seat table (app.poker.ui2.SectionContentLambda) reads it, its largest width (c) and height
// (b) in dp, whose getters Java sees only under mangled names. The box's content wraps its scope in it.
package i1

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class w_2(private val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun c(): Float = scope.maxWidth.value
    fun b(): Float = scope.maxHeight.value
}
