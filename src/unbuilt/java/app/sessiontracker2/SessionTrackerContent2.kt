/*
 * Supplies one composable body for three layouts chosen by mode: modes 0 and 1 draw a two-option
 * metric picker above either a chart or an empty-chart placeholder, and mode 2 draws three
 * clickable profile rows with dividers between them. The first constructor serves mode 2 and
 * stores the profile callbacks and three text states in the slots the chart modes use for value
 * lists, chart lambda and metric state; the second constructor serves the chart modes. invoke
 * casts the slots back according to mode, so the constructor used and the mode must match. Each
 * branch skips its body and jumps to the group end when the composer reports that it need not run.
 */
package app.sessiontracker2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
import com.zalnemex.pokerx.R
import profile.EditProfileCallbacks
import profileui.ProfileClickAction
import profileui.ProfileRows
import app.theme.AppColors

/**
 * Composable body shared by the session tracker chart cards (modes 0 and 1)
 * and the edit profile rows (mode 2).
 */
class SessionTrackerContent2 : (Composer, Int) -> Unit {
    /**
     * 0 and 1 select the chart layouts and any other value selects the profile rows; the first
     * constructor always sets 2.
     */
    val mode: Int
    /**
     * Passed as a Dp to the chart lambda in modes 0 and 1, and as a plain value to every profile
     * row in mode 2.
     */
    val chartWidth: Float
    val primaryValues: Any?
    val secondaryValues: Any?
    val renderChart: Any?
    val metricState: State<*>

    constructor(
        chartWidth: Float,
        handler: EditProfileCallbacks,
        nameState: MutableState<String>,
        idState: MutableState<String>,
        coverState: MutableState<String>,
    ) {
        mode = 2
        this.chartWidth = chartWidth
        primaryValues = handler
        secondaryValues = nameState
        renderChart = idState
        metricState = coverState
    }

    constructor(
        primaryValues: List<*>,
        secondaryValues: List<*>,
        renderChart: ComposableLambda,
        chartWidth: Float,
        metricState: MutableState<String>,
        mode: Int,
    ) {
        this.mode = mode
        this.primaryValues = primaryValues
        this.secondaryValues = secondaryValues
        this.renderChart = renderChart
        this.chartWidth = chartWidth
        this.metricState = metricState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, bits: Int) {
        when (mode) {
            0 -> {
                val primary = primaryValues as List<*>
                val secondary = secondaryValues as List<*>
                val chart = renderChart as ComposableLambda
                val metric = metricState as MutableState<String>
                // The first argument is true unless the low two bits of bits equal 2; for example
                // bits 6 gives 2, so the composer may skip, while bits 5 gives 1 and the body
                // runs.
                if (composer.shouldExecute((bits and 3) != 2, bits and 1)) {
                    val selected = metric.value
                    val options = listOf(
                        Pair(ne.i6_2.a(R.string.SessionTrackerChart_PickerITM, composer), "itm"),
                        Pair(ne.i6_2.a(R.string.SessionTrackerChart_PickerROI, composer), "roi"),
                    )
                    // The setter lambda is built once and remembered, so later recompositions
                    // reuse the same instance; writing into metric is what triggers the next
                    // recomposition.
                    var onSelect = composer.rememberedValue()
                    if (onSelect == Composer.Empty) {
                        onSelect = { value: String -> metric.value = value }
                        composer.updateRememberedValue(onSelect)
                    }
                    SessionTrackerCharts.metricPicker(selected, options, onSelect as (String) -> Unit, composer, 384)

                    // The selected key decides which list must be non-empty: with "itm", an empty
                    // primary list shows the placeholder even when secondary has values, and any
                    // other key, such as "roi", checks secondary.
                    if (if (metric.value == "itm") primary.isNotEmpty() else secondary.isNotEmpty()) {
                        // Distinct group keys let the composer tell the chart apart from the
                        // placeholder; the single endReplaceableGroup below closes whichever group
                        // was started.
                        composer.startReplaceableGroup(-750318275)
                        chart.invoke(Dp(chartWidth), composer, 0b110000)
                    } else {
                        composer.startReplaceableGroup(-750319199)
                        SessionTrackerCharts.emptyChart(0, composer)
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val primary = primaryValues as List<*>
                val secondary = secondaryValues as List<*>
                val chart = renderChart as ComposableLambda
                val metric = metricState as MutableState<String>
                if (composer.shouldExecute((bits and 3) != 2, 1 and bits)) {
                    val selected = metric.value
                    val options = listOf(
                        Pair(ne.i6_2.a(R.string.SessionTrackerChart_PickerBBPerHour, composer), "bbph"),
                        Pair(ne.i6_2.a(R.string.SessionTrackerChart_PickerBBPer100Hands, composer), "bbp100"),
                    )
                    var onSelect = composer.rememberedValue()
                    if (onSelect == Composer.Empty) {
                        onSelect = { value: String -> metric.value = value }
                        composer.updateRememberedValue(onSelect)
                    }
                    SessionTrackerCharts.metricPicker(selected, options, onSelect as (String) -> Unit, composer, 384)

                    // Same rule as mode 0: "bbph" checks primary, and every other key, such as
                    // "bbp100", checks secondary.
                    if (if (metric.value == "bbph") primary.isNotEmpty() else secondary.isNotEmpty()) {
                        composer.startReplaceableGroup(286693633)
                        chart.invoke(Dp(chartWidth), composer, 0b110000)
                    } else {
                        composer.startReplaceableGroup(286692706)
                        SessionTrackerCharts.emptyChart(0, composer)
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // These casts rely on the first constructor, which put the callbacks, the name
                // state and the ID state into these slots.
                val handler = primaryValues as EditProfileCallbacks
                val nameState = secondaryValues as State<*>
                val idState = renderChart as State<*>
                if (composer.shouldExecute((bits and 3) != 2, bits and 1)) {
                    val nameTitle = ne.i6_2.a(R.string.EditProfile_TitleName, composer)
                    val name = nameState.value as String
                    // A changed handler instance forces a new click action; otherwise the
                    // remembered one is reused. Each of the three rows keeps its own remembered
                    // slot and builds its ProfileClickAction with a different integer.
                    val nameChanged = composer.changedInstance(handler)
                    var onNameClick = composer.rememberedValue()
                    if (nameChanged || onNameClick == Composer.Empty) {
                        onNameClick = ProfileClickAction(handler, 8)
                        composer.updateRememberedValue(onNameClick)
                    }
                    // Only the cover row passes true as the third argument; the name and ID rows
                    // pass false.
                    ProfileRows.profileRow(nameTitle, name, false, chartWidth, onNameClick as () -> Unit, composer, 384)
                    val dividerThickness = 1f
                    val dividerColor = AppColors.divider
                    // A divider goes only between rows, so three rows get two dividers, both with
                    // the same thickness and color.
                    i2.q6_2.c(dividerThickness, 432, 1, dividerColor, null, composer)

                    val idTitle = ne.i6_2.a(R.string.EditProfile_TitlePokerXID, composer)
                    val id = idState.value as String
                    val idChanged = composer.changedInstance(handler)
                    var onIdClick = composer.rememberedValue()
                    if (idChanged || onIdClick == Composer.Empty) {
                        onIdClick = ProfileClickAction(handler, 9)
                        composer.updateRememberedValue(onIdClick)
                    }
                    ProfileRows.profileRow(idTitle, id, false, chartWidth, onIdClick as () -> Unit, composer, 384)
                    i2.q6_2.c(dividerThickness, 432, 1, dividerColor, null, composer)

                    val coverTitle = ne.i6_2.a(R.string.EditProfile_TitleCover, composer)
                    // The cover text comes from metricState, which the first constructor filled
                    // with coverState.
                    val cover = metricState.value as String
                    val coverChanged = composer.changedInstance(handler)
                    var onCoverClick = composer.rememberedValue()
                    if (coverChanged || onCoverClick == Composer.Empty) {
                        onCoverClick = ProfileClickAction(handler, 10)
                        composer.updateRememberedValue(onCoverClick)
                    }
                    ProfileRows.profileRow(coverTitle, cover, true, chartWidth, onCoverClick as () -> Unit, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
