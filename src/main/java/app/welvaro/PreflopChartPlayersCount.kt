package app.welvaro

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Entries are matched by name when serialized, so renaming a constant breaks previously stored
 * values.
 */
@Serializable
enum class PreflopChartPlayersCount {
    @SerialName("headsup") HEADS_UP,
    @SerialName("6handed") SIX_HANDED,
    @SerialName("9handed") NINE_HANDED;

    /**
     * Returns seats in acting order: HEADS_UP gives 2, SIX_HANDED 6 and NINE_HANDED 9 positions.
     */
    fun positions(): List<PreflopChartPosition> = when (this) {
        HEADS_UP -> listOf(PreflopChartPosition.SB, PreflopChartPosition.BB)
        SIX_HANDED -> listOf(PreflopChartPosition.UTG, PreflopChartPosition.MP, PreflopChartPosition.CO, PreflopChartPosition.BTN, PreflopChartPosition.SB, PreflopChartPosition.BB)
        NINE_HANDED -> listOf(PreflopChartPosition.UTG, PreflopChartPosition.UTG1, PreflopChartPosition.MP, PreflopChartPosition.LJ, PreflopChartPosition.HJ, PreflopChartPosition.CO, PreflopChartPosition.BTN, PreflopChartPosition.SB, PreflopChartPosition.BB)
    }

    /** The API value, as the enum is serialized ("headsup", "6handed", "9handed"). */
    val apiValue: String get() = serializer().descriptor.getElementName(ordinal)
    val key: String get() = apiValue
    val code: String get() = apiValue

    companion object {
        fun fromKey(key: String): PreflopChartPlayersCount? = entries.firstOrNull { it.apiValue == key }
        /** [fromKey] under the name the poker AI's FlowTransform 3 calls (the hand's table size from its players count). */
        fun findByKey(key: String): PreflopChartPlayersCount? = fromKey(key)
    }
}

/** The hand recorder's names for the table size. */
typealias ChartModelHolder = PreflopChartPlayersCount
typealias TableFormat = PreflopChartPlayersCount
typealias TableSize = PreflopChartPlayersCount
