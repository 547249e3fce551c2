package actions;

import androidx.compose.runtime.Composer;

import app.home.HomeMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged restart lambda (no file holds it; written from its call): kind 13 recomposes the
 * onboarding pager, HomeMenuKt.LogoWithAction, with the callback and change flags it was given.
 */
public final class ActionLambda implements Function2 {
    public final Function0 function;
    public final int changed;
    public final int kind;

    public ActionLambda(Function0 function, int changed, int kind) {
        this.function = function;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        HomeMenuKt.LogoWithAction(this.function, (Composer) composer, m2.k_2.G(this.changed | 1));
        return Unit.INSTANCE;
    }
}
