/*
 * A singleton consumer that throws what AnimationCleanup.toException returns for its first
 * argument. Class initialization passes a single ActivityEffectLambda entry, holding new
 * ActionLambda(1), to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingHandler implements ThrowingConsumer {
    public static final ThrowingHandler INSTANCE;

    static {
        ThrowingHandler throwingHandler = new ThrowingHandler();
        INSTANCE = throwingHandler;
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class, new ActionLambda(1)));
    }

    /**
     * Ignores the second argument and never returns normally.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
