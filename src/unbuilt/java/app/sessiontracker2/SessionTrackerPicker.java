/*
 * Renders one field picker as a Compose function, picking the screen from the variant fixed at
 * construction. Each branch reads the current model from the selection state. It then reuses or
 * rebuilds two remembered callbacks: a select callback built from the view model and the value
 * state, and a secondary action built from the view model alone. Both callbacks go to that
 * variant's picker composable. The two rememberedValue reads in each branch always happen in the
 * same order, select then action, because Compose matches remembered slots by position across
 * recompositions.
 */
package app.sessiontracker2;

import app.main.MainViewModel;
import app.welvaro.CurrencyCodes;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Picker sheet for one session field; variant 0 is currency, 1 location, 2 stake, any other value
 * the tournament picker.
 */
public final class SessionTrackerPicker implements Function2 {
    /**
     * Set once in the constructor and never reassigned, so one instance always renders the same
     * picker.
     */
    public final int variant;
    public final MainViewModel options;
    public final SessionTrackerViewModel handler;
    public final MutableState valueState;
    /**
     * Read on every execution, and its value is cast to the branch's model type, so its contents
     * must match the variant (a location model for variant 1, for example). A null value passes
     * the cast unchanged.
     */
    public final State selection;

    /**
     * Compose calls this with the Composer as obj and the packed change flags as an Integer in
     * obj2.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.variant) {
            case 0: {
                composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // When the low two bits equal 2 the first argument is false and the composer may
                // skip. For example, flags 2 gives false, while flags 0 or 3 gives true. Bit 0 is
                // passed along separately as the second argument.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    SessionTrackerCurrencyModel currencyModel = (SessionTrackerCurrencyModel) this.selection.getValue();
                    List currencyCodes = CurrencyCodes.currencyCodes;
                    SessionTrackerViewModel sessionTrackerViewModel = this.handler;
                    // The select callback is rebuilt when handler or value state changes or on
                    // first use; the numeric code tells the handler which field to set.
                    boolean changed = composer.changedInstance(sessionTrackerViewModel) | composer.changed(this.valueState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        // Each branch builds its select callback with its own code: 4 here, 9 for
                        // location, 3 for stake and 5 for tournament.
                        onSelect = new FilterSelectionHandler(this.handler, this.valueState, 4);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 selectFunction = (Function1) onSelect;
                    // The secondary action depends only on the handler, so only a handler change
                    // replaces it.
                    boolean handlerChanged = composer.changedInstance(this.handler);
                    Object onAction = composer.rememberedValue();
                    if (handlerChanged || onAction == emptyMarker) {
                        // The action codes also differ per branch: 5 here, 8 for location, 2 for
                        // stake and 3 for tournament. They are not the same numbers as the select
                        // codes in the same branch.
                        onAction = new FlowSetterAction(this.handler, 5);
                        composer.updateRememberedValue(onAction);
                    }
                    // Currency is the only picker given the shared currency code list.
                    SessionTrackerScreens.CurrencyPicker(this.options, currencyModel, currencyCodes, null, true, selectFunction, (Function0) onAction, null, composer, 27648, 128);
                } else {
                    // On a skip, the previously emitted picker and both remembered callbacks stay
                    // as they were, with nothing rebuilt.
                    composer.skipToGroupEnd();
                }
                // Returns Unit because Function2 must return an Object.
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Location uses the same remember pattern as currency, with select code 9 and
                    // action code 8. It gets no code list.
                    SessionTrackerLocationModel locationModel = (SessionTrackerLocationModel) this.selection.getValue();
                    SessionTrackerViewModel sessionTrackerViewModel = this.handler;
                    boolean changed = composer.changedInstance(sessionTrackerViewModel) | composer.changed(this.valueState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        onSelect = new FilterSelectionHandler(this.handler, this.valueState, 9);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 selectFunction = (Function1) onSelect;
                    boolean handlerChanged = composer.changedInstance(this.handler);
                    Object onAction = composer.rememberedValue();
                    if (handlerChanged || onAction == emptyMarker) {
                        onAction = new FlowSetterAction(this.handler, 8);
                        composer.updateRememberedValue(onAction);
                    }
                    // Location, stake and tournament pickers are called with the same argument
                    // shape: options, model, true, false, the two callbacks, null and the same
                    // trailing integers. Currency differs by also taking the code list and an
                    // extra null.
                    SessionTrackerScreens.SessionLocationPicker(this.options, locationModel, true, false, selectFunction, (Function0) onAction, null, composer, 384, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Stake follows the same pattern, with select code 3 and action code 2.
                    SessionTrackerStakeModel stakeModel = (SessionTrackerStakeModel) this.selection.getValue();
                    SessionTrackerViewModel sessionTrackerViewModel = this.handler;
                    boolean changed = composer.changedInstance(sessionTrackerViewModel) | composer.changed(this.valueState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        onSelect = new FilterSelectionHandler(this.handler, this.valueState, 3);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 selectFunction = (Function1) onSelect;
                    boolean handlerChanged = composer.changedInstance(this.handler);
                    Object onAction = composer.rememberedValue();
                    if (handlerChanged || onAction == emptyMarker) {
                        onAction = new FlowSetterAction(this.handler, 2);
                        composer.updateRememberedValue(onAction);
                    }
                    SessionTrackerScreens.StakePicker(this.options, stakeModel, true, false, selectFunction, (Function0) onAction, null, composer, 384, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0, 1 or 2, including negative values, lands here and treats
            // the selection as a tournament model.
            default: {
                composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // If the variant is wrong for the stored value, this cast throws at
                    // composition time, not at construction.
                    SessionTrackerTournamentModel tournamentModel = (SessionTrackerTournamentModel) this.selection.getValue();
                    SessionTrackerViewModel sessionTrackerViewModel = this.handler;
                    boolean changed = composer.changedInstance(sessionTrackerViewModel) | composer.changed(this.valueState);
                    Object onSelect = composer.rememberedValue();
                    Object emptyMarker = m2.p_2.a;
                    if (changed || onSelect == emptyMarker) {
                        onSelect = new FilterSelectionHandler(this.handler, this.valueState, 5);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function1 selectFunction = (Function1) onSelect;
                    boolean handlerChanged = composer.changedInstance(this.handler);
                    Object onAction = composer.rememberedValue();
                    if (handlerChanged || onAction == emptyMarker) {
                        onAction = new FlowSetterAction(this.handler, 3);
                        composer.updateRememberedValue(onAction);
                    }
                    // The tournament screen is called through its own Kt class, not through
                    // SessionTrackerScreens, which the other three branches use.
                    TournamentPickerScreenKt.TournamentPickerContent(this.options, tournamentModel, true, false, selectFunction, (Function0) onAction, null, composer, 384, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter order differs from the field order: the variant comes last, and selectionState
     * is stored only as a read-only State.
     */
    public SessionTrackerPicker(MainViewModel mainViewModel, SessionTrackerViewModel sessionTrackerViewModel, MutableState mutableState, MutableState selectionState, int i) {
        this.variant = i;
        this.options = mainViewModel;
        this.handler = sessionTrackerViewModel;
        this.valueState = mutableState;
        this.selection = selectionState;
    }
}
