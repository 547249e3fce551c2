package app.preflop.chart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.welvaro.PreflopChartSource;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument for ScenarioPanel so the panel can be recomposed later with the same
 * inputs.
 */
public final class ChartTableContent implements Function2 {
    public final PreflopChartSource $chart;
    public final boolean $enabled;
    public final String $note;
    public final Function0 $onFirst;
    public final Function0 $onLast;
    public final Function1 $onSelect;
    public final List $rows;
    public final boolean $selected;
    public final boolean $showExtra;
    public final String $subtitle;
    public final String $title;

    /**
     * The trailing int is not stored; the call always passes changed flags of G(1).
     */
    public ChartTableContent(String str, PreflopChartSource preflopChartSource, List list, boolean z, boolean z2, boolean z3, String str2, String str3, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.$title = str;
        this.$chart = preflopChartSource;
        this.$rows = list;
        this.$showExtra = z;
        this.$enabled = z2;
        this.$selected = z3;
        this.$subtitle = str2;
        this.$note = str3;
        this.$onSelect = function1;
        this.$onFirst = function0;
        this.$onLast = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The order of arguments must match ScenarioPanel's parameters; several are adjacent
        // booleans or Function0 values that the compiler cannot tell apart if swapped.
        PreflopChartComposablesKt.ScenarioPanel(this.$title, this.$chart, this.$rows, this.$showExtra, this.$enabled, this.$selected, this.$subtitle, this.$note, this.$onSelect, this.$onFirst, this.$onLast, composer, m2.k_2.G(1));
        return Unit.INSTANCE;
    }
}
