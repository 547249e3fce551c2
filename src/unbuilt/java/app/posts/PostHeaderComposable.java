/*
 * Renders a post feed as column content by building one LazyColumn whose item builder is
 * remembered in the composer. invoke takes a column scope, a composer and a changed mask, and
 * returns Unit whether it draws or skips. When it draws, it compares twelve of the captured values
 * against their slots and reuses the stored PostFeedItems unless one differs. It then passes that
 * builder to LazyColumn along with the padding and the PagerController. All fields are set once in
 * the constructor and only read afterwards.
 */
package app.posts;


import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.functions.ComposableFunction3;
import app.layout.AlignmentCombo;
import androidx.compose.foundation.layout.ColumnScope;
import app.main.MainViewModel;
import app.media.LazyColumnKt;
import app.pager.PagerController;
import app.welvaro.PostCardSetting;

/**
 * Column content that draws the post feed in a LazyColumn with side padding and 12 at top and
 * bottom.
 */
public final class PostHeaderComposable
        implements ComposableFunction3
{
    /**
     * Passed straight to LazyColumn as its list state; it is not one of the values compared before
     * reusing the item builder.
     */
    public final PagerController state;

    public final List items;
    public final boolean enabled;
    public final List comments;
    public final MainViewModel post;
    public final Function2 onAction;
    public final String title;
    public final PostCardSetting user;
    public final PostCardSetting author;
    public final String body;
    public final boolean liked;
    public final Function0 onLike;
    public final boolean reported;

    public PostHeaderComposable(PagerController state, List items, boolean enabled, List comments, MainViewModel post, Function2 onAction, String title, PostCardSetting user, PostCardSetting author, String body, boolean liked, Function0 onLike, boolean reported)
    {
        this.state = state;
        this.items = items;
        this.enabled = enabled;
        this.comments = comments;
        this.post = post;
        this.onAction = onAction;
        this.title = title;
        this.user = user;
        this.author = author;
        this.body = body;
        this.liked = liked;
        this.onLike = onLike;
        this.reported = reported;
    }

   
    /**
     * p1 must be a ColumnScope, p2 a Composer and p3 a Number holding the changed mask; a
     * different type throws ClassCastException at the casts.
     */
    public Object invoke(Object p1, Object p2, Object p3)
    {
        ColumnScope columnScope = (ColumnScope)p1;

        Composer composer = (Composer)p2;

        int bits =
                ((Number)p3)
                        .intValue();

        // Throws NullPointerException if the scope is null; the scope is not used after this.
        columnScope
                .getClass();

        // When the changed mask has bit 16 set without bit 1, the call is skipped unless the
        // composer says otherwise.
        boolean skip =
                (bits & 17) == 16;

        // Worked mask: bits 16 gives 16 & 17 = 16, so skip is true and shouldExecute gets false
        // and 0; bits 17 gives 17, so skip is false and the second argument is 1.
        if (composer.shouldExecute(!skip, bits & 1)) {
            Modifier element =
                    androidx.compose.foundation.layout.b.c;

            // Built fresh on every execution rather than remembered, since it depends only on
            // constants.
            AlignmentCombo paddings =
                    new AlignmentCombo(
                            PostsComposablesKt.ContentPadding,
                            12,
                            PostsComposablesKt.ContentPadding,
                            12
                    );

            // Every captured value takes part in the check, in capture order
            boolean invalid =
                    composer.changedInstance(this.items)
                            | composer.changed(this.enabled)
                            | composer.changedInstance(this.comments)
                            | composer.changedInstance(this.post)
                            | composer.changed(this.onAction)
                            | composer.changed(this.title)
                            | composer.changed(this.user)
                            | composer.changed(this.author)
                            | composer.changed(this.body)
                            | composer.changed(this.liked)
                            | composer.changed(this.onLike)
                            | composer.changed(this.reported);

            // The bitwise | above runs every comparison instead of stopping at the first true one,
            // so each changed call reads and updates its own slot. This slot read then lands in
            // the same place on every pass.
            Object lambda =
                    composer.rememberedValue();

            // The builder receives reported third, right after enabled, although reported is
            // captured and compared last; the argument order must follow the PostFeedItems
            // constructor.
            if (invalid ||
                    lambda == ComposerCompanion.EMPTY)
            {
                // The item builder is rebuilt only when a captured value changes or the slot is
                // still EMPTY.
                PostFeedItems content =
                        new PostFeedItems(
                                this.items,
                                this.enabled,
                                this.reported,
                                this.comments,
                                this.post,
                                this.onAction,
                                this.title,
                                this.user,
                                this.author,
                                this.body,
                                this.liked,
                                this.onLike
                        );

                // Storing the new builder means the next pass with unchanged values hands
                // LazyColumn the same instance.
                composer.updateRememberedValue(
                        content
                );

                // The slot value is cast to Function1 below, so whatever is stored here must be a
                // Function1.
                lambda = content;
            }

            // The values 390 and 504 are the changed mask and default mask passed through to
            // LazyColumn.
            LazyColumnKt.LazyColumn(
                    element,
                    this.state,
                    paddings,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Function1) lambda,
                    composer,
                    390,
                    504
            );

        } else {
            // Leaves the previously composed LazyColumn in place without touching the remembered
            // builder.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
