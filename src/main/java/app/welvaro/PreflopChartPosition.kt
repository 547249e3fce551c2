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
}