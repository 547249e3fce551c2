/*
 * One-argument callback that takes a Boolean and changes a pair of CommentViewModel values only
 * when the Boolean is false. Kinds 0 and 1 set replies loading to false or true and set the
 * comment total from the stored long. Kind 2 and any other kind set liked to false or true and set
 * the like count from it.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1
{
    public final CommentViewModel callbacks;
    /**
     * The value written as the comment total or the like count in the branches below.
     */
    public final long delay;
    public final int kind;

    public ToggleCallback(CommentViewModel callbacks, long delay, int kind)
    {
        this.kind = kind;

        this.callbacks = callbacks;

        this.delay = delay;

    }

  
    public Object invoke(Object p1)
{
    boolean liked;

    boolean reported;

    switch (this.kind)
    {
        case 0:

            liked =
                    ((Boolean) p1)
                            .booleanValue();

            // A true argument changes nothing; only false applies the update.
            if (!liked)
            {
                CommentViewModel vm =
                        this.callbacks;

                // Example: kind 0 built with 42 and called with false sets replies loading to
                // false and the comment total to 42.
                vm.setRepliesLoading(
                        false
                );

                vm.setCommentTotal(
                        this.delay
                );
            }

            break;

        case 1:

            liked =
                    ((Boolean) p1)
                            .booleanValue();

            if (!liked)
            {
                CommentViewModel vm2 =
                        this.callbacks;

                // Same as case 0, except that replies loading is set to true.
                vm2.setRepliesLoading(
                        true
                );

                vm2.setCommentTotal(
                        this.delay
                );
            }

            break;

        case 2:

            reported =
                    ((Boolean) p1)
                            .booleanValue();

            // From here on, the same false-only rule sets the liked state and the like count.
            if (!reported)
            {
                CommentViewModel vm3 =
                        this.callbacks;

                vm3.setLiked(
                        false
                );

                vm3.setLikeCount(
                        this.delay
                );
            }

            break;

        // Kind 3 and any other value outside 0..2 land here and set liked to true with the stored
        // count.
        default:

            reported =
                    ((Boolean) p1)
                            .booleanValue();

            if (!reported)
            {
                CommentViewModel vm4 =
                        this.callbacks;

                vm4.setLiked(
                        true
                );

                vm4.setLikeCount(
                        this.delay
                );
            }
    }

    return Unit.INSTANCE;
}
}
