/*
 * Turns one of several actions into a no-argument function chosen by kind, and it always returns
 * Unit. Kind 0 either switches a MutableState on or calls two callbacks. Kinds 2 and 3, and every
 * other value including 1, build a SessionTrackerModelCallback from callback, extra and flag and
 * hand it to g on a different session tracker view model. Whoever constructs it must supply
 * target, callback and extra of the types that kind casts to, or invoke throws ClassCastException.
 */
package app.ui.profile;

import app.sessiontracker2.SessionTrackerModelCallback;
import app.sessiontracker2.SessionTrackerViewModel4;
import app.sessiontracker2.SessionTrackerViewModel5;
import app.sessiontracker2.SessionTrackerViewModel6;
import app.viewmodel.CallbackWrapper;
import app.viewmodel.TaskContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * One Function0 that covers several actions, chosen by kind. The meaning of target, callback and
 * extra depends on kind, so each field is cast to a different type per case.
 */
public final class MultiActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    /**
     * Only kind 0 branches on it; the other kinds pass it into SessionTrackerModelCallback
     * unchanged.
     */
    public final boolean flag;
    /**
     * Stored as jk.f_2, but every branch that reads it casts it to Function1.
     */
    public final jk.f_2 callback;
    public final Object extra;

    public MultiActionInvoker(androidx.lifecycle.u0_2 owner, boolean flag, Function1 callback, Function0 extra, int kind) {
        this.kind = kind;
        this.target = owner;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.target;
                MutableState mutableState = (MutableState) this.extra;
                // When flag is set, only the state is turned on; otherwise the callback gets true
                // and target gets a wrapper around it.
                if (this.flag) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function1.invoke(Boolean.TRUE);
                    // By the time target receives function1, wrapped in CallbackWrapper with the
                    // number 5, function1 has already been called once with true.
                    function12.invoke(new CallbackWrapper(5, function1));
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                SessionTrackerViewModel5 sessionTrackerViewModel5 = (SessionTrackerViewModel5) this.target;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.extra;
                // The three session tracker branches differ only in the target's type and in the
                // leading number given to SessionTrackerModelCallback: 0 here, 3 for kind 3 and 5
                // for the default.
                sessionTrackerViewModel5.g(new SessionTrackerModelCallback(0, function13, function02, this.flag));
                return kotlin.Unit.INSTANCE;
            case 3:
                SessionTrackerViewModel4 sessionTrackerViewModel4 = (SessionTrackerViewModel4) this.target;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.extra;
                sessionTrackerViewModel4.g(new SessionTrackerModelCallback(3, function14, function03, this.flag));
                return kotlin.Unit.INSTANCE;
            // Any kind not matched above lands here, so an unknown kind is treated as a
            // SessionTrackerViewModel6 target and fails the cast if it is not one.
            default:
                SessionTrackerViewModel6 sessionTrackerViewModel6 = (SessionTrackerViewModel6) this.target;
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.extra;
                sessionTrackerViewModel6.g(new SessionTrackerModelCallback(5, function15, function04, this.flag));
                return kotlin.Unit.INSTANCE;
        }
    }
}
