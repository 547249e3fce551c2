/*
 * A singleton consumer that always throws what AnimationCleanup.toException returns for its first
 * argument. Initializing the class builds a four-entry chain keyed by ActivityEffectLambda and
 * passes it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerFour implements ThrowingConsumer {
    public static final ChainedThrowingHandlerFour INSTANCE;

    static {
        ChainedThrowingHandlerFour chainedThrowingHandlerFour = new ChainedThrowingHandlerFour();
        INSTANCE = chainedThrowingHandlerFour;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> thirdType = ActivityEffectLambda.class;
        // Inside out: firstType's entry holding new ActionLambda(1) is tagged 2, secondType's is
        // tagged 3, and thirdType's is tagged 4 under the outermost entry. An exception here fails
        // class initialization.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(thirdType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)), 4)));
    }

    /**
     * Ignores the second argument.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
