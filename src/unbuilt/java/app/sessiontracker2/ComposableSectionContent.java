/*
 * Renders one session tracker section through a composer, picked by the index fixed at
 * construction: the location, stake and tournament pickers, the paywall, the bankroll section, the
 * filters screen, and two forms of the add-session content. Every branch takes the same path: it
 * tests the change flags, jumps over the group when the composer allows a skip, and otherwise
 * fetches or rebuilds its callbacks from the composer's remembered slots before calling the
 * section with the main view model. Mappers that capture nothing are built once, while actions
 * that capture the session view model are rebuilt whenever that instance changes. Slots are read
 * in a fixed order within each branch, so later compositions find each callback where it was
 * stored.
 */
package app.sessiontracker2;
// The waiting half of ComposableSectionContent; the cases that build stand in src/main/java/app/sessiontracker2/ComposableSectionContent.java.

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import app.chat.CommentDetailsScreen;
import app.main.MainViewModel;
import app.welvaro.PokerAiMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content for one tracker section, chosen by index; each branch keeps its callbacks in
 * the composer so recomposition reuses them.
 */
public final class ComposableSectionContent implements Function2 {
        /**
         * Values 0 to 3 and 5 to 7 pick a named section; 4 and any other value fall to the default
         * add-session branch.
         */
        public final int index;
        /**
         * Passed as the first argument of every section composable, but never used as a key for
         * the remembered values.
         */
        public final MainViewModel mainViewModel;
        /**
         * Captured by each rebuilt callback and checked with changed, so a new instance forces
         * those callbacks to be built again.
         */
        public final SessionTrackerViewModel2 viewModel;

        // Ignores the given index and always shows the tracker screen (index 4).
        public ComposableSectionContent(MainViewModel mainViewModel, SessionTrackerViewModel2 sessionTrackerViewModel2, int ignoredIndex) {
            // Because index is always 4 here, any section other than the default needs the
            // four-argument constructor.
            this.index = 4;
            this.mainViewModel = mainViewModel;
            this.viewModel = sessionTrackerViewModel2;
        }

        /**
         * The byte parameter only tells this constructor apart from the one that ignores its
         * index; here the given index is kept.
         */
        public ComposableSectionContent(MainViewModel mainViewModel, SessionTrackerViewModel2 sessionTrackerViewModel2, int i, byte b) {
            this.index = i;
            this.mainViewModel = mainViewModel;
            this.viewModel = sessionTrackerViewModel2;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // The second argument carries the change flags: flags 2 give (2 & 3) == 2, so
            // shouldExecute gets false and may skip, while flags 0, 1 or 3 give true and the
            // section is drawn.
            int intValue = ((Integer) obj2).intValue();
            Unit unit = Unit.INSTANCE;
            switch (this.index) {
                case 0:
                    // When nothing changed and the composer allows it, the section is skipped and
                    // its group jumped over instead of being redrawn.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The mapper captures nothing, so it is created once and remembered for
                        // the life of the slot.
                        Object rememberedMapper = composer.rememberedValue();
                        // Empty marks a slot that was never written, so the mapper is built only
                        // on the first composition of this group and is then read back unchanged.
                        if (rememberedMapper == ComposerCompanion.Empty) {
                            rememberedMapper = new TrackerFieldMapper(29);
                            composer.updateRememberedValue(rememberedMapper);
                        }
                        Function1 function1 = (Function1) rememberedMapper;
                        SessionTrackerViewModel2 sessionTrackerViewModel2 = this.viewModel;
                        // The action captures the view model, so it is rebuilt whenever the view
                        // model instance changes; otherwise the remembered one is reused.
                        boolean changedState = composer.changed(sessionTrackerViewModel2);
                        Object rememberedValue = composer.rememberedValue();
                        // Either condition rebuilds the action, and the new one is stored in the
                        // slot the read came from, so the next recomposition finds it there.
                        if (changedState || rememberedValue == ComposerCompanion.Empty) {
                            // The action captures the current view model, so a rebuilt action
                            // always calls into the instance held by this object.
                            rememberedValue = new SessionTrackerActions2(sessionTrackerViewModel2, 23);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The trailing integers are the changed and default masks passed on to the
                        // picker; they must match the arguments given here.
                        SessionTrackerScreens.SessionLocationPicker(this.mainViewModel, null, false, true, function1, (Function0) rememberedValue, null, composer, 27696, 68);
                    } else {
                        // Skipping keeps the content and remembered slots from the last
                        // composition, so the section and its callbacks stay as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 1:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Same pattern as the location picker: a stateless mapper remembered once
                        // and a view model action rebuilt on change.
                        Object rememberedMapper2 = composer.rememberedValue();
                        if (rememberedMapper2 == ComposerCompanion.Empty) {
                            // This constructor takes only an int, so the mapper captures no view
                            // model and keeping one instance for the life of the slot loses
                            // nothing.
                            rememberedMapper2 = new TrackerSetupAction(0);
                            composer.updateRememberedValue(rememberedMapper2);
                        }
                        Function1 function12 = (Function1) rememberedMapper2;
                        SessionTrackerViewModel2 sessionTrackerViewModel22 = this.viewModel;
                        boolean changedState2 = composer.changed(sessionTrackerViewModel22);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedState2 || rememberedValue2 == ComposerCompanion.Empty) {
                            rememberedValue2 = new SessionTrackerActions2(sessionTrackerViewModel22, 26);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The arguments and the masks 27696 and 68 match the location picker; if
                        // an argument is added or moved here, its masks must change with it.
                        SessionTrackerScreens.StakePicker(this.mainViewModel, null, false, true, function12, (Function0) rememberedValue2, null, composer, 27696, 68);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                // The tournament picker repeats the pattern with mapper kind 28 and action kind
                // 17, and calls into TournamentPickerScreenKt instead of SessionTrackerScreens.
                case 2:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Object rememberedMapper3 = composer.rememberedValue();
                        if (rememberedMapper3 == ComposerCompanion.Empty) {
                            rememberedMapper3 = new TrackerFieldMapper(28);
                            composer.updateRememberedValue(rememberedMapper3);
                        }
                        Function1 function13 = (Function1) rememberedMapper3;
                        SessionTrackerViewModel2 sessionTrackerViewModel23 = this.viewModel;
                        boolean changedState3 = composer.changed(sessionTrackerViewModel23);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changedState3 || rememberedValue3 == ComposerCompanion.Empty) {
                            rememberedValue3 = new SessionTrackerActions2(sessionTrackerViewModel23, 17);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        TournamentPickerScreenKt.TournamentPickerContent(this.mainViewModel, null, false, true, function13, (Function0) rememberedValue3, null, composer, 27696, 68);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 3:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The paywall is always opened in the session tracker mode from this
                        // section.
                        PokerAiMode pokerAiMode = PokerAiMode.SESSION_TRACKER_AI;
                        SessionTrackerViewModel2 sessionTrackerViewModel24 = this.viewModel;
                        // This branch has no mapper, so after the changed check only one
                        // remembered slot is read and written.
                        boolean changedState4 = composer.changed(sessionTrackerViewModel24);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changedState4 || rememberedValue4 == ComposerCompanion.Empty) {
                            rememberedValue4 = new SessionTrackerActions2(sessionTrackerViewModel24, 25);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // The mode is passed as a fixed value rather than a remembered one, and
                        // the trailing 48 is the mask for this shorter argument list.
                        CommentDetailsScreen.PaywallContent(this.mainViewModel, pokerAiMode, (Function0) rememberedValue4, null, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 5:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The bankroll section takes a one-argument callback, so the remembered
                        // value is a ViewModelCallback cast to Function1 rather than an action
                        // cast to Function0.
                        SessionTrackerViewModel2 sessionTrackerViewModel25 = this.viewModel;
                        boolean changedState5 = composer.changed(sessionTrackerViewModel25);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changedState5 || rememberedValue5 == ComposerCompanion.Empty) {
                            rememberedValue5 = new ViewModelCallback(sessionTrackerViewModel25, 5);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        SessionTrackerScreens.BankrollSection(this.mainViewModel, (Function1) rememberedValue5, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 6:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Both actions below use this view model and share the Empty marker, which
                        // is read once into empty.
                        SessionTrackerViewModel2 sessionTrackerViewModel28 = this.viewModel;
                        boolean changedState6 = composer.changed(sessionTrackerViewModel28);
                        Object rememberedValue6 = composer.rememberedValue();
                        // Both remembered actions read the same view model, so each is rebuilt on
                        // its own changed check when the view model changes.
                        Object empty = ComposerCompanion.Empty;
                        if (changedState6 || rememberedValue6 == empty) {
                            rememberedValue6 = new SessionTrackerActions2(sessionTrackerViewModel28, 21);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        Function0 function0 = (Function0) rememberedValue6;
                        // Each changed and rememberedValue call moves the composer to its next
                        // slot, so this second check must follow the store of the first action;
                        // reordering them would read one action's slot as the other's.
                        boolean changedState7 = composer.changed(sessionTrackerViewModel28);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (changedState7 || rememberedValue7 == empty) {
                            rememberedValue7 = new SessionTrackerActions2(sessionTrackerViewModel28, 22);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        // The two actions, kinds 21 and 22, go in as the second and third
                        // arguments in that order.
                        SessionTrackerScreens.SessionTrackerFiltersScreen(this.mainViewModel, function0, (Function0) rememberedValue7, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 7:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Only one remembered slot is used, holding the ViewModelCallback that is
                        // passed as the add-session callback.
                        SessionTrackerViewModel2 sessionTrackerViewModel26 = this.viewModel;
                        boolean changedState8 = composer.changed(sessionTrackerViewModel26);
                        Object rememberedValue8 = composer.rememberedValue();
                        if (changedState8 || rememberedValue8 == ComposerCompanion.Empty) {
                            rememberedValue8 = new ViewModelCallback(sessionTrackerViewModel26, 6);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        // The add-session branch and the default branch differ only in the third
                        // flag and masks, plus the callback index 6 versus 4.
                        SessionTrackerScreens.AddSessionContent(this.mainViewModel, null, false, false, (Function1) rememberedValue8, null, composer, 0, 46);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                // Reached for index 4, which the three-argument constructor always sets, and for
                // any index not listed above.
                default:
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        SessionTrackerViewModel2 sessionTrackerViewModel27 = this.viewModel;
                        boolean changedState9 = composer.changed(sessionTrackerViewModel27);
                        Object rememberedValue9 = composer.rememberedValue();
                        if (changedState9 || rememberedValue9 == ComposerCompanion.Empty) {
                            rememberedValue9 = new ViewModelCallback(sessionTrackerViewModel27, 4);
                            composer.updateRememberedValue(rememberedValue9);
                        }
                        SessionTrackerScreens.AddSessionContent(this.mainViewModel, null, true, false, (Function1) rememberedValue9, null, composer, 384, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
            }
        }
    }
