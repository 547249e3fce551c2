/*
 * A singleton consumer whose accept always throws what AnimationCleanup.toException returns for
 * its first argument. Initializing the class builds a two-entry chain keyed by
 * ActivityEffectLambda and passes it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerTwo implements ThrowingConsumer {
    public static final ChainedThrowingHandlerTwo INSTANCE;

    static {
        ChainedThrowingHandlerTwo chainedThrowingHandlerTwo = new ChainedThrowingHandlerTwo();
        INSTANCE = chainedThrowingHandlerTwo;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        // The inner entry holding new ActionLambda(1) is tagged 2 before it is wrapped.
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
