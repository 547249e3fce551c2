/*
 * A singleton consumer that throws, on every accept, whatever AnimationCleanup.toException returns
 * for the first argument. Class initialization builds a two-entry chain keyed by
 * ActivityEffectLambda and hands it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerTwoAlt implements ThrowingConsumer {
    public static final ChainedThrowingHandlerTwoAlt INSTANCE;

    static {
        ChainedThrowingHandlerTwoAlt chainedThrowingHandlerTwoAlt = new ChainedThrowingHandlerTwoAlt();
        INSTANCE = chainedThrowingHandlerTwoAlt;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        // The inner entry holding new ActionLambda(1) gets tag 2 before the outer entry wraps it.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)));
    }

    /**
     * The second argument is never read.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
