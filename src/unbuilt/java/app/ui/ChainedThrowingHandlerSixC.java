/*
 * A singleton consumer whose accept never returns normally, throwing what
 * AnimationCleanup.toException returns for the first argument. Initializing the class builds a
 * six-entry chain keyed by the ActivityEffectLambda class and hands it to
 * ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerSixC implements ThrowingConsumer {
    public static final ChainedThrowingHandlerSixC INSTANCE;

    static {
        ChainedThrowingHandlerSixC chainedThrowingHandlerSixC = new ChainedThrowingHandlerSixC();
        INSTANCE = chainedThrowingHandlerSixC;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> thirdType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fourthType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fifthType = ActivityEffectLambda.class;
        // Inside out: firstType's entry holding new ActionLambda(1) is tagged 2, and the entries
        // for secondType up to fifthType take tags 3 to 6 beneath the outermost entry. An
        // exception from these calls fails class initialization, so INSTANCE cannot be used.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fifthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fourthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(thirdType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * The second argument plays no part.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
