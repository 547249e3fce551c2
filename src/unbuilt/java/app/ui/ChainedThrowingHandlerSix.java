/*
 * A singleton consumer that always throws what AnimationCleanup.toException returns for its first
 * argument. Initializing the class builds a six-entry chain keyed by the ActivityEffectLambda
 * class and hands it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerSix implements ThrowingConsumer {
    public static final ChainedThrowingHandlerSix INSTANCE;

    static {
        ChainedThrowingHandlerSix chainedThrowingHandlerSix = new ChainedThrowingHandlerSix();
        INSTANCE = chainedThrowingHandlerSix;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> thirdType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fourthType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fifthType = ActivityEffectLambda.class;
        // Inside out: firstType's entry holding new ActionLambda(1) is tagged 2, and each wrapping
        // entry from secondType to fifthType raises the tag by one, up to 6 under the outermost
        // entry. Any exception here fails class initialization, leaving INSTANCE unavailable.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fifthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fourthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(thirdType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Ignores the second argument and never returns normally.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
