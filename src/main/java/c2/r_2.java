/*
 * Navigation content callback: invoke ignores the scope and entry arguments, picks its body by
 * kind, and returns Unit so the caller always gets a value.
 */
package c2;

import androidx.compose.runtime.Composer;

import app.auth.AuthScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A navigation destination's content lambdas under R8's name (no file holds it; written from its call in
 * AppNavKt.routeContent): 1 the signup form, its view model from Hilt.
 */
public final class r_2 implements Function4 {
    public final int kind;

    /**
     * kind is fixed at construction, so one instance always renders the same branch.
     */
    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                AuthScreensKt.SignupForm(null, (Composer) composer, 0, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
