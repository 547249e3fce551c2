package app.ui.profile;

import app.viewmodel.TaskContinuation;

/**
 * One Function0 that covers several actions, chosen by kind. The meaning of target, callback and
 * extra depends on kind, so each field is cast to a different type per case. The built half: kind 1
 * (the onboarding pager's button); the other kinds and the first constructor wait in
 * src/unbuilt/java/app/ui/profile/MultiActionInvoker.java.
 */
public final class MultiActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final kotlin.Function callback;
    public final Object extra;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.callback;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.target;
                androidx.compose.foundation.pager.PagerState state = (androidx.compose.foundation.pager.PagerState) this.extra;
                // When flag is set, the callback runs straight away; otherwise a task is launched
                // in the coroutine scope.
                if (this.flag) {
                    function0.invoke();
                } else {
                    kl.c0_2.u(coroutineScope, null, new TaskContinuation(state, null, 21), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("MultiActionInvoker kind " + this.kind + " waits in src/unbuilt");
        }
    }

    /**
     * Takes a loosely typed target and extra; the casts inside invoke must match the kind passed
     * here.
     */
    public MultiActionInvoker(boolean flag, kotlin.Function callback, Object target, Object extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.target = target;
        this.extra = extra;
    }
}
