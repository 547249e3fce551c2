/*
 * A Java-static entry that takes changed before composer and runs the imported ChartFrame inside
 * restartComposable with those arguments.
 */
package app.poker.preflop

import androidx.compose.runtime.Composer
import app.poker.ui2.restartComposable
import app.preflop.chart.ChartFrame as PreflopChartFrame

/**
 * The name `ComposeDialogLambda` 16 restarts the preflop chart's frame under (in no file): the built
 * `app.preflop.chart.ChartFrame`, called as `(changed, composer)`, the lowered order.
 */
object PreflopChartComposablesKt {
    @JvmStatic
    fun ChartFrame(changed: Int, composer: Composer) = restartComposable(changed, composer) { PreflopChartFrame() }
}
