/*
 * Compose restart lambda that redraws one part of the post details screen with a MainViewModel and
 * a CommentViewModel. Kind 0 draws the comments list, 1 the likes list, 2 the publish row, 3 the
 * details column, 4 the tab body, 5 the tab switcher and 6 the post content. Any other kind draws
 * the comment input. Every branch takes the composer from the first argument and unboxes the
 * second. Each passes updateChangedFlags(changed | 1) to its section.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.main.MainViewModel;

public final class ScreenSectionComposable implements Function2
{
    /**
     * Chooses which section is drawn. It is set once at construction.
     */
    public final int kind;


    public final MainViewModel post;
    public final CommentViewModel callbacks;
    /**
     * The changed mask captured when the lambda was made. Every re-run passes it on, so the
     * section gets the same base flags each time.
     */
    public final int changed;

    /**
     * The constructor takes post, callbacks, changed and then kind, which is not the order the
     * fields are declared in.
     */
    public ScreenSectionComposable(MainViewModel post, CommentViewModel callbacks, int changed, int kind)
    {
        this.kind = kind;
        this.post = post;
        this.callbacks = callbacks;
        this.changed = changed;
    }


    public Object invoke(Object p1, Object p2)
    {
        switch (this.kind)
        {
            case 0:

                // The second argument is unboxed only, so a value that is not a Number throws
                // ClassCastException before drawing.
                Composer composer = (Composer)p1;

                ((Number)p2)
                        .intValue();

                // Setting bit 1 before updateChangedFlags builds the mask from the stored one. For
                // example, changed 0 passes 1 in and changed 6 passes 7 in.
                int changedValue =
                        ComposeUpdater.updateChangedFlags(this.changed | 1);

                PostDetailsScreenKt.CommentsList(
                        this.post,
                        this.callbacks,
                        composer,
                        changedValue
                );

                return Unit.INSTANCE;

            // Same steps as case 0, but it draws the likes list.
            case 1:

                Composer composer2 = (Composer)p1;

                ((Number)p2)
                        .intValue();

                int changedValue2 =
                        ComposeUpdater.updateChangedFlags(this.changed | 1);

                PostDetailsScreenKt.LikesList(
                        this.post,
                        this.callbacks,
                        composer2,
                        changedValue2
                );

                return Unit.INSTANCE;

            // Draws the row used to publish a comment.
            case 2:

                Composer composer3 = (Composer)p1;

                ((Number)p2)
                        .intValue();

                int changedValue3 =
                        ComposeUpdater.updateChangedFlags(this.changed | 1);

                PostDetailsScreenKt.PublishCommentRow(
                        this.post,
                        this.callbacks,
                        composer3,
                        changedValue3
                );

                return Unit.INSTANCE;

            // Draws the whole details column.
            case 3:

                Composer composer4 = (Composer)p1;

                ((Number)p2)
                        .intValue();

                int changedValue4 =
                        ComposeUpdater.updateChangedFlags(this.changed | 1);

                PostDetailsScreenKt.PostDetailsColumn(
                        this.post,
                        this.callbacks,
                        composer4,
                        changedValue4
                );

                return Unit.INSTANCE;

            // Draws the tab body by itself, apart from the tab switcher in case 5.
            case 4:

                Composer c = (Composer)p1;

                ((Number)p2)
                        .intValue();

                int changedValue5 =
                        ComposeUpdater.updateChangedFlags(this.changed | 1);

                PostDetailsScreenKt.TabBody(
                        this.post,
                        this.callbacks,
                        c,
                        changedValue5
                );

                return Unit.INSTANCE;

            case 5:

                Composer c2 = (Composer)p1;

                ((Number)p2)
                        .intValue();

                int changedValue6 =
                        ComposeUpdater.updateChangedFlags(this.changed | 1);

                PostDetailsScreenKt.TabSwitcher(
                        this.post,
                        this.callbacks,
                        c2,
                        changedValue6
                );

                return Unit.INSTANCE;

            // Draws the post content.
            case 6:

                Composer c3 = (Composer)p1;

                ((Number)p2)
                        .intValue();

                int changedValue7 =
                        ComposeUpdater.updateChangedFlags(this.changed | 1);

                PostDetailsScreenKt.PostContent(
                        this.post,
                        this.callbacks,
                        c3,
                        changedValue7
                );

                return Unit.INSTANCE;

            // Kind 7 and any other value outside 0..6, negative ones included, draw the comment
            // input section.
            default:

                Composer c4 = (Composer)p1;

                ((Number)p2)
                        .intValue();

                int changedValue8 =
                        ComposeUpdater.updateChangedFlags(this.changed | 1);

                PostDetailsScreenKt.CommentInputSection(
                        this.post,
                        this.callbacks,
                        c4,
                        changedValue8
                );

                return Unit.INSTANCE;
        }
    }
}
