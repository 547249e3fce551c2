package app.odds.ui

import app.poker.equity.Player

/**
 * A player's card slot click on the odds screen: opens the card picker on that player's empty hole
 * slots; ignored while a calculation runs, as the board's (OddsCalculatorAction 1). The screen
 * names MultiLambda kind 3 for it, which is the hand scanner's slot click.
 */
class HoleSlotsAction(private val viewModel: OddsCalculatorViewModel, private val player: Player) : () -> Unit {
    override fun invoke() {
        if (viewModel.isBusyState.value) return
        viewModel.selectBoardCells(player.cards.indices.filter { player.cards[it] == null }.map { Hole(player.id, it) })
    }
}
