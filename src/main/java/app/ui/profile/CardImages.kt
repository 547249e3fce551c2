package app.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.TextUnit
import app.welvaro.PokerAIHandCardSetting

// Names the poker AI's hand row (HandResultCard) calls and no file holds in that form, written from its calls.

/** A card's corner: the third size of its role (4 for the hero's cards, 3 for the board's). */
val CardRole.cornerRadius: Float get() = spacing

/** A playing card's image at its role's size, as a composable: the recorder's lowered renderCardImage. */
@Composable
fun renderCardImage(card: String, size: CardRole) = WelroBexComposables.renderCardImage(card, size, currentComposer, 0)

/** An empty board slot at the board card's size: the recorder's lowered renderBoard. */
@Composable
fun renderBoard() = WelroBexComposables.renderBoard(0, currentComposer)

/** The pot badge's size (its chip icon and its text): the card setting's pot font size. */
val PokerAIHandCardSetting.cardWidth: TextUnit get() = textUnit(potFontSize)
