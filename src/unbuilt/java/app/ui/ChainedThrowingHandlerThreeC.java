/*
 * A singleton consumer whose accept never returns normally; it throws what
 * AnimationCleanup.toException gives for the first argument. Class initialization builds a
 * three-entry chain keyed by ActivityEffectLambda and passes it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerThreeC implements ThrowingConsumer {
    public static final ChainedThrowingHandlerThreeC INSTANCE;

    static {
        ChainedThrowingHandlerThreeC chainedThrowingHandlerThreeC = new ChainedThrowingHandlerThreeC();
        INSTANCE = chainedThrowingHandlerThreeC;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        // Inside out: firstType's entry holding new ActionLambda(1) is tagged 2, and secondType's
        // entry is tagged 3 beneath the outermost entry.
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
