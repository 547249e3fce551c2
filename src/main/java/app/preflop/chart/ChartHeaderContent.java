/*
 * Replays a PreflopChartComposablesKt.ActionRow call with the title, enabled flag, arrow flag,
 * color, modifier and click callback captured at construction. The Composer comes in as the first
 * invoke argument, and the second argument is ignored.
 */
package app.preflop.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ChartHeaderContent implements Function2 {
    public final long $color;
    public final boolean $enabled;
    public final int $$changed;
    public final Function0 $onClick;
    public final androidx.compose.ui.Modifier $shape;
    public final boolean $showArrow;
    public final String $title;

    public ChartHeaderContent(String str, boolean z, boolean z2, long j, androidx.compose.ui.Modifier modifier, Function0 function0, int i) {
        this.$title = str;
        this.$enabled = z;
        this.$showArrow = z2;
        this.$color = j;
        this.$shape = modifier;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored change flags get their low bit set before going through m2.k_2.G, and that
        // result is passed last, after the Composer.
        PreflopChartComposablesKt.ActionRow(this.$title, this.$enabled, this.$showArrow, this.$color, this.$shape, this.$onClick, composer, m2.k_2.G(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
