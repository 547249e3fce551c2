/*
 * Keeps every argument of one IconWithBadge call and repeats that call whenever it is invoked with
 * a composer.
 */
package app.tournament.ui

import androidx.compose.runtime.Composer

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import app.posts.PostsComposablesKt

/** A restart lambda; kind 1 recomposes PostsComposablesKt.IconWithBadge with its arguments. Written from its call. */
class ComposableFunction3(
    private val icon: ImageVector,
    private val size: Float,
    private val alignment: Alignment,
    private val onClick: () -> Any?,
    private val badge: Int,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored; the stored changed value, with its lowest bit set, goes through
     * k_2.G as the flags.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PostsComposablesKt.IconWithBadge(icon, size, alignment, onClick, badge, composer, m2.k_2.G(changed or 1), defaults)
}
