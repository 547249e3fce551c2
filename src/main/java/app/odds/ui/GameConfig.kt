/*
 * Declares one read-only game; StatsState implements it per tab.
 */
package app.odds.ui

import app.poker.equity.ChipType

/** The calculator's settings: the game whose hands are dealt (one of the [StatsState] tabs). */
interface GameConfig {
    val game: ChipType
}
