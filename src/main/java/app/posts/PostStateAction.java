/*
 * No-argument action that reads the current text, flag and time from Compose state and passes
 * them, with a CommentViewModel and a MainViewModel, to a like toggle in PostDetailsScreenKt. Kind
 * 0 toggles the post like and any other kind the comment like. The values are read on each call,
 * so every call sees the latest state.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.main.MainViewModel;

public final class PostStateAction implements Function0
{
    public final MutableState flagState;
    public final State textState;
    public final CommentViewModel callbacks;
    public final MainViewModel post;
    public final State timeState;
    public final int kind;

    /**
     * textState and timeState arrive as MutableState but are kept as read-only State, because they
     * are only read here.
     */
    public PostStateAction(CommentViewModel callbacks, MainViewModel post, MutableState textState,
        MutableState flagState, MutableState timeState, int kind)
    {
        this.kind = kind;

        this.callbacks = callbacks;

        this.post = post;

        this.textState = textState;

        this.flagState = flagState;

        this.timeState = timeState;

    }


    public Object invoke()
    {
        switch (this.kind)
        {
            case 0:

                // The text state must hold a String and the time state a Number, or the casts
                // throw. A null time fails on longValue.
                PostDetailsScreenKt.togglePostLike(
                        this.callbacks,
                        this.post,
                        (String)
                                this.textState.getValue(),
                        ((Boolean)
                                this.flagState.getValue()
                        ),
                        ((Number)
                                this.timeState.getValue()
                        ).longValue()
                );

                break;

            // Every kind other than 0 toggles the comment like with the same three values.
            default:

                PostDetailsScreenKt.toggleCommentLike(
                        this.callbacks,
                        this.post,
                        (String)
                                this.textState.getValue(),
                        ((Boolean)
                                this.flagState.getValue()
                        ),
                        ((Number)
                                this.timeState.getValue()
                        ).longValue()
                );
        }

        return Unit.INSTANCE;
    }

}
