/*
 * A singleton consumer that throws, on every accept, whatever AnimationCleanup.toException returns
 * for its first argument. Loading the class builds a three-entry chain keyed by
 * ActivityEffectLambda and hands it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerThreeAlt implements ThrowingConsumer {
    public static final ChainedThrowingHandlerThreeAlt INSTANCE;

    static {
        ChainedThrowingHandlerThreeAlt chainedThrowingHandlerThreeAlt = new ChainedThrowingHandlerThreeAlt();
        INSTANCE = chainedThrowingHandlerThreeAlt;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        // Innermost first: firstType's entry holding new ActionLambda(1) gets tag 2, and
        // secondType's entry gets tag 3 under the outermost entry.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)));
    }

    /**
     * The second argument is not used.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
