/*
 * A singleton consumer whose accept never returns normally: it throws whatever
 * AnimationCleanup.toException returns for its first argument. Class initialization also builds a
 * chain of five entries, all keyed by the ActivityEffectLambda class, and passes it to
 * ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerFive implements ThrowingConsumer {
    public static final ChainedThrowingHandlerFive INSTANCE;

    static {
        ChainedThrowingHandlerFive chainedThrowingHandlerFive = new ChainedThrowingHandlerFive();
        INSTANCE = chainedThrowingHandlerFive;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> thirdType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fourthType = ActivityEffectLambda.class;
        // The chain is built inside out. The entry for firstType holding new ActionLambda(1) is
        // tagged 2, then wrapped in secondType's entry tagged 3, then fourthType's entry tagged 5
        // goes under the outermost entry. An exception here fails class initialization.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fourthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(thirdType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * The second argument plays no part.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
