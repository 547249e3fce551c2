/*
 * Calls WelroBexComposables.renderBoard again with the composer it is given and the stored changed
 * flags, with the lowest bit set, passed through k_2.G.
 */
package app.ui.profile

import androidx.compose.runtime.Composer
import m2.k_2

/**
 * An R8 group of WelroBexComposables' lambdas that no file holds, written from its calls: kind 4 is the restart of
 * the empty board slot (renderBoard), which carries only the caller's changed flags.
 */
class SharedLambda(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = WelroBexComposables.renderBoard(k_2.G(changed or 1), composer)
}
