/*
 * Composable two-argument lambda body that draws a metric picker followed by either an empty-data
 * placeholder or a bar chart of the items. The selection callback goes to the picker, and the
 * style, subtitle and spacing go to the chart.
 */
package app.sessiontracker2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SessionItemsSection implements Function2 {
	public final String label;
	public final List items;
	public final Function1 onSelect;
	public final ChartMetric style;
	public final String subtitle;
	public final float spacing;

	public SessionItemsSection(String label, Function1 onSelect, List items, ChartMetric style, String subtitle, float spacing) {
		this.label = label;
		this.onSelect = onSelect;
		this.items = items;
		this.style = style;
		this.subtitle = subtitle;
		this.spacing = spacing;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object rawComposer, Object rawChanged) {
		Composer composer = (Composer) rawComposer;
		int changed = (Integer) rawChanged;
		// When the low two change bits equal 2, the whole body is skipped and the previous output
		// is kept.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			SessionTrackerChartKt.metricPicker(this.label, this.onSelect, composer, 0);
			if (this.items.isEmpty()) {
				// Separate replace-group keys for the empty and non-empty branches keep their slot
				// state apart when the list switches between empty and filled.
				composer.startReplaceGroup(379925037);
				SessionTrackerChartKt.noDataPlaceholder(composer, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(379978884);
				SessionTrackerChartKt.barChart(this.items, this.style, this.subtitle, this.spacing, composer, 0);
				composer.endReplaceGroup();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
