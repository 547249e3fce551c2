package app.actions;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the readable name app.actions.LaunchedEffectImpl: Compose runtime's LaunchedEffectImpl (the task is
 * launched in the composition's coroutine context when remembered, cancelled when forgotten or abandoned).
 */
public final class LaunchedEffectImpl implements RememberObserver {
    private final androidx.compose.runtime.LaunchedEffectImpl effect;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public LaunchedEffectImpl(CoroutineContext parentCoroutineContext, Function2 task) {
        this.effect = new androidx.compose.runtime.LaunchedEffectImpl(parentCoroutineContext, task);
    }

    @Override
    public void onRemembered() {
        effect.onRemembered();
    }

    @Override
    public void onForgotten() {
        effect.onForgotten();
    }

    @Override
    public void onAbandoned() {
        effect.onAbandoned();
    }
}
