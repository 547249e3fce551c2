/*
 * A suspend lambda with two variants chosen by kind. Kind 0 treats target and both states as
 * MutableFloatState: if enabled is false and target is not already 1, it sets target to 1, zeroes
 * the other two and reports false to a Boolean callback. Kind 1 treats target as a String and,
 * only when enabled is true, passes it with a new n1.x_2 built from both states to a two-argument
 * callback. invoke always creates a fresh instance for the given continuation and runs
 * invokeSuspend on it.
 */
package app.ui.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class AnimationSuspendAction extends ok.i_2 implements Function2 {
    public final MutableState firstState;
    public final boolean enabled;
    public final MutableState secondState;
    public final Object target;
    public final int kind;
    public final jk.f_2 callback;

    /**
     * Arguments must match the kind. Kind 0 needs a Function1 callback and three MutableFloatState
     * objects; kind 1 needs a Function2 callback and a String target. A mismatch surfaces as
     * ClassCastException in create or invokeSuspend.
     */
    public AnimationSuspendAction(boolean enabled, jk.f_2 callback, Object target, MutableState firstState, MutableState secondState, mk.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final mk.c_2 create(Object value, mk.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // create re-casts each field to the kind's expected type and rebuilds the instance
                // with the new continuation. Fields keep their constructor positions, so the copy
                // behaves exactly like the original.
                Function1<Boolean, Unit> callbackk = (Function1<Boolean, Unit>) this.callback;
                MutableFloatState firstAnim = (MutableFloatState) this.target;
                MutableFloatState secondAnim = (MutableFloatState) this.firstState;
                MutableFloatState thirdAnim = (MutableFloatState) this.secondState;
                return new AnimationSuspendAction(this.enabled, callbackk, firstAnim, secondAnim, thirdAnim, continuation, 0);
            default:
                Function2<String, n1.x_2, Unit> functionCallback = (Function2<String, n1.x_2, Unit>) this.callback;
                String second = (String) this.target;
                MutableState dispatcherSecond = this.secondState;

                MutableState dispatcherFirst = this.firstState;
                // The states are passed back as firstState then secondState, the same order the
                // constructor stored them in.
                return new AnimationSuspendAction(this.enabled, functionCallback, second, dispatcherFirst, dispatcherSecond, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                // The scope is cast to kl.z, so invoke fails for any other first-argument type.
                return ((AnimationSuspendAction)this.create((kl.z)scope, (mk.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AnimationSuspendAction)this.create((kl.z)scope, (mk.c_2)continuation)).invokeSuspend(Unit.INSTANCE);
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                MutableFloatState targetState = (MutableFloatState)this.target;
                nk.a_2 suspended = nk.a_2.COROUTINE_SUSPENDED;
                km.d_2.f(result);
                // Example: target 0.4 with enabled false becomes 1, both other floats become 0,
                // and the callback gets false. A second run sees 1.0 and changes nothing, so the
                // reset happens only once.
                if (!this.enabled && targetState.getFloatValue() != 1.0f) {
                    targetState.setFloatValue(1.0f);
                    ((MutableFloatState)this.firstState).setFloatValue(0.0f);
                    ((MutableFloatState)this.secondState).setFloatValue(0.0f);
                    ((Function1) this.callback).invoke(Boolean.FALSE);

                }
                return Unit.INSTANCE;
            default:
                nk.a_2 suspended2 = nk.a_2.COROUTINE_SUSPENDED;
                km.d_2.f(result);
                // When enabled is false, kind 1 skips the callback and falls through to return
                // Unit.
                if (this.enabled) {
                    ((Function2) this.callback).invoke((String)this.target, new n1.x_2(2, this.firstState, this.secondState));
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
