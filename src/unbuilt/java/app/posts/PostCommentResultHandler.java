/*
 * One-argument callback that takes a PostCommentResult and calls CoroutineLauncher.launch with an
 * ActionContinuation. That continuation is built from the MainViewModel, the result and a
 * dispatcher task bound to the CommentViewModel and the result. Kind 0 uses a LambdaDispatcher and
 * any other kind an ActionDispatcher, and each branch has its own numeric selectors. invoke then
 * returns Unit.
 */
package app.posts;

import androidx.lifecycle.p0_2;

import app.lambdas.LambdaDispatcher;
import app.lambdas2.ActionDispatcher;
import app.launch.CoroutineLauncher;
import app.main.MainViewModel;
import app.viewmodel.ActionContinuation;

import com.zalnemex.pokerx.data.model.PostCommentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostCommentResultHandler implements Function1
{
    public final CommentViewModel callbacks;
    public final MainViewModel post;
    public final int kind;

    /**
     * The constructor takes the MainViewModel before the CommentViewModel.
     */
    public PostCommentResultHandler(MainViewModel post, CommentViewModel callbacks, int kind)
    {
        this.kind = kind;

        this.post = post;

        this.callbacks = callbacks;

    }

    public Object invoke(Object p1)
{
    PostCommentResult result;

    switch (this.kind)
    {
        case 0:

            result =
                    (PostCommentResult)
                            p1;

            // A null result throws NullPointerException here, before any task is built or
            // launched.
            result.getClass();

            LambdaDispatcher task =
                    new LambdaDispatcher(
                            25,
                            this.callbacks,
                            result
                    );

            // The first argument is p0_2.h applied to the MainViewModel. The null and the 3 are
            // the same in both branches; only the task and the continuation's selector differ.
            CoroutineLauncher.launch(
                    p0_2.h(
                            this.post
                    ),

                    null,

                    new ActionContinuation(
                            this.post,
                            result,
                            task,
                            null,
                            25
                    ),

                    3
            );

            break;

        // Every non-zero kind builds an ActionDispatcher with selector 12 and a continuation with
        // selector 27, where case 0 uses 25 for both.
        default:

            result =
                    (PostCommentResult)
                            p1;

            // A null result fails here before anything is launched.
            result.getClass();

            ActionDispatcher post2 =
                    new ActionDispatcher(
                            12,
                            this.callbacks,
                            result
                    );

            CoroutineLauncher.launch(
                    p0_2.h(
                            this.post
                    ),

                    null,

                    new ActionContinuation(
                            this.post,
                            result,
                            post2,
                            null,
                            27
                    ),

                    3
            );
    }

    return Unit.INSTANCE;
}

}
