/*
 * Draws a stats table as one Compose group. invoke takes a size holder, the composer and the
 * change mask, and chooses between two item lists based on the config state. It remembers the
 * column, title and label formatters plus a row handler, then passes them with the width size.d to
 * StatsTable.Table. The composer matches remembered values by call position, so the changed and
 * rememberedValue calls must run in this same order on every composition.
 */
package app.ui.profile

import app.labels.HeaderLabelFormatter
import app.stats.StatsColumnLambda
import app.stats.StatsTable
import app.stats.StatsTableLambdas
import app.theme.AppColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The waiting half of SideMenuContent (src/main/java/app/ui/profile/SideMenuContent.kt holds variant 0).
class SideMenuContent {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            else -> {
                // items is a var because it may be replaced by alternateItems below.
                var items = first as List<*>
                val alternateItems = second as List<*>
                val title = third as String
                val firstLabel = fourth as String
                val secondLabel = fifth as String
                val configState: State<Any?> = state as MutableState<Any?>
                val size = o as w4.f_2
                val composer = o1 as Composer
                // Kept as a var because the size bits may be added to it just below.
                var changed = o2 as Int
                // When bits 1 and 2 (mask 6) are both zero, the caller did not report whether size
                // changed. The composer is then asked, and 4 (changed) or 2 (same) is ORed in.
                if ((changed and 6) == 0) {
                    // For the stats table, the change status comes from the width field size.d
                    // rather than from identity.
                    changed = changed or if (composer.changed(size.d)) 4 else 2
                }
                // The body may be skipped only when changed and 0x13 equals 18, which means bits 1
                // and 4 are set and bit 0 is clear. So 0x12 can skip, while 0x13 or 0x14 runs the
                // body.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The first list is used only while the config state equals "bbph". Any other
                    // value, including null, switches to alternateItems.
                    if ((configState.value as String?) != "bbph") {
                        items = alternateItems
                    }
                    var firstColumn = composer.rememberedValue()
                    // The column lambdas capture nothing, so they are created once and never
                    // rebuilt.
                    if (firstColumn === empty) {
                        firstColumn = StatsColumnLambda(1)
                        composer.updateRememberedValue(firstColumn)
                    }
                    val firstColumnLambda = firstColumn as Function1<*, *>
                    var secondColumn = composer.rememberedValue()
                    if (secondColumn === empty) {
                        secondColumn = StatsColumnLambda(2)
                        composer.updateRememberedValue(secondColumn)
                    }
                    val secondColumnLambda = secondColumn as Function1<*, *>
                    var thirdColumn = composer.rememberedValue()
                    if (thirdColumn === empty) {
                        thirdColumn = StatsColumnLambda(3)
                        composer.updateRememberedValue(thirdColumn)
                    }
                    val thirdColumnLambda = thirdColumn as Function1<*, *>
                    // composer.changed(title) runs on every pass, even when a formatter is already
                    // remembered, so a new title always produces a new formatter.
                    val titleChanged = composer.changed(title)
                    var titleFormatter = composer.rememberedValue()
                    if (titleChanged || titleFormatter === empty) {
                        titleFormatter = c1.c1_2(title, 28)
                        composer.updateRememberedValue(titleFormatter)
                    }
                    val titleLambda = titleFormatter as Function1<*, *>
                    // or does not short-circuit, so both labels are compared on every pass. With
                    // ||, a change to firstLabel would skip the second check and shift the
                    // positions of the values read after it.
                    val labelsChanged = composer.changed(firstLabel) or composer.changed(secondLabel)
                    var labelFormatter = composer.rememberedValue()
                    if (labelsChanged || labelFormatter === empty) {
                        // The label formatter reads configState as well. Only the two labels are
                        // in its change check, because the state is read at call time.
                        labelFormatter = HeaderLabelFormatter(firstLabel, secondLabel, configState, 28)
                        composer.updateRememberedValue(labelFormatter)
                    }
                    val labelLambda = labelFormatter as Function1<*, *>
                    val width = size.d
                    val borderWidth = 1f
                    // Built from 0.5 and AppColors.borderColor, and recomputed on every pass
                    // instead of being remembered.
                    val borderColor = h3.s_2.b(0.5f, AppColors.borderColor)
                    var rowHandler = composer.rememberedValue()
                    if (rowHandler === empty) {
                        rowHandler = StatsTableLambdas.defaultRowHandler
                        composer.updateRememberedValue(rowHandler)
                    }
                    // The flags value moves the size change bits into slot 0x380000 so the table
                    // can skip on an unchanged width.
                    StatsTable.Table(items, firstColumnLambda, secondColumnLambda, thirdColumnLambda, titleLambda, labelLambda, width, true, false, true, borderWidth,
                            borderColor, 0L, rowHandler as Function1<*, *>, 3, false, composer, (changed shl 18) and 0x380000 or 0x30c00db0, 27702,
                            37120)
                } else {
                    // Taken only when shouldExecute returns false. The remembered values stay in
                    // place for the next pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
