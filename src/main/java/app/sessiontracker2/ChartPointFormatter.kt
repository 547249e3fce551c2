/*
 * Turns a profit chart point into a two-line label: the date or the session number, then the
 * signed amount in the given unit. The axis key is read on every call, so the label follows the
 * axis chosen at that moment.
 */
package app.sessiontracker2

import androidx.compose.runtime.State
import app.ui.DateFormatter
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint
import java.util.Date

class ChartPointFormatter(
    private val unit: String,
    private val axisKey: State<String>,
    private val variant: Int,
) : Function1<SessionTrackerChartProfitPoint, String> {

    override fun invoke(point: SessionTrackerChartProfitPoint): String {
        // Any axis key other than "date" falls back to the session number, for example "#12".
        val label = if (axisKey.value == "date") {
            DateFormatter.format(Date(point.timestamp))
        } else {
            ("#" + point.sessionNumber)
        }
        val value = when (variant) {
            0 -> point.cumulativeProfit
            else -> point.profit
        }
        return "${label}:\n${formatSignedAmount(value, unit)}"
    }
}
