/*
 * Extension names over OddsCalculatorViewModel and Player that read or forward to existing members
 * and add no state.
 */
package app.odds.ui

import app.poker.equity.Player

/**
 * The odds calculator's view model under the name its player-slot click (MultiLambda 3, which ComposablesKt names for
 * it) gives it, with that click's names for its state: no file holds a camera screen for hole cards, so a seat's
 * empty slots are "scanned" by opening the card picker on them, ignored while a calculation runs.
 */
typealias HoleCardScannerViewModel = OddsCalculatorViewModel

/**
 * Returns the isBusyState flow itself, so both names observe the same value.
 */
val OddsCalculatorViewModel.isCameraAnalyzing get() = isBusyState

/**
 * Accepted as List<PagerHelper> because List is covariant.
 */
fun OddsCalculatorViewModel.scanHoleCards(slots: List<Hole>) = selectBoardCells(slots)

/** A player's seat as the slot click names it: the player's id, which the picker's Hole slots carry. */
val Player.seatPosition get() = id

val Player.holeCards get() = cards
