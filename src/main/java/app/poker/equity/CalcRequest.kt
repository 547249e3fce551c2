/*
 * Bundles the game type, seated players, board and trial count for one equity calculation.
 */
package app.poker.equity

data class CalcRequest(val game: ChipType, val players: List<Player>, val board: Board, val trials: Int = 75000)
