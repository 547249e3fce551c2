/*
 * Continuation for a suspending textInputSession call on an AndroidComposeView: it stores the
 * resumed result and re-enters that call with itself.
 */
package app.delegates;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewContinuation extends ok.c_2 {
    public Object result;
    public int label;
    public final AndroidComposeView view;

    public ViewContinuation(AndroidComposeView view, ok.c_2 continuation) {
        super(continuation);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged before passing this
        // continuation back into textInputSession.
        label |= Integer.MIN_VALUE;
        view.textInputSession(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
