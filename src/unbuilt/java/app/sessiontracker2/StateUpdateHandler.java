/*
 * Writes one value into SessionTrackerSetupViewModel: the mode given at construction picks a
 * branch, invoke casts its argument to that branch's type and stores it in the matching view-model
 * field, then returns Unit so the object fits the Kotlin one-argument function type. Flow-backed
 * fields (selected items, both toggles, game type, event format) null-check the argument with
 * getClass() and then call updateState(null, value), while stake, currency, location and
 * tournament are handed to update().
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import java.util.List;

import app.welvaro.EventFormat;
import app.welvaro.GameType2;
import app.welvaro.GameVariant;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import stateflow.MutableStateFlow;

/**
 * One-argument setter for the setup view model; the mode picks which state receives the value.
 */
public final class StateUpdateHandler implements Function1 {
    public final int mode;
    public final SessionTrackerSetupViewModel viewModel;

    /**
     * The view model comes first and the mode second, the reverse of the field order.
     */
    public StateUpdateHandler(SessionTrackerSetupViewModel sessionTrackerSetupViewModel, int i) {
        this.mode = i;
        this.viewModel = sessionTrackerSetupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj before touching state, so an argument of the wrong type for the
        // mode throws ClassCastException and leaves the view model unchanged.
        switch (this.mode) {
            case 0:
                {
                    List list = (List) obj;
                    // Null-checks the list so a null never reaches the selected-items state.
                    list.getClass();
                    MutableStateFlow selectedItems = this.viewModel.selectedItems;
                    // getClass() on the field makes a null flow throw NullPointerException before
                    // updateState is reached; the same guard appears in each flow branch.
                    selectedItems.getClass();
                    selectedItems.updateState(null, list);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Stake, currency, location and tournament go through update() with no null
                    // check, so null is passed on as given.
                    SessionTrackerStakeModel model = (SessionTrackerStakeModel) obj;
                    // update() is called directly on the field, so a null field throws
                    // NullPointerException; the value itself is not checked.
                    this.viewModel.stake.update(model);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SessionTrackerCurrencyModel model = (SessionTrackerCurrencyModel) obj;
                    this.viewModel.currency.update(model);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Both toggle modes reject null before writing, so those states always hold a
                    // real boolean.
                    Boolean value = (Boolean) obj;
                    value.getClass();
                    MutableStateFlow toggleState = this.viewModel.toggleState;
                    toggleState.getClass();
                    toggleState.updateState(null, value);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Boolean value = (Boolean) obj;
                    value.getClass();
                    MutableStateFlow extraToggleState = this.viewModel.extraToggleState;
                    extraToggleState.getClass();
                    extraToggleState.updateState(null, value);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // A null GameType2 throws at getClass() here, as does a null EventFormat in
                    // mode 7.
                    GameType2 gameType = (GameType2) obj;
                    gameType.getClass();
                    MutableStateFlow gameTypeState = this.viewModel.gameType;
                    gameTypeState.getClass();
                    gameTypeState.updateState(null, gameType);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    EventFormat eventFormat = (EventFormat) obj;
                    eventFormat.getClass();
                    MutableStateFlow eventFormatState = this.viewModel.eventFormat;
                    eventFormatState.getClass();
                    eventFormatState.updateState(null, eventFormat);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SessionTrackerLocationModel model = (SessionTrackerLocationModel) obj;
                    this.viewModel.location.update(model);
                    return Unit.INSTANCE;
                }
            // Any mode above 8 is treated as the tournament setter.
            default:
                {
                    // No case matches mode 6 or a negative mode, so those also land here and write
                    // the tournament; a non-null argument of another type throws
                    // ClassCastException at this cast.
                    SessionTrackerTournamentModel model = (SessionTrackerTournamentModel) obj;
                    this.viewModel.tournament.update(model);
                    return Unit.INSTANCE;
                }
        }
    }
}
