/*
 * Render lambda that passes its captured enabled flag and nested render callback, together with
 * the given Renderer and the constant 1, to ContentHost.render.
 */
package core

import kotlin.jvm.internal.Lambda
import screens.ContentHost
import ui.Renderer

class ScopedUnitCallback(
    val `$enabled`: Boolean,
    val `$callback`: (Renderer, Int) -> Unit,
    changed: Int
) : Lambda<Unit>(2),
    (Renderer, Int) -> Unit {
    override fun invoke(touch: Renderer, passType: Int) {
        ContentHost.render(`$enabled`, `$callback`, touch, 1)
    }
}
