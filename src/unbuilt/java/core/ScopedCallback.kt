/*
 * Render lambda that passes its captured enabled flag, callback and priority, together with the
 * given Renderer and the constant 1, to ActionHost.render.
 */
package core

import kotlin.jvm.internal.Lambda
import screens.ActionHost
import ui.Renderer

class ScopedCallback(
    val `$enabled`: Boolean,
    val `$callback`: () -> Unit,
    changed: Int,
    val `$priority`: Int
) : Lambda<Unit>(2),
    (Renderer, Int) -> Unit {
    override fun invoke(touch: Renderer, passType: Int) {
        ActionHost.render(`$enabled`, `$callback`, touch, 1, `$priority`)
    }
}
