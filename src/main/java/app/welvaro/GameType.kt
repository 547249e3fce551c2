/*
 * Gives GameType2 two further names, and all three denote one type.
 */
package app.welvaro

/** The hand recorder's and the poker AI's names for the cash-or-tournament format, [GameType2]. */
typealias GameType = GameType2

typealias GameType3 = GameType2
