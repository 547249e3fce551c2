/*
 * Three-argument function object. With a null first argument it reads the display density and font
 * scale from the receiver view's resources on each call and combines them through w4.d_2. It then
 * passes the view and a consumer to a4.n0_2.a.a and returns that result; the consumer is built
 * from the combined value, the second argument's a field and the third argument as a callback. Any
 * non-null first argument calls hc.e_2.j() and returns null.
 */
package app.delegates

import androidx.compose.ui.platform.AndroidComposeView

class DensityFunction3 protected constructor() :
    kotlin.jvm.internal.o_2(0, null, null, null, 0), wk.n_2<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override operator fun invoke(owner: kotlin.Any?, constraints: kotlin.Any?, recompute: kotlin.Any?): kotlin.Any? {
        if (owner == null) {
            val constraintsValue = (constraints as g3.e_2).a
            val recomputeFn = recompute as Function1<Any?, Unit>
            val view = receiver as AndroidComposeView
            val viewClass = AndroidComposeView.K1
            val displayConfig = view.context.resources
            val screenDensity = displayConfig.displayMetrics.density
            val fontScale = displayConfig.configuration.fontScale
            val scaledDensity = w4.d_2(screenDensity, fontScale)
            val consumer = d3.c_2(scaledDensity, constraintsValue, recomputeFn)
            return a4.n0_2.a.a(view, null, consumer)
        } else {
            hc.e_2.j()
            return null
        }
    }
}
