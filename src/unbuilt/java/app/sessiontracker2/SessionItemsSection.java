package app.sessiontracker2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A metric picker is always shown. Below it an empty item list shows a "no data" message instead
 * of the chart, and each branch uses its own group key.
 */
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
		m2.u_2 composer = (m2.u_2) rawComposer;
		int changed = (Integer) rawChanged;
		if (composer.U(changed & 1, (changed & 3) != 2)) {
			SessionTrackerChartKt.metricPicker(this.label, this.onSelect, composer, 0);
			if (this.items.isEmpty()) {
				composer.c0(379925037);
				SessionTrackerChartKt.noDataMessage(0, composer);
				composer.q(false);
			} else {
				composer.c0(379978884);
				SessionTrackerChartKt.barChart(this.items, this.style, this.subtitle, this.spacing, composer, 0);
				composer.q(false);
			}
		} else {
			composer.X();
		}
		return Unit.INSTANCE;
	}
}
