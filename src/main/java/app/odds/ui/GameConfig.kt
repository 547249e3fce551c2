package app.odds.ui

import app.poker.equity.ChipType

/** The calculator's settings: the game whose hands are dealt. */
data class GameConfig(val game: ChipType)
