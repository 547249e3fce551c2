/*
 * A singleton consumer that throws, on every accept, what AnimationCleanup.toException returns for
 * the first argument. Class initialization builds a six-entry chain keyed by the
 * ActivityEffectLambda class and passes it to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.functional.ThrowingConsumer;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowingHandlerSixB implements ThrowingConsumer {
    public static final ChainedThrowingHandlerSixB INSTANCE;

    static {
        ChainedThrowingHandlerSixB chainedThrowingHandlerSixB = new ChainedThrowingHandlerSixB();
        INSTANCE = chainedThrowingHandlerSixB;
        Class<ActivityEffectLambda> firstType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> secondType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> thirdType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fourthType = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> fifthType = ActivityEffectLambda.class;
        // Innermost first: firstType's entry holding new ActionLambda(1) gets tag 2, and each
        // wrapping entry for secondType to fifthType adds one, reaching 6 under the outermost
        // entry. Any exception here fails class initialization and leaves INSTANCE unavailable.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.entry(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fifthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(fourthType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(thirdType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(secondType,
                ChatTextHelper.withIndex(ChatTextHelper.entry(firstType, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Ignores the second argument.
     */
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object first, Object second) {
        throw AnimationCleanup.toException(first);
    }
}
