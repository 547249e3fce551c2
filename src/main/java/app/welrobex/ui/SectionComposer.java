/*
 * Composable body for the seating table. Each time it runs, it reads the seat, player and
 * highlight state holders and passes their current values to WelroBexComposables.SeatingTable,
 * along with the width and height of the enclosing slot. restart, i and j are fixed at
 * construction and passed through unchanged. Drawing is replaced by skipToGroupEnd when the
 * composer says nothing needs re-running.
 */
package app.welrobex.ui;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.session.model.WelroBexPlayer;
import functions.ComposableFunction3;
import layout.ContentSlotHolder;

/**
 * Content of the seating table box: reads the current state values and draws the table.
 */
public final class SectionComposer implements ComposableFunction3 {

	public final boolean restart; public final int i; public final int j; public final MutableState seatLabels; public final State seatSnapshots; public final State activePlayerIndex; public final State selectedPlayer; public final State actionGraySeats; public final State showActionGraySeats;
public SectionComposer(final boolean restart, final int i, final int j, final MutableState seatLabels,
						   final MutableState seatSnapshots, final MutableState activePlayerIndex, final MutableState selectedPlayer,
						   final MutableState actionGraySeats, final MutableState showActionGraySeats) {
		this.restart= restart;
		this.i= i;
		this.j= j;
		this.seatLabels= seatLabels;
		this.seatSnapshots= seatSnapshots;
		this.activePlayerIndex= activePlayerIndex;
		this.selectedPlayer= selectedPlayer;
		this.actionGraySeats= actionGraySeats;
		this.showActionGraySeats= showActionGraySeats;
	}

	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3) {
		final ContentSlotHolder scope = (ContentSlotHolder) o;
		final Composer composer = (Composer) o2;
		int intValue = (Integer) o3;
		// When neither bit 2 nor bit 4 of the incoming flags is set, it is unknown whether the
		// scope changed, so the composer is asked and records 4 if it changed or 2 if not.
		if ((intValue & 0x6) == 0x0) {
			intValue |= (composer.changed(scope) ? 4 : 2);
		}
		// The first argument is false only when the bits under mask 0x13 equal 18, meaning 0x10
		// and 0x2 are set and bit 1 is clear. Flags 0x10 with an unchanged scope become 0x12 and
		// may skip, while flags 0 with an unchanged scope become 2 and always run.
		if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 0x1)) {

			final float width = scope.width();
			final float height = scope.height();
			final List list = (List) seatLabels.getValue();
			final List list2 = (List) seatSnapshots.getValue();
			final int intValue2 = ((Number) activePlayerIndex.getValue()).intValue();
			final WelroBexPlayer welroBexPlayer = (WelroBexPlayer) selectedPlayer.getValue();
			// With no selected player, a null id is passed on to the table.
			final String s = (welroBexPlayer != null) ? welroBexPlayer.getId() : null;
			final List list3 = (List) actionGraySeats.getValue();
			final boolean booleanValue = (Boolean) showActionGraySeats.getValue();

			WelroBexComposables.SeatingTable(width, height, list, list2, intValue2, s, restart, list3, booleanValue, i, j,
					composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
