/*
 * A singleton consumer whose accept always throws whatever AnimationCleanup.toException returns
 * for the first argument. Initializing the class builds a two-entry chain keyed by
 * ActivityEffectLambda and hands it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerTwoD implements ThrowingConsumer {
    public static final ChainedThrowingHandlerTwoD INSTANCE;

    static {
        ChainedThrowingHandlerTwoD chainedThrowingHandlerTwoD = new ChainedThrowingHandlerTwoD();
        INSTANCE = chainedThrowingHandlerTwoD;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        // The entry holding new ActionLambda(1) is tagged 2 before wrapping.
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
