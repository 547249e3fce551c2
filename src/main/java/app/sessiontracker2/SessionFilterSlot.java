/*
 * Renders one filter value row. The index decides which model type the shared valueState holds;
 * that model becomes a label, which is paired with a remembered FlowSetterAction bound to
 * filterState. Index 0 reads a currency, 1 a location, 2 a stake, and any other index a
 * tournament. When the state holds null, or yields no label, the row shows the localized Any
 * string instead. Each branch runs in the same order: skip check, label, remembered action, then
 * SessionTrackerScreens.ValueRow.
 */
package app.sessiontracker2;

import app.support.ObjectUtils;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import d0.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SessionFilterSlot implements Function2 {
    public final int index;
    /**
     * Passed to FlowSetterAction. If a different instance arrives here, every branch rebuilds its
     * remembered action.
     */
    public final SessionTrackerViewModel filterState;
    /**
     * Read once per composition. Its value must match the model type for this index, or the cast
     * throws ClassCastException.
     */
    public final State valueState;

    public SessionFilterSlot(SessionTrackerViewModel filterState, MutableState valueState, int index) {
        this.index = index;
        this.filterState = filterState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i;
        Composer composer = (Composer) composerArg;
        String label = null;
        switch (this.index) {
            case 1:
                // The first argument is true unless the low two flag bits equal 2. With flags 2
                // the arguments are false and 0; with flags 3 they are true and 1. When
                // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, 1 & ((Integer) flagsArg).intValue())) {
                    SessionTrackerLocationModel sessionTrackerLocationModel = (SessionTrackerLocationModel) this.valueState.getValue();
                    if (sessionTrackerLocationModel != null) {
                        label = sessionTrackerLocationModel.name;
                    }
                    // A null location and a location with a null name both end here and fall back
                    // to the Any string, read under group key 1036757514.
                    if (label == null) {
                        i = R.string.SessionTrackerFilters_ValueAny;
                        label = ObjectUtils.writeAndEncode(composer, 1036757514, i, composer, false);
                    } else {
                        // The labelled path opens and closes an empty replace group under its own
                        // key, so the composer records a separate group for each of the two label
                        // paths.
                        composer.startReplaceGroup(1036755716);
                        composer.endReplaceGroup();
                    }
                    boolean changed = composer.changedInstance(this.filterState);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when filterState is a different instance or the
                    // slot holds m2.p_2.a. Otherwise the same object is reused, so ValueRow gets a
                    // stable callback across recompositions.
                    if (changed || rememberedValue == m2.p_2.a) {
                        // Code 1 belongs to the location row; the currency, stake and tournament
                        // rows use 4, 6 and 0.
                        FlowSetterAction action = new FlowSetterAction(this.filterState, 1);
                        composer.updateRememberedValue(action);
                        rememberedValue = action;
                    }
                    SessionTrackerScreens.ValueRow(label, ((Function0)rememberedValue), composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0:
                if (composer.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, 1 & ((Integer) flagsArg).intValue())) {
                    // A non-null currency gives a label built from its name and code through
                    // concatFour. A null currency leaves label null.
                    SessionTrackerCurrencyModel sessionTrackerCurrencyModel = (SessionTrackerCurrencyModel) this.valueState.getValue();
                    if (sessionTrackerCurrencyModel != null) {
                        label = StringUtils.concatFour(sessionTrackerCurrencyModel.name, " (", sessionTrackerCurrencyModel.code, ")");
                    }
                    if (label == null) {
                        i = R.string.SessionTrackerFilters_ValueAny;
                        label = ObjectUtils.writeAndEncode(composer, 1448665857, i, composer, false);
                    } else {
                        composer.startReplaceGroup(1448663160);
                        composer.endReplaceGroup();
                    }
                    boolean changed = composer.changedInstance(this.filterState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == m2.p_2.a) {
                        FlowSetterAction action = new FlowSetterAction(this.filterState, 4);
                        composer.updateRememberedValue(action);
                        rememberedValue = action;
                    }
                    SessionTrackerScreens.ValueRow(label, ((Function0)rememberedValue), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            // Any index other than 0, 1 and 2 reads a tournament. Where default sits among the
            // cases does not change which values reach it.
            default:
                if (composer.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, 1 & ((Integer) flagsArg).intValue())) {
                    SessionTrackerTournamentModel sessionTrackerTournamentModel = (SessionTrackerTournamentModel) this.valueState.getValue();
                    if (sessionTrackerTournamentModel != null) {
                        label = sessionTrackerTournamentModel.name;
                    }
                    if (label == null) {

                        i = R.string.SessionTrackerFilters_ValueAny;
                        label = ObjectUtils.writeAndEncode(composer, 1725066122, i, composer, false);
                    } else {
                        composer.startReplaceGroup(1725064262);
                        composer.endReplaceGroup();
                    }

                    boolean changed = composer.changedInstance(this.filterState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == m2.p_2.a) {
                        FlowSetterAction action = new FlowSetterAction(this.filterState, 0);
                        composer.updateRememberedValue(action);
                        rememberedValue = action;
                    }
                    SessionTrackerScreens.ValueRow(label, ((Function0)rememberedValue), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                if (composer.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, 1 & ((Integer) flagsArg).intValue())) {
                    SessionTrackerStakeModel sessionTrackerStakeModel = (SessionTrackerStakeModel) this.valueState.getValue();
                    if (sessionTrackerStakeModel != null) {
                        // If formatStakes returns null, the null check below falls back to the Any
                        // string, just as for a null stake.
                        label = sessionTrackerStakeModel.formatStakes();
                    }
                    if (label == null) {
                        i = R.string.SessionTrackerFilters_ValueAny;
                        label = ObjectUtils.writeAndEncode(composer, -123801311, i, composer, false);
                    } else {
                        composer.startReplaceGroup(-123803233);
                        composer.endReplaceGroup();
                    }

                    boolean changed = composer.changedInstance(this.filterState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == m2.p_2.a) {

                        FlowSetterAction action = new FlowSetterAction(this.filterState, 6);
                        composer.updateRememberedValue(action);
                        rememberedValue = action;
                    }
                    SessionTrackerScreens.ValueRow(label, ((Function0)rememberedValue), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
        }
        // Case 2 has no return of its own and reaches this one after leaving the switch.
        return Unit.INSTANCE;
    }
}
