/*
 * Defers a call of onResult with a stored hand result until invoke runs. Every mode branch makes
 * the same single call and returns Unit.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.WelroBexHandResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HandResultAction implements Function0 {
    public final Function1 onResult;
    public final WelroBexHandResult result;
    public final int mode;

    public HandResultAction(Function1 onResult, WelroBexHandResult result, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // result is the reference captured at construction, so reassigning the caller's
                // variable afterwards has no effect on this call.
                onResult.invoke(result);
                return Unit.INSTANCE;
            case 1:
                onResult.invoke(result);
                return Unit.INSTANCE;
            default:
                onResult.invoke(result);
                return Unit.INSTANCE;
        }
    }
}
