/*
 * Three calculator tabs, each pairing a label string with a ChipType. game returns that ChipType,
 * so GameConfig readers get the hole-card count from the tab.
 */
package app.odds.ui

import app.poker.equity.ChipType
import com.zalnemex.pokerx.R
import entries.EntryList

/** The calculator's game tabs: the label each tab shows and the rules ([ChipType]) it deals by. */
enum class StatsState(@JvmField val labelRes: Int, @JvmField val rules: ChipType) : GameConfig {
    HOLDEM(R.string.OddsCalculator_TabHoldem, ChipType.HOLDEM),
    OMAHA(R.string.OddsCalculator_TabOmaha, ChipType.OMAHA),
    OMAHA5(R.string.OddsCalculator_TabOmaha5, ChipType.OMAHA5);

    override val game: ChipType get() = rules

    companion object {
        @JvmField val ENTRIES = EntryList(entries)
    }
}
