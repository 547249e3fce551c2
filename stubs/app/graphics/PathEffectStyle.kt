// Stand-in for the readable name app.graphics.PathEffectStyle: an Android path effect as Compose's PathEffect.
package app.graphics

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

fun PathEffectStyle(effect: android.graphics.PathEffect): PathEffect = effect.toComposePathEffect()
