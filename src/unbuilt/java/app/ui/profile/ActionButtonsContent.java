/*
 * Renders two buttons inside a column, and the mode number fixed at construction picks their
 * content lambdas and click handlers. The composer calls invoke with a ColumnScope, the Composer
 * and an Integer flags value, and invoke either skips the whole group or emits both buttons. For
 * each button, a ResetAndInvokeAction is built from that button's callback plus the shared
 * MutableState and cached in the composer's remembered slots. That handler object is reused across
 * recompositions until the callback changes. All three branches make the same calls in the same
 * order.
 */
package app.ui.profile;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.actions.ComposerEmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.poker.ui.Checkbox;
import functions.ComposableFunction3;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Column content with two buttons. Mode picks the label pair: 0 uses LocalCommentColors and Body,
 * 1 uses ThirdButtonLabel and cardTitleStyle, any other value uses FifthButtonLabel and
 * FooterLambda.
 */
public final class ActionButtonsContent implements ComposableFunction3 {
    /**
     * Wrapped into the first button's handler; its identity is compared through composer.changed
     * on each run.
     */
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    /**
     * Shared by both handlers in every mode and passed into each ResetAndInvokeAction, but never
     * compared with composer.changed.
     */
    public final MutableState state;
    /**
     * Read on every invoke to select a branch: 0 and 1 have their own cases, and every other int,
     * negatives included, falls to default.
     */
    public final int mode;

    /**
     * Stores the arguments as given, with no null checks, so a null callback reaches
     * composer.changed and ResetAndInvokeAction unchanged.
     */
    public ActionButtonsContent(Function0 function0, Function0 function02, MutableState mutableState, int i) {
        this.mode = i;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // The cast unboxes obj3, so a null value throws here before anything is emitted.
                // Example: flags 16 gives (16 & 17) == 16, so shouldExecute receives false and 0.
                // Flags 17 gives true and 1, and flags 0 gives true and 0.
                int flags = (Integer) obj3;
                int flagBit = flags & 1;
                // Bit 0 marks a forced run; bits 0 and 4 equal to 16 let the composer skip.
                boolean active = composer.shouldExecute((flags & 17) != 16, flagBit);
                if (active) {
                    Function0 onFirstClick = this.onFirstClick;
                    Function0 onSecondClick = this.onSecondClick;
                    Composer composer2 = composer;
                    MutableState pendingAction = state;

                    ComposableLambda secondButtonContent = WelroBexComposables.LocalCommentColors;
                    // changed runs before rememberedValue because the composer reads slots by
                    // position. Keeping the order of changed, rememberedValue and
                    // updateRememberedValue the same on every run keeps each button's cached
                    // handler in its own slot.
                    boolean firstChanged = composer2.changed(onFirstClick);
                    Object firstRemembered = composer2.rememberedValue();
                    // Empty is the composer's marker for a slot never written, which is the case
                    // on the first composition.
                    Object emptyMarker = ComposerCompanion.Empty;
                    // The click handler is rebuilt only when the callback changed or nothing is
                    // remembered yet. Otherwise the same instance is reused across recompositions.
                    if (firstChanged || firstRemembered == emptyMarker) {
                        // Clearing state before running the callback means every button closes
                        // whatever state tracks, such as a menu, before acting.
                        Function0 firstAction = new ResetAndInvokeAction(onFirstClick, pendingAction, 0);
                        firstRemembered = firstAction;
                        composer2.updateRememberedValue(firstAction);
                    }
                    // Holds either the handler just built or the one cached on an earlier run, and
                    // both paths leave a Function0 here.
                    Function0 buttonOnClick = (Function0) firstRemembered;
                    // The outer composer is passed while the slot calls use composer2, but both
                    // name the same object. Every button passes null for the four optional
                    // arguments, plus false and the constants 6 and 508.
                    Checkbox.Button(secondButtonContent, buttonOnClick, null, null, null, false, null, null, composer, 6, 508);

                    ComposableLambda bodyContent = WelroBexComposables.Body;
                    boolean secondChanged = composer2.changed(onSecondClick);
                    Object secondRemembered = composer2.rememberedValue();
                    // The second slot is keyed only on onSecondClick; changes to state alone do
                    // not rebuild it.
                    if (secondChanged || secondRemembered == emptyMarker) {
                        Function0 secondAction = new ResetAndInvokeAction(onSecondClick, pendingAction, 1);
                        secondRemembered = secondAction;
                        composer2.updateRememberedValue(secondAction);
                    }
                    Function0 buttonOnClick2 = (Function0) secondRemembered;
                    Checkbox.Button(bodyContent, buttonOnClick2, null, null, null, false, null, null, composer2, 6, 508);
                } else {
                    // When the composer reports nothing to run, the group is skipped and the
                    // buttons emitted earlier stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                int flagBit2 = flags2 & 1;
                // Same flag test as mode 0. Only the content lambdas and the handler mode numbers
                // 2 and 3 differ in this branch.
                boolean active2 = composer3.shouldExecute((flags2 & 17) != 16, flagBit2);
                if (active2) {
                    Function0 onFirstClick2 = onFirstClick;
                    Function0 onSecondClick2 = onSecondClick;
                    Composer composer4 = composer3;
                    MutableState pendingAction2 = state;

                    // Each mode passes its own ResetAndInvokeAction mode number (0 to 5). Those
                    // modes all behave the same.
                    ComposableLambda thirdButtonContent = WelroBexComposables.ThirdButtonLabel;
                    boolean firstChanged2 = composer4.changed(onFirstClick2);
                    Object firstRemembered2 = composer4.rememberedValue();
                    Object emptyMarker2 = ComposerCompanion.Empty;
                    if (firstChanged2 || firstRemembered2 == emptyMarker2) {
                        // The first button gets handler mode 2 here, where mode 0 uses 0 and the
                        // default branch uses 4.
                        Function0 firstAction2 = new ResetAndInvokeAction(onFirstClick2, pendingAction2, 2);
                        firstRemembered2 = firstAction2;
                        composer4.updateRememberedValue(firstAction2);
                    }
                    Function0 buttonOnClick3 = (Function0) firstRemembered2;
                    Checkbox.Button(thirdButtonContent, buttonOnClick3, null, null, null, false, null, null, composer3, 6, 508);

                    ComposableLambda titleContent = WelroBexComposables.cardTitleStyle;
                    boolean secondChanged2 = composer4.changed(onSecondClick2);
                    Object secondRemembered2 = composer4.rememberedValue();
                    // Reuses emptyMarker2, read for the first button. The marker is one static
                    // value, so reading it once per branch is enough.
                    if (secondChanged2 || secondRemembered2 == emptyMarker2) {
                        Function0 secondAction2 = new ResetAndInvokeAction(onSecondClick2, pendingAction2, 3);
                        secondRemembered2 = secondAction2;
                        composer4.updateRememberedValue(secondAction2);
                    }
                    Function0 buttonOnClick4 = (Function0) secondRemembered2;
                    Checkbox.Button(titleContent, buttonOnClick4, null, null, null, false, null, null, composer3, 6, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every remaining int, so a mode such as 2 or -1 draws this pair rather than
            // throwing.
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                int flagBit3 = flags3 & 1;
                boolean active3 = composer5.shouldExecute((flags3 & 17) != 16, flagBit3);
                if (active3) {
                    Function0 onFirstClick3 = onFirstClick;
                    Function0 onSecondClick3 = onSecondClick;
                    Composer composer6 = composer5;
                    MutableState pendingAction3 = state;

                    // The remember-and-reuse pattern here matches mode 0.
                    ComposableLambda fourthButtonContent = WelroBexComposables.FifthButtonLabel;
                    boolean firstChanged3 = composer6.changed(onFirstClick3);
                    Object firstRemembered3 = composer6.rememberedValue();
                    Object emptyMarker3 = ComposerCompanion.Empty;
                    if (firstChanged3 || firstRemembered3 == emptyMarker3) {
                        // Handler modes 4 and 5 keep this branch's numbers apart from those of
                        // modes 0 and 1.
                        Function0 firstAction3 = new ResetAndInvokeAction(onFirstClick3, pendingAction3, 4);
                        firstRemembered3 = firstAction3;
                        composer6.updateRememberedValue(firstAction3);
                    }
                    Function0 buttonOnClick5 = (Function0) firstRemembered3;
                    Checkbox.Button(fourthButtonContent, buttonOnClick5, null, null, null, false, null, null, composer5, 6, 508);

                    ComposableLambda footerLambda = WelroBexComposables.FooterLambda;
                    boolean secondChanged3 = composer6.changed(onSecondClick3);
                    Object secondRemembered3 = composer6.rememberedValue();
                    if (secondChanged3 || secondRemembered3 == emptyMarker3) {
                        Function0 secondAction3 = new ResetAndInvokeAction(onSecondClick3, pendingAction3, 5);
                        secondRemembered3 = secondAction3;
                        composer6.updateRememberedValue(secondAction3);
                    }
                    Function0 buttonOnClick6 = (Function0) secondRemembered3;
                    Checkbox.Button(footerLambda, buttonOnClick6, null, null, null, false, null, null, composer5, 6, 508);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
