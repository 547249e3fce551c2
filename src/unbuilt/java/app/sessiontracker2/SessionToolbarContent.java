/*
 * Composable bodies for three picker navigation buttons, chosen by kind: location for kind 0,
 * stake for kind 1 and tournament for any other kind. Each body reads two Boolean states, builds a
 * StateRouter click handler bound to the matching view model, remembers it in the composer, and
 * passes the flags and handler to the button. The StateRouter is rebuilt only when one of its
 * inputs changes or nothing is remembered yet. The u0_2 passed in must match the view model type
 * its kind casts to.
 */
package app.sessiontracker2;

import androidx.lifecycle.u0_2;
import androidx.compose.runtime.MutableState;
import app.actions.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionToolbarContent implements Function2 {
    public final int kind;
    public final boolean changed;
    public final u0_2 currentLocation;
    public final State isGameTypePickerShown;
    public final State iterator;
    public final Function1 onQueryChange;
    public final Function0 onRefresh;

    /**
     * The constructor order differs from the field order: the first MutableState becomes iterator
     * and the second becomes isGameTypePickerShown, and both must hold Booleans.
     */
    public SessionToolbarContent(MutableState mutableState, u0_2 viewModel, boolean z, Function1 function1, Function0 function0, MutableState mutableState2, int i) {
        this.kind = i;
        this.iterator = mutableState;
        this.currentLocation = viewModel;
        this.changed = z;
        this.onQueryChange = function1;
        this.onRefresh = function0;
        this.isGameTypePickerShown = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A kind-0 instance must be given a SessionTrackerViewModel5, or this cast throws
                // ClassCastException when the lambda runs.
                SessionTrackerViewModel5 sessionTrackerViewModel5 = (SessionTrackerViewModel5) this.currentLocation;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The composer receives whether the change mask differs from 2, plus its low bit.
                // A mask of 2 gives false and 0, and a mask of 3 gives true and 1. When
                // shouldExecute returns false, the group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The button flag is the OR of both states, so either state being true sets
                    // it.
                    boolean z = ((Boolean) this.iterator.getValue()).booleanValue() || ((Boolean) this.isGameTypePickerShown.getValue()).booleanValue();
                    State state = this.iterator;
                    // Uses the non-short-circuit | so every changed call runs on each pass;
                    // short-circuiting would skip the later checks and leave the composer's
                    // recorded values out of step.
                    boolean changed = composer.changed(state) | composer.changedInstance(sessionTrackerViewModel5);
                    boolean z2 = this.changed;
                    boolean changed2 = changed | composer.changed(z2);
                    Function1 function1 = this.onQueryChange;
                    boolean changed3 = changed2 | composer.changed(function1);
                    Function0 function0 = this.onRefresh;
                    boolean changed4 = changed3 | composer.changed(function0);
                    State state2 = this.isGameTypePickerShown;
                    boolean changed5 = changed4 | composer.changed(state2);
                    Object rememberedValue = composer.rememberedValue();
                    // A fresh StateRouter is made when any input changed or when the remembered
                    // slot holds the p_2.a value. Otherwise the stored handler is reused, so the
                    // button keeps the same instance across recompositions.
                    if (changed5 || rememberedValue == p_2.a) {
                        // The trailing 0 matches this case's kind; the other cases pass 1 and 2.
                        rememberedValue = new StateRouter(sessionTrackerViewModel5, state, z2, function1, function0, state2, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SessionTrackerScreens.LocationPickerNavButton(z, (Function0) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 repeats the kind-0 pattern with a SessionTrackerViewModel4, a trailing 1
                // and StakePickerNavButton.
                SessionTrackerViewModel4 sessionTrackerViewModel4 = (SessionTrackerViewModel4) this.currentLocation;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean z3 = ((Boolean) this.iterator.getValue()).booleanValue() || ((Boolean) this.isGameTypePickerShown.getValue()).booleanValue();
                    State state3 = this.iterator;
                    boolean changed6 = composer2.changed(state3) | composer2.changedInstance(sessionTrackerViewModel4);
                    boolean z4 = this.changed;
                    boolean changed7 = changed6 | composer2.changed(z4);
                    Function1 function12 = this.onQueryChange;
                    boolean changed8 = changed7 | composer2.changed(function12);
                    Function0 function02 = this.onRefresh;
                    boolean changed9 = changed8 | composer2.changed(function02);
                    State state4 = this.isGameTypePickerShown;
                    boolean changed10 = changed9 | composer2.changed(state4);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed10 || rememberedValue2 == p_2.a) {
                        rememberedValue2 = new StateRouter(sessionTrackerViewModel4, state3, z4, function12, function02, state4, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    SessionTrackerScreens.StakePickerNavButton(z3, (Function0) rememberedValue2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any other kind casts to SessionTrackerViewModel6, and a wrong type throws here.
                SessionTrackerViewModel6 sessionTrackerViewModel6 = (SessionTrackerViewModel6) this.currentLocation;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Unlike kinds 0 and 1, the two states are not merged, and NavButton receives
                    // each Boolean separately.
                    boolean booleanValue = ((Boolean) this.iterator.getValue()).booleanValue();
                    boolean booleanValue2 = ((Boolean) this.isGameTypePickerShown.getValue()).booleanValue();
                    State state5 = this.iterator;
                    boolean changed11 = composer3.changed(state5) | composer3.changedInstance(sessionTrackerViewModel6);
                    boolean z5 = this.changed;
                    boolean changed12 = changed11 | composer3.changed(z5);
                    Function1 function13 = this.onQueryChange;
                    boolean changed13 = changed12 | composer3.changed(function13);
                    Function0 function03 = this.onRefresh;
                    boolean changed14 = changed13 | composer3.changed(function03);
                    State state6 = this.isGameTypePickerShown;
                    boolean changed15 = changed14 | composer3.changed(state6);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed15 || rememberedValue3 == p_2.a) {
                        // The default branch passes 2 whatever this instance's kind is, so every
                        // unknown kind builds the same handler.
                        rememberedValue3 = new StateRouter(sessionTrackerViewModel6, state5, z5, function13, function03, state6, 2);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    TournamentPickerScreenKt.NavButton(booleanValue, booleanValue2, (Function0) rememberedValue3, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
