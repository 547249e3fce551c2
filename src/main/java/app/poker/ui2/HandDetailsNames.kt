/*
 * Maps the card, loading, click, street-label and restart names that the hand details code calls
 * onto the composables and helpers that draw or run them, each as a one-line hand-off. The click
 * overload drops the Any? its callbacks return and passes the enabled flag on. The street label
 * upper-cases only the first letter of the street's key, so a key "turn" reads "Turn".
 * restartComposable calls the content with the composer first and changed second.
 */
@file:JvmName("HandDetailsNames")

package app.poker.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.LoadingOverlay
import app.welvaro.Street

// The names HandDetailsKt's card and loading composables call their parts by, pointed at the parts that draw them.

@Composable
internal fun CardBack(width: Float, height: Float, cornerRadius: Float, alpha: Float) = drawCardPlaceholder(width, height, cornerRadius, alpha)

/**
 * Draws a card's face through drawCard, with the same size, corner radius and alpha that CardBack
 * hands to the placeholder.
 */
@Composable
internal fun CardFace(card: String, width: Float, height: Float, cornerRadius: Float, alpha: Float) = drawCard(card, width, height, cornerRadius, alpha)

/**
 * The message, null included, goes to LoadingOverlay unchanged.
 */
@Composable
internal fun LoadingView(message: String? = null) = LoadingOverlay(message)

// The replay bar's buttons hand clickable the first commit's click classes (HandHistoryAction, MultiLambda), whose
// invoke gives Any?.
internal fun Modifier.clickable(enabled: Boolean, onClick: () -> Any?): Modifier = clickable(enabled = enabled) { onClick() }

// PlayerInfoRow's name for the shown street's label.
internal fun Street.displayName(context: Context): String = key.replaceFirstChar { it.uppercase() }

// ComposeDialogLambda's restarts call their composables as (changed, composer), the order of the lowered composables:
// these hand the call to the composable with the composer given.
@Suppress("UNCHECKED_CAST")
internal fun restartComposable(changed: Int, composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed)
