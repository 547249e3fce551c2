package app.welvaro

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Entries are matched by name when serialized, so renaming a constant breaks previously stored
 * values.
 */
@Serializable
enum class PreflopChartPosition {
    @SerialName("SB") SB,
    @SerialName("BB") BB,
    @SerialName("UTG") UTG,
    @SerialName("UTG+1") UTG1,
    @SerialName("MP") MP,
    @SerialName("LJ") LJ,
    @SerialName("HJ") HJ,
    @SerialName("CO") CO,
    @SerialName("BTN") BTN;

    val displayName: String get() = if (this == UTG1) "UTG+1" else name
    val label: String get() = displayName
    val apiValue: String get() = displayName
    val key: String get() = displayName
    val code: String get() = displayName
    val id: String get() = displayName

    companion object {
        /** The seats of a table in order from the small blind (PreflopPositionLookup.positionsFor). */
        fun positionsFor(count: PreflopChartPlayersCount): List<PreflopChartPosition> = when (count) {
            PreflopChartPlayersCount.HEADS_UP -> listOf(SB, BB)
            PreflopChartPlayersCount.SIX_HANDED -> listOf(SB, BB, UTG, MP, CO, BTN)
            PreflopChartPlayersCount.NINE_HANDED -> listOf(SB, BB, UTG, UTG1, MP, LJ, HJ, CO, BTN)
        }

        fun fromLabel(label: String): PreflopChartPosition? = entries.firstOrNull { it.label == label }
        fun fromKey(key: String): PreflopChartPosition? = fromLabel(key)
    }
}

/** The hand recorder's name for the seat positions. */
typealias Position2 = PreflopChartPosition

/** The poker AI's name for the seat positions. */
typealias Position = PreflopChartPosition