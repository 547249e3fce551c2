/*
 * A singleton consumer whose accept never returns normally; it throws whatever
 * AnimationCleanup.toException gives for the first argument. Class initialization builds a
 * seven-entry chain, every entry keyed by the ActivityEffectLambda class, and passes it to
 * ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerSeven implements ThrowingConsumer {
    public static final ChainedThrowingHandlerSeven INSTANCE;

    static {
        ChainedThrowingHandlerSeven chainedThrowingHandlerSeven = new ChainedThrowingHandlerSeven();
        INSTANCE = chainedThrowingHandlerSeven;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> thirdType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fourthType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fifthType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> sixthType = ActivityEffectLambda.class;
        // Read from the innermost call outward: firstType's entry holding new ActionLambda(1) is
        // tagged 2, secondType's 3, thirdType's 4, fourthType's 5, fifthType's 6 and sixthType's
        // 7, all under the outermost entry. A failure in any of these calls fails class
        // initialization, leaving INSTANCE unavailable.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(sixthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fifthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fourthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(thirdType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    /**
     * The second argument is never read.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
