package app.ui.profile;

import app.provider.AppNavKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Many small lambdas share one class, picked by variant: composable content, coroutine-context
 * folds, saver functions and list keys.
 */
public final class ComposeLambda implements Function2 {
    public final int variant;

    @Override
    public final Object invoke(Object compose, Object it) {
        // The cases that build; the others wait in src/unbuilt/java/app/ui/profile/ComposeLambda.java.
        switch (this.variant) {
            case 12: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                AppNavKt.MainScreen(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) compose;
                ((Integer) it).getClass();
                AppNavKt.AuthScreen(m2.k_2.G(1), composer);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public ComposeLambda(int arity, int variant, boolean marker) {
        this.variant = variant;
    }
}
