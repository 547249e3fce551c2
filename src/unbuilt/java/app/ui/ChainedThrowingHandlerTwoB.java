/*
 * A singleton consumer whose accept never returns normally; it throws what
 * AnimationCleanup.toException returns for its first argument. Loading the class builds a
 * two-entry chain keyed by ActivityEffectLambda and passes it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerTwoB implements ThrowingConsumer {
    public static final ChainedThrowingHandlerTwoB INSTANCE;

    static {
        ChainedThrowingHandlerTwoB chainedThrowingHandlerTwoB = new ChainedThrowingHandlerTwoB();
        INSTANCE = chainedThrowingHandlerTwoB;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        // The entry holding new ActionLambda(1) is tagged 2, then wrapped.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)));
    }

    /**
     * Ignores the second argument.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
