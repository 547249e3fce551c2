/*
 * Two-argument callback that passes a String and a Boolean to PostsViewModel.updateTrendingFollow.
 * Both kind values do the same.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostFieldSetter implements Function2
{
    public final int kind;

    public final PostsViewModel viewModel;

    public PostFieldSetter(PostsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(
            Object p1,
            Object p2
    ) {
        String text;
        boolean flag;

        switch (this.kind) {

            case 0:
                text = (String) p1;
                flag = ((Boolean) p2).booleanValue();

                // A null string fails here with NullPointerException before the view model is
                // called; a null Boolean has already failed on unboxing one line earlier.
                text.getClass();

                this.viewModel.updateTrendingFollow(
                        text,
                        flag
                );

                return Unit.INSTANCE;

            // Every kind other than 0 repeats case 0.
            default:
                text = (String) p1;
                flag = ((Boolean) p2).booleanValue();

                text.getClass();

                this.viewModel.updateTrendingFollow(
                        text,
                        flag
                );

                return Unit.INSTANCE;
        }
    }
}
