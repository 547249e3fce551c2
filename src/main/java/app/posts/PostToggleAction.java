/*
 * No-argument action that sets a flag state to false and then runs a like toggle from
 * PostDetailsScreenKt with the current text, enabled and time values. Kind 0 toggles the comment
 * like and any other kind the post like. This is the reverse of PostStateAction, where kind 0
 * means the post like.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.main.MainViewModel;

public final class PostToggleAction implements Function0
{
    public final CommentViewModel callbacks;
    public final State timeState;
    public final State textState;
    public final MainViewModel post;
    public final MutableState flagState;
    public final State enabledState;
    public final int kind;


    public PostToggleAction(CommentViewModel callbacks, MainViewModel post, MutableState flagState,
        State textState, State enabledState, State timeState, int kind)
    {
        this.kind = kind;

        this.callbacks = callbacks;

        this.post = post;

        this.flagState = flagState;

        this.textState = textState;

        this.enabledState = enabledState;

        this.timeState = timeState;
        
    }

    public Object invoke()
{
        switch (this.kind)
        {
            case 0:

                // The flag is cleared before the toggle runs, so it is already false when the
                // toggle reads any state.
                this.flagState.setValue(
                        Boolean.FALSE
                );

                // The Boolean passed here comes from enabledState, not from the flag just cleared.
                // The text must be a String and the time a Number, or the casts throw.
                PostDetailsScreenKt.toggleCommentLike(
                        this.callbacks,
                        this.post,
                        (String)
                                this.textState.getValue(),
                        ((Boolean)
                                this.enabledState.getValue()
                        ),
                        ((Number)
                                this.timeState.getValue()
                        ).longValue()
                );

                break;

            // Every kind other than 0 clears the flag the same way and then toggles the post like.
            default:

                this.flagState.setValue(
                        Boolean.FALSE
                );

                PostDetailsScreenKt.togglePostLike(
                        this.callbacks,
                        this.post,
                        (String)
                                this.textState.getValue(),
                        ((Boolean)
                                this.enabledState.getValue()
                        ),
                        ((Number)
                                this.timeState.getValue()
                        ).longValue()
                );
        }

        return Unit.INSTANCE;
    }
}
