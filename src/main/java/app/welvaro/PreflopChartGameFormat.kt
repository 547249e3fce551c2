/*
 * Serializable chart game format, written as "cash" or "mtt".
 */
package app.welvaro

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class PreflopChartGameFormat {
    @SerialName("cash") CASH,
    @SerialName("mtt") MTT
}
