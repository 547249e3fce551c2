/*
 * Serializable levels of free access to a chart, written in snake_case.
 */
package app.welvaro

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class PreflopChartFreeAccess {
    @SerialName("full") FULL,
    @SerialName("open_only") OPEN_ONLY,
    @SerialName("none") NONE
}
