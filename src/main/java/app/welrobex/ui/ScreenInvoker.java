/*
 * Composable content lambda that draws one control with a fixed label, callback and modifier. kind
 * 0 draws WelroBexComposables.showStakeInput and any other kind draws
 * SessionTrackerComposables.textButton.
 */
package app.welrobex.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.RecomposeFlags;
import app.sessiontracker2.SessionTrackerComposables;

public final class ScreenInvoker implements Function2 {

	public final int kind; public final String text; public final Function0 invoke; public final Modifier modifier;
public ScreenInvoker(final String text, final Function0 invoke1, final Modifier modifier, final int flags, final int kind) {
		this.kind=kind;
		this.text=text;
		this.invoke=invoke1;
		this.modifier=modifier;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final Composer composer = (Composer) o;
		// Every call computes the changed flags from RecomposeFlags.updateChangedFlags(1) and
		// hands them, with the Composer taken from the first argument, to whichever control is
		// drawn.
		final int changed = RecomposeFlags.updateChangedFlags(1);
		switch(kind){case 0: {
			WelroBexComposables.showStakeInput
					(text,invoke, modifier,composer,changed);
		return Unit.INSTANCE;}
			default:{	SessionTrackerComposables.textButton(text,invoke, modifier,composer,changed);
			return Unit.INSTANCE;}
		}
	}
}
