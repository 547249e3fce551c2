/*
 * Runs as a Kotlin coroutine body that makes one decision from a Compose boolean state. When the
 * state holds true, it calls a() on the keyboard controller cast to a4.b2_2, if one was given;
 * otherwise it passes the focus requester to f3.t_2.a. create copies the three captured values
 * into a fresh instance with the same variant, and invoke builds that copy and runs invokeSuspend
 * on it at once with Unit. The six variants share identical decision logic, and no branch
 * suspends, so each run finishes in a single call and returns Unit.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.welrobex.ui.HandDetailsKt;
import app.poker.ui2.ActionPanel;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reacts to a dismiss request: when $enabled is true the dismiss callback runs, otherwise the
 * sheet state is told to act.
 */
public final class ObserveLoadingSuspend extends SuspendLambda implements Function2 {
    /**
     * create keeps 0 to 4 as they are and turns any other value into 5; each number picks a branch
     * in invokeSuspend.
     */
    public final int variant;
    /**
     * onDismiss may be null; it is then skipped and nothing else runs on that branch.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController $onDismiss;
    /**
     * invokeSuspend passes it to f3.t_2.a only on the branch where the state holds false.
     */
    public final androidx.compose.ui.focus.FocusRequester $sheetState;
    /**
     * Expected to hold a non-null Boolean: invokeSuspend casts and unboxes its value, so any other
     * content throws.
     */
    public final MutableState $enabled;

    public ObserveLoadingSuspend(androidx.compose.ui.platform.SoftwareKeyboardController onDismiss, androidx.compose.ui.focus.FocusRequester sheetState, MutableState state, Continuation continuation, int i) {
        // The arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.variant = i;
        this.$onDismiss = onDismiss;
        this.$sheetState = sheetState;
        this.$enabled = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is ignored; the copy gets the same three captured values and only
        // the continuation differs.
        int i = this.variant;
        MutableState state = this.$enabled;
        androidx.compose.ui.platform.SoftwareKeyboardController onDismiss = this.$onDismiss;
        switch (i) {
            case 0:
                return new ObserveLoadingSuspend(onDismiss, this.$sheetState, state, continuation, 0);
            case 1:
                return new ObserveLoadingSuspend(onDismiss, this.$sheetState, state, continuation, 1);
            case 2:
                return new ObserveLoadingSuspend(onDismiss, this.$sheetState, state, continuation, 2);
            case 3:
                return new ObserveLoadingSuspend(onDismiss, this.$sheetState, state, continuation, 3);
            case 4:
                return new ObserveLoadingSuspend(onDismiss, this.$sheetState, state, continuation, 4);
            default:
                // Variant 9, for example, reaches this branch and its copy carries variant 5,
                // which runs the default branch of invokeSuspend, the same logic as every other
                // branch.
                return new ObserveLoadingSuspend(onDismiss, this.$sheetState, state, continuation, 5);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // These casts throw ClassCastException if the arguments are not a CoroutineScope and a
        // Continuation.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // A new instance is made for each call, so this object's own state is never
                // advanced; the result of invokeSuspend, always Unit here, is returned as is.
                return ((ObserveLoadingSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ObserveLoadingSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ObserveLoadingSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ObserveLoadingSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ObserveLoadingSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ObserveLoadingSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        androidx.compose.ui.focus.FocusRequester sheetState = this.$sheetState;
        androidx.compose.ui.platform.SoftwareKeyboardController onDismiss = this.$onDismiss;
        // The MutableState is read through the State view; only getValue is used, so this body
        // never writes the flag.
        State state = this.$enabled;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resumption result is rethrown before the state is read.
                ResultKt.throwOnFailure(obj);
                // $enabled is read when the coroutine runs, not when it was launched, so the
                // latest value decides the branch.
                if (((Boolean) state.getValue()).booleanValue()) {
                    // A non-null onDismiss must be an a4.b2_2 instance, since the cast throws
                    // ClassCastException for any other SoftwareKeyboardController.
                    if (onDismiss != null) {
                        ((a4.b2_2) onDismiss).a();
                    }
                } else {
                    // Reached only when $enabled is false; onDismiss is not called on this path.
                    f3.t_2.a(sheetState);
                }
                // Returning Unit instead of COROUTINE_SUSPENDED tells the caller the coroutine
                // completed in this one call.
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Branches 1, 2 and 5 repeat branch 0 step for step, so changing the decision
                // means changing all six copies.
                ResultKt.throwOnFailure(obj);
                if (((Boolean) state.getValue()).booleanValue()) {
                    if (onDismiss != null) {
                        ((a4.b2_2) onDismiss).a();
                    }
                } else {
                    f3.t_2.a(sheetState);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) state.getValue()).booleanValue()) {
                    if (onDismiss != null) {
                        ((a4.b2_2) onDismiss).a();
                    }
                } else {
                    f3.t_2.a(sheetState);
                }
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Variants 3 and 4 read a static value that is never used; their behaviour matches
                // the other variants.
                Set set = HandDetailsKt.aggressiveActions;
                if (((Boolean) state.getValue()).booleanValue()) {
                    if (onDismiss != null) {
                        ((a4.b2_2) onDismiss).a();
                    }
                } else {
                    f3.t_2.a(sheetState);
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                androidx.compose.foundation.shape.RoundedCornerShape shape = ActionPanel.defaultShape;
                if (((Boolean) state.getValue()).booleanValue()) {
                    if (onDismiss != null) {
                        ((a4.b2_2) onDismiss).a();
                    }
                } else {
                    f3.t_2.a(sheetState);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Example: with $enabled holding false and onDismiss null, this branch calls
                // f3.t_2.a(sheetState) and returns Unit.
                if (((Boolean) state.getValue()).booleanValue()) {
                    if (onDismiss != null) {
                        ((a4.b2_2) onDismiss).a();
                    }
                } else {
                    f3.t_2.a(sheetState);
                }
                return Unit.INSTANCE;
        }
    }
}
