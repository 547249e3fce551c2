/*
 * A singleton consumer whose accept always throws whatever AnimationCleanup.toException returns
 * for its first argument. Loading the class builds a six-entry chain keyed by the
 * ActivityEffectLambda class and passes it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerSixAlt implements ThrowingConsumer {
    public static final ChainedThrowingHandlerSixAlt INSTANCE;

    static {
        ChainedThrowingHandlerSixAlt chainedThrowingHandlerSixAlt = new ChainedThrowingHandlerSixAlt();
        INSTANCE = chainedThrowingHandlerSixAlt;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> thirdType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fourthType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fifthType = ActivityEffectLambda.class;
        // Built from the inside out: firstType's entry holding new ActionLambda(1) is tagged 2,
        // then secondType through fifthType wrap it with tags 3 to 6 beneath the outermost entry.
        // A failure in these calls fails class initialization, so INSTANCE is never available.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fifthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fourthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(thirdType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * The second argument is not used.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
