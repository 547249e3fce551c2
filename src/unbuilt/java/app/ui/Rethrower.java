/*
 * A shared callback like ChainedRethrower but with one wrapping level: its static block passes
 * forClass(withDepth(forClass(IndexedArgument(1)), 2)) to makeUnmodifiable, and invoke throws what
 * asThrowable returns for its first argument.
 */
package app.ui;

import callback.BiCallback;
import chat.ChatTextHelper;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class Rethrower implements BiCallback {
    public static final Rethrower instance = new Rethrower();

    static {
        ObjectUtils.makeUnmodifiable(
            ChatTextHelper.forClass(ActivityEffectLambda.class,
                    ChatTextHelper.withDepth(
                            ChatTextHelper.forClass(ActivityEffectLambda.class,
                                    new IndexedArgument(1)
                            ),
                            2
                    )
            )
        );
    }

    // Always throws for the given value.
    @Override
    public final void invoke(Object exception, Object data) {
        // The second argument plays no part in what is thrown.
        throw AnimationCleanup.asThrowable(exception);
    }
}
