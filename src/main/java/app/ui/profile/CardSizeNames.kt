package app.ui.profile

import androidx.compose.runtime.Composable

// The card-size enum under the names pieces .7 and .14 give it (StatusLabel, SmallBadgeIcon), and the two card
// composables StatusLabel calls, in no file under those names.

/** SmallBadgeIcon's sizes: the recorder's card sizes (SMALL is a 21 x 29.4 card). */
typealias BadgeSize = IconSize

/** StatusLabel's card size: the same enum. */
typealias AnnotatedStyle = IconSize

/** A card's image at one of the three card sizes: the recorder's renderCard. */
@Composable
fun renderCardImage(card: String, size: IconSize) = WelroBexComposables.renderCard(card, size)

/** A hidden card (a "HIDDEN" status) at the small card size: piece .14's SmallBadgeIcon. */
@Composable
fun showSmallIcon() = SmallBadgeIcon()
