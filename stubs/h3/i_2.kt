// Stand-in under the shrunk name h3.i_2, compose's AndroidPathEffect (final, so not extended here): made by the first
// commit's Java draw lambdas from a platform path effect, it holds the compose PathEffect that wraps it.
package h3

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

class i_2(nativePathEffect: android.graphics.PathEffect) {
    @JvmField val effect: PathEffect = nativePathEffect.toComposePathEffect()
}
