/*
 * No-argument action that starts a load on PostsViewModel. Kind 0 calls loadLatest(true), kind 1
 * loadLatest(false), kind 2 loadFollowing(true), and any other kind loadFollowing(false).
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostStateToggler implements Function0
{
    public final PostsViewModel viewModel;
    public final int kind;

    public PostStateToggler(PostsViewModel vm, int kind)
    {
        this.kind = kind;

        this.viewModel = vm;
    }

    @Override
    public Object invoke()
    {
        switch (this.kind)
        {
            case 0:
            {
                // Reading CommentState.LATEST makes sure the CommentState class is initialised
                // before the load starts. The local itself is never read.
                CommentState latest =
                        CommentState.LATEST;

                this.viewModel
                        .loadLatest(
                                true
                        );

                break;
            }

            case 1:

                this.viewModel
                        .loadLatest(
                                false
                        );

                break;

            case 2:
            {
                CommentState latest =
                        CommentState.LATEST;

                this.viewModel
                        .loadFollowing(
                                true
                        );

                break;
            }

            // Kind 3 and above, and any negative kind, land here.
            default:

                this.viewModel
                        .loadFollowing(
                                false
                        );
        }

        return Unit.INSTANCE;
    }
}
