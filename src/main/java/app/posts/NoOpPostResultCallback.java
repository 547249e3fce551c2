/*
 * Shared singleton callback that accepts a PostResult, checks it and returns Unit without using
 * it.
 */
package app.posts;

import com.zalnemex.pokerx.data.model.PostResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpPostResultCallback implements Function1
{
    public static final NoOpPostResultCallback INSTANCE =
            new NoOpPostResultCallback();

    public Object invoke(Object p1)
    {
        PostResult result =
                (PostResult) p1;

        // getClass makes a null result throw NullPointerException here.
        result
                .getClass();

        return Unit.INSTANCE;
    }
}
