/*
 * Compose content lambda that draws a list of items with a MainViewModel and a click handler.
 * Modes 0 and 1 call SuggestedUsersSection and any other mode calls PostsListContent. Each call
 * gets the composer from the first argument and a mask from ComposeUpdater.updateChangedFlags(1).
 */
package app.posts;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.main.MainViewModel;

public final class PostListLambda implements Function2
{
    public final int mode;

    public final MainViewModel post;
    public final Function2 onClick;
    public final List items;

    /**
     * Only items, post, onClick and mode are stored.
     */
    public PostListLambda(List items, MainViewModel post, Function2 onClick, int changed, int mode)
    {
        this.mode = mode;
        this.items = items;
        this.post = post;
        this.onClick = onClick;
    }

   
    public Object invoke(Object p1, Object p2)
    {
        switch (this.mode)
        {
            // The second argument is unboxed only, so a value that is not a Number throws
            // ClassCastException before drawing.
            case 0:

                Composer composer = (Composer)p1;

                ((Number)p2)
                        .intValue();

                // A fixed 1 is passed, so the mask given to the section does not depend on the
                // caller's own bits.
                int changedValue =
                        ComposeUpdater.updateChangedFlags(1);

                PostsComposablesKt.SuggestedUsersSection( this.items,
                        this.post,
                        this.onClick,
                        composer,
                        changedValue
                );

                return Unit.INSTANCE;
            case 1:

                Composer composer2 = (Composer)p1;

                ((Number)p2)
                        .intValue();

                int changedValue2 =
                        ComposeUpdater.updateChangedFlags(1);

                PostsComposablesKt.SuggestedUsersSection( this.items,
                        this.post,
                        this.onClick,
                        composer2,
                        changedValue2
                );

                return Unit.INSTANCE;

            // This branch never reads the second argument, so that argument is neither unboxed nor
            // type-checked here.
            default:



            final Composer composer3 = (Composer)p1;

            final int changedFlag = ComposeUpdater.updateChangedFlags(1);

            PostsComposablesKt.PostsListContent(
                    this.items,
                    this.post,
                    this.onClick,
                    composer3,
                    changedFlag
            );

            return Unit.INSTANCE;
        }
    }
}
