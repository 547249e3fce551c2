/*
 * Serves two roles through one class. As a two-argument composable, it replays
 * PreflopChartComposablesKt.ScenarioPanel with eleven captured values. As a one-argument callback,
 * it routes a value from the chart screen to a PreflopChartViewModel method chosen by kind. The
 * first constructor fills the panel fields, and the second sets only the view model and the kind.
 */
package app.preflop.chart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.welvaro.PreflopChartPosition;
import androidx.compose.runtime.Composer;

public final class ChartTableContent implements Function2, Function1 {
    public final PreflopChartPosition $chart;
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
     * The trailing int is accepted but not kept.
     */
    public ChartTableContent(String str, PreflopChartPosition preflopChartSource, List list, boolean z, boolean z2, boolean z3, String str2, String str3, Function1 function1, Function0 function0, Function0 function02, int i) {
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
        // The Composer comes from the first argument, while the second argument is ignored and a
        // fixed 1 goes through m2.k_2.G instead of stored flags.
        PreflopChartComposablesKt.ScenarioPanel(this.$title, this.$chart, this.$rows, this.$showExtra, this.$enabled, this.$selected, this.$subtitle, this.$note, this.$onSelect, this.$onFirst, this.$onLast, composer, m2.k_2.G(1));
        return Unit.INSTANCE;
    }

    // The chart screen's callbacks onto its view model (kind 0 and 4 the setup picker, 1 the path
    // chips, 2 the scenario panel's seat menu, 3 a cell of the hand grid).
    public PreflopChartViewModel viewModel;
    public int kind;

    public ChartTableContent(PreflopChartViewModel viewModel, int kind) {
        // Delegating with nulls, false and 0 leaves every panel field null or false; viewModel and
        // kind are assigned only afterwards.
        this(null, null, null, false, false, false, null, null, null, null, null, 0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The value's type must match the kind: an Integer for kind 1, a PreflopChartPosition for
        // 2, a String for 3 and a PreflopChartSetupResult otherwise. A mismatch throws
        // ClassCastException, and a null value for kind 1 throws NullPointerException on unboxing.
        // For example, kind 1 with a value of 2 calls goToStep(3).
        switch (this.kind) {
            case 1:
                // A path chip: back to the spot after that step (-1, the root chip: the open range).
                this.viewModel.goToStep((Integer) value + 1);
                break;
            case 2:
                this.viewModel.openFor((PreflopChartPosition) value);
                break;
            case 3:
                this.viewModel.selectHand((String) value);
                break;
            default:
                // Kinds 0 and 4: a setup picked in the header's menu.
                this.viewModel.handleSetupUpdated((com.zalnemex.pokerx.data.model.PreflopChartSetupResult) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
