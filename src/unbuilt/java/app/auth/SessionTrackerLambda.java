/*
 * Replays a session tracker picker composable with arguments captured at construction, for the
 * Compose runtime to call with a Composer and an Int. The constructor stores a MainViewModel, a
 * model, two flags, a selection callback, a close callback, a u0_2 view model, two masks and a
 * kind. invoke casts the stored Objects back according to kind, then calls SessionLocationPicker
 * for 1, StakePicker for 2 and TournamentPickerContent for anything else. All three calls take
 * their arguments in the same order and return Unit, so one instance can stand for whichever
 * picker its kind names.
 */
package app.auth;

import androidx.lifecycle.u0_2;

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import app.main.MainViewModel;

import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.SessionTrackerViewModel4;
import app.sessiontracker2.SessionTrackerViewModel5;
import app.sessiontracker2.SessionTrackerViewModel6;
import app.sessiontracker2.TournamentPickerScreenKt;


import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 for four composables; the Object fields hold different types per kind and are cast
 * back on invocation, so a mismatched constructor argument fails with ClassCastException.
 */
public final class SessionTrackerLambda implements Function2 {
    /**
     * Passed through untouched as the final argument of whichever picker runs, after the Composer
     * and the adjusted mask.
     */
    public final int mask2;
    /**
     * Typed Object, yet the constructor only accepts a MainViewModel, so the MainViewModel cast in
     * every branch always succeeds.
     */
    public final Object owner;
    /**
     * Takes any Object at construction; its type is checked only when invoke casts it to the
     * location, stake or tournament model.
     */
    public final Object model;
    /**
     * Picks the branch on every invocation: 1 is location, 2 is stake, and 0, 3 or a negative
     * value all reach the tournament branch.
     */
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final Object onSelect;
    /**
     * Holds the u0_2 view model, cast to SessionTrackerViewModel5 for kind 1,
     * SessionTrackerViewModel4 for kind 2 and SessionTrackerViewModel6 otherwise.
     */
    public final Object state;
    public final Function0 onClose;
    /**
     * Final, so the OR with 1 in invoke builds a new value each time and repeated invocations pass
     * the same flags.
     */
    public final int mask;

    /**
     * kind comes from the caller; anything other than 1 or 2 runs the tournament picker branch, so
     * model and viewModel must then be tournament types.
     */
    public SessionTrackerLambda(MainViewModel mainViewModel, Object model, boolean flagA, boolean flagB, Function1 onSelect, Function0 onClose, u0_2 viewModel, int mask, int mask2, int kind) {
        this.owner = mainViewModel;
        this.model = model;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onSelect = onSelect;
        this.state = viewModel;
        this.onClose = onClose;
        this.mask = mask;
        this.mask2 = mask2;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 1: {
                MainViewModel mainViewModel = (MainViewModel) this.owner;
                SessionTrackerLocationModel sessionTrackerLocationModel = (SessionTrackerLocationModel) this.model;
                Function1 onSelect = (Function1) this.onSelect;
                SessionTrackerViewModel5 sessionTrackerViewModel5 = (SessionTrackerViewModel5) this.state;
                // p1 must be a Composer and p2 an Integer, otherwise these casts throw before any
                // picker is called.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // mask gets bit 0 set (for example 6 becomes 7), while mask2 goes through
                // unchanged as the last argument.
                int changedFlags = k_2.G((this.mask | 1));
                SessionTrackerScreens.SessionLocationPicker(mainViewModel, sessionTrackerLocationModel, this.flagA, this.flagB, onSelect, this.onClose, sessionTrackerViewModel5, composer, changedFlags, this.mask2);
                return Unit.INSTANCE;
            }
            case 2: {
                MainViewModel mainViewModel = (MainViewModel) this.owner;
                SessionTrackerStakeModel sessionTrackerStakeModel = (SessionTrackerStakeModel) this.model;
                Function1 onSelect = (Function1) this.onSelect;
                SessionTrackerViewModel4 sessionTrackerViewModel4 = (SessionTrackerViewModel4) this.state;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G((this.mask | 1));
                // Same argument order as the location call, with the stake model and
                // SessionTrackerViewModel4 in the model and view model positions.
                SessionTrackerScreens.StakePicker(mainViewModel, sessionTrackerStakeModel, this.flagA, this.flagB, onSelect, this.onClose, sessionTrackerViewModel4, composer, changedFlags, this.mask2);
                return Unit.INSTANCE;
            }
            // Catches every kind other than 1 and 2, including values the constructor never
            // checks.
            default: {
                MainViewModel mainViewModel = (MainViewModel) this.owner;
                SessionTrackerTournamentModel sessionTrackerTournamentModel = (SessionTrackerTournamentModel) this.model;
                Function1 onSelect = (Function1) this.onSelect;
                SessionTrackerViewModel6 sessionTrackerViewModel6 = (SessionTrackerViewModel6) this.state;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = k_2.G((this.mask | 1));
                TournamentPickerScreenKt.TournamentPickerContent(mainViewModel, sessionTrackerTournamentModel, this.flagA, this.flagB, onSelect, this.onClose, sessionTrackerViewModel6, composer, changedFlags, this.mask2);
                return Unit.INSTANCE;
            }
        }
    }
}
