/*
 * A singleton consumer whose accept always throws what AnimationCleanup.toException returns for
 * the first argument. Class initialization builds a three-entry chain keyed by
 * ActivityEffectLambda and passes it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerThree implements ThrowingConsumer {
    public static final ChainedThrowingHandlerThree INSTANCE;

    static {
        ChainedThrowingHandlerThree chainedThrowingHandlerThree = new ChainedThrowingHandlerThree();
        INSTANCE = chainedThrowingHandlerThree;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        // firstType's entry holding new ActionLambda(1) is tagged 2, wrapped in secondType's entry
        // tagged 3, then placed under the outermost entry.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)));
    }

    /**
     * Ignores the second argument.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
