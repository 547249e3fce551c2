/*
 * Composable two-argument lambda body that shows a search field for the given alias, click
 * callback and modifier. Kind 0 renders LocationSearchBar, and any other kind renders
 * TournamentPickerScreenKt.SearchField.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class LabeledSectionContent implements Function2 {
	public final String alias;
	public final Function1 onClick;
	public final int kind;
	public final androidx.compose.ui.Modifier modifier;

	public LabeledSectionContent(String alias, Function1 onClick, androidx.compose.ui.Modifier modifier, int changed, int kind) {
		this.kind = kind;
		this.alias = alias;
		this.onClick = onClick;
		this.modifier = modifier;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object rawComposer, Object rawChanged) {
		int kind = this.kind;
		Composer composer = (Composer) rawComposer;
		switch (kind) {
			case 0: {
				// In both branches the flags passed on come from m2.k_2.G(385), not from the
				// incoming rawChanged value.
				int flags = m2.k_2.G(385);
				SessionTrackerScreens.LocationSearchBar(this.alias, this.onClick, this.modifier, composer, flags);
				return Unit.INSTANCE;
			}
			default: {
				int flags = m2.k_2.G(385);
				TournamentPickerScreenKt.SearchField(this.alias, this.onClick, this.modifier, composer, flags);
				return Unit.INSTANCE;
			}
		}
	}
}
