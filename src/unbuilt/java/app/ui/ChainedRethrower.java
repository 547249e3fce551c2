/*
 * Provides a shared two-argument callback whose invoke throws the Throwable that
 * AnimationCleanup.asThrowable produces from its first argument, ignoring the second. Class
 * initialization also builds a nested ChatTextHelper structure once.
 */
package app.ui;

import callback.BiCallback;
import chat.ChatTextHelper;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedRethrower implements BiCallback {
    public static final ChainedRethrower instance = new ChainedRethrower();

    static {
        // The structure nests outward from IndexedArgument(1): four forClass calls each wrap the
        // next level with ActivityEffectLambda.class, and withDepth steps 2, 3 and 4 sit between
        // them. The result of makeUnmodifiable is not kept.
        ObjectUtils.makeUnmodifiable(
            ChatTextHelper.forClass(ActivityEffectLambda.class,
                    ChatTextHelper.withDepth(
                            ChatTextHelper.forClass(ActivityEffectLambda.class,
                                    ChatTextHelper.withDepth(
                                            ChatTextHelper.forClass(ActivityEffectLambda.class,
                                                    ChatTextHelper.withDepth(
                                                            ChatTextHelper.forClass(ActivityEffectLambda.class,
                                                                    new IndexedArgument(1)
                                                            ),
                                                            2
                                                    )
                                            ),
                                            3
                                    )
                            ),
                            4
                    )
            )
        );
    }

    // Always throws for the given value.
    @Override
    public final void invoke(Object context, Object data) {
        throw AnimationCleanup.asThrowable(context);
    }
}
