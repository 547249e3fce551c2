/*
 * A singleton consumer that always throws what AnimationCleanup.toException gives for its first
 * argument. Class initialization builds a two-entry chain keyed by ActivityEffectLambda and passes
 * it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerTwoC implements ThrowingConsumer {
    public static final ChainedThrowingHandlerTwoC INSTANCE;

    static {
        ChainedThrowingHandlerTwoC chainedThrowingHandlerTwoC = new ChainedThrowingHandlerTwoC();
        INSTANCE = chainedThrowingHandlerTwoC;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        // The inner entry holding new ActionLambda(1) is tagged 2 inside the outer entry.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)));
    }

    /**
     * The second argument plays no part.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
