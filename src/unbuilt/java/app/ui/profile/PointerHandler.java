/*
 * Wires a pointer-input scope to one of two gesture behaviours, chosen by kind. For kind 0, the
 * Function1 in first and three float states are wrapped in a StateReaderAction and handed with the
 * scope to a suspending helper. For any other kind, a DispatchAction and a state function are
 * built from the stored values and run as a CoroutineTask. Either way, a suspension marker is
 * passed back to the caller, and otherwise Unit is returned.
 */
package app.ui.profile;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.dispatch2.DispatchAction;
import app.viewmodel.CoroutineTask;
import app.viewmodel.StateReaderAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Selects the branch in invoke; the other four fields must hold the types that branch casts
     * them to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final MutableState firstState;
    public final Object second;
    public final MutableState secondState;

    public PointerHandler(Object first, MutableState firstState, Object second, MutableState secondState, int kind) {
        this.kind = kind;
        this.first = first;
        this.firstState = firstState;
        this.second = second;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope matchViewModel, kotlin.coroutines.Continuation continuation) {
        int kind = this.kind;
        MutableState secondState = this.secondState;
        Object second = this.second;
        MutableState firstState = this.firstState;
        Object first = this.first;
        switch (kind) {
            case 0:
                Object result = e1.y3_2.d(matchViewModel, new StateReaderAction((Function1) first, (MutableFloatState) firstState, (MutableFloatState) second, (MutableFloatState) secondState), null, null, continuation, 14);
                // The suspension marker has to be returned unchanged so the coroutine can resume
                // later; any other result counts as normal completion.
                return result == nk.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                // Outside kind 0, second must be a MutableInteractionSource, and firstState is
                // passed through uncast.
                DispatchAction dispatchAction = new DispatchAction((kl.z) first, firstState, (androidx.compose.foundation.interaction.MutableInteractionSource) second, null);
                e1.l1_2 stateFunction = new e1.l1_2(secondState, 19);
                e1.m1_2 defaultHandler = e1.y3_2.a;
                e1.p2_2 dragAnchors = new e1.p2_2(matchViewModel);
                Object launched = kl.c0_2.h(new CoroutineTask(matchViewModel, dispatchAction, stateFunction, dragAnchors, null), continuation);
                return launched == nk.a_2.COROUTINE_SUSPENDED ? launched : Unit.INSTANCE;
        }
    }
}
