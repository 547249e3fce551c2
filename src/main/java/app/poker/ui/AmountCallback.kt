/*
 * Each click sends the amount fixed at construction to onAmountSelected.
 */
package app.poker.ui

/**
 * A quick-bet button's click (BetOptionsSheet constructs it for each amount; kinds 2 to 4 are the pot fractions,
 * the multiples of the largest bet and the all-in): hands the button's amount to the sheet's callback. In no file;
 * written from its calls.
 */
class AmountCallback(private val onAmountSelected: (Int) -> Unit, private val amount: Int, private val kind: Int) : () -> Unit {
    override fun invoke() = onAmountSelected(amount)
}
