/*
 * Wraps a one-argument callback and one UserResult into a no-argument action; invoking it passes
 * the stored result to onSelect and returns Unit.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.UserResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserResultCallback implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final UserResult result;

    public UserResultCallback(Function1 function1, UserResult userResult, int kind) {
        this.kind = kind;
        this.onSelect = function1;
        this.result = userResult;
    }

    @Override
    public final Object invoke() {
        // The kind field does not change the outcome: all three branches make the identical
        // onSelect call.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.result);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.result);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.result);
                return Unit.INSTANCE;
        }
    }
}
