@file:JvmName("HandDetailsNames")

package app.poker.ui2

import androidx.compose.runtime.Composable
import app.components.LoadingOverlay

// The names HandDetailsKt's card and loading composables call their parts by, pointed at the parts that draw them.

@Composable
internal fun CardBack(width: Float, height: Float, cornerRadius: Float, alpha: Float) = drawCardPlaceholder(width, height, cornerRadius, alpha)

@Composable
internal fun CardFace(card: String, width: Float, height: Float, cornerRadius: Float, alpha: Float) = drawCard(card, width, height, cornerRadius, alpha)

@Composable
internal fun LoadingView(message: String? = null) = LoadingOverlay(message)
