/*
 * Renders one of two picker sections inside a composable slot. Kind 0 shows
 * TournamentPickerContent with the tournament from the State; any other kind shows the stake
 * picker with the stake from the State. Each run remembers two callbacks bound to the setup view
 * model, a Function1 from StateUpdateHandler and a Function0 from FlagSetter, and hands them to
 * the picker along with the main view model.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import app.main.MainViewModel;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Renders tournament or stake filter section.
 * Kind 0: tournament picker. Kind 1: stake picker. */
public final class FilterSectionComposable implements Function2 {
    public final MainViewModel tracker;
    public final SessionTrackerSetupViewModel item;
    public final State state;
    public final int kind;

    public FilterSectionComposable(MainViewModel tracker, SessionTrackerSetupViewModel item, MutableState state, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (kind == 0) {
            // Kind 0: tournament picker
            Composer composer = (Composer) obj;
            int mask = (Integer) obj2;

            // The changed mask arrives as the second argument. The first shouldExecute argument is
            // false only when its low two bits are exactly 0b10, e.g. mask 2 or 6; masks 0, 1 and
            // 3 make it true.
            if (composer.shouldExecute((mask & 0b0011) != 0b0010, mask & 1)) {
                SessionTrackerTournamentModel tournamentModel = (SessionTrackerTournamentModel) state.getValue();
                boolean cached = composer.changedInstance(item);
                Object obj3 = composer.rememberedValue();
                // The callback is rebuilt when item is a different instance from last time, or
                // when nothing has been remembered yet. Otherwise the stored object is reused, so
                // the picker keeps receiving the same lambda.
                if (cached || (obj3 == ComposerCompanion.Empty)) {
                    obj3 = new StateUpdateHandler(item, 9);
                    composer.updateRememberedValue(obj3);
                }
                Function1 clearCallback = (Function1) obj3;

                boolean cached2 = composer.changedInstance(item);
                // This second remember reads the next slot. The two remember steps must stay in
                // this order, because remembered values are matched by their position.
                Object obj4 = composer.rememberedValue();
                if (cached2 || (obj4 == ComposerCompanion.Empty)) {
                    obj4 = new FlagSetter(item, 0);
                    composer.updateRememberedValue(obj4);
                }

                TournamentPickerScreenKt.TournamentPickerContent(tracker, tournamentModel, false, false, clearCallback, (Function0) obj4, null, composer, 0, 76);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else {
            // Kind 1: stake picker
            Composer composer = (Composer) obj;
            int mask = (Integer) obj2;

            if (composer.shouldExecute((mask & 0b0011) != 0b0010, mask & 1)) {
                SessionTrackerStakeModel stakeModel = (SessionTrackerStakeModel) state.getValue();
                boolean cached = composer.changedInstance(item);
                Object obj3 = composer.rememberedValue();
                if (cached || (obj3 == ComposerCompanion.Empty)) {
                    // The stake branch builds its handler and flag setter with kinds 1 and 1,
                    // where the tournament branch uses 9 and 0.
                    obj3 = new StateUpdateHandler(item, 1);
                    composer.updateRememberedValue(obj3);
                }
                Function1 clearCallback = (Function1) obj3;

                boolean cached2 = composer.changedInstance(item);
                Object obj4 = composer.rememberedValue();
                if (cached2 || (obj4 == ComposerCompanion.Empty)) {
                    obj4 = new FlagSetter(item, 1);
                    composer.updateRememberedValue(obj4);
                }

                SessionTrackerScreens.StakePicker(tracker, stakeModel, false, false, clearCallback, (Function0) obj4, null, composer, 0, 76);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
