/*
 * Routes a two-argument call to one of four fixed calls chosen by kind. Each call gets the three
 * stored values as its leading arguments. Kinds 0 to 2 treat the arguments as a Composer and an
 * int of changed flags. Any other kind treats them as two floats.
 */
package app.delegates

import androidx.compose.ui.platform.AndroidComposeView
import app.ui.f9
import androidx.compose.runtime.Composer

/**
 * Two-argument callback; the alternate constructor drops its int argument.
 */
class DispatchFunction2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.internal.r_2<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The function argument is stored as third, and the branch picked by kind decides how it is
     * cast.
     */
    constructor(first: Any?, second: Any?, function: Function2<*, *, *>?, ignored: Int, kind: Int) :
        this(first, second, function, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            // For example, changed = 2 gives (2 and 3) == 2, so shouldExecute receives false and
            // 0.
            val changed = (p2 as Number).toInt()
            // Bits 0 and 1 of changed decide whether the content must be composed; otherwise the
            // composer skips the group.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                a4.z1_2.a(
                    first as AndroidComposeView,
                    second as a4.j1_2,
                    third as Function2<Any?, Any?, Unit>,
                    composer,
                    0
                )
            } else composer.skipToGroupEnd()
            kotlin.Unit
        }
        1 -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            // Unlike kind 0, this branch never checks whether it can skip, and changed is read
            // only for its cast.
            a4.z1_2.a(
                first as z3.i1_2,
                second as a4.j1_2,
                third as Function2<Any?, Any?, Unit>,
                composer,
                m2.k_2.G(1)
            )
            kotlin.Unit
        }
        2 -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            // The composer is passed straight through, with the result of G(385) as the last
            // argument.
            f9.a(
                first as h9.l,
                second as x2.b,
                third as u2.c_2,
                composer,
                m2.k_2.G(385)
            )
            kotlin.Unit
        }
        else -> {
            // Only the first float is used; the second is converted but ignored.
            val dragX = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            kl.c0_2.u(
                first as kl.z,
                null,
                a1.j2_2(
                    dragX,
                    second as a1.n1_2,
                    third as h9.l,
                    null
                ),
                3
            )
            kotlin.Unit
        }
    }
}
