/*
 * One-argument callback over the state flows of CommentViewModel. Kind 0 wraps a tag in square
 * brackets and puts it into commentText at the stored cursor, or at the end when there is no
 * cursor. It then moves the cursor past the tag and hides the mention picker. Any other kind
 * writes a Boolean into inputFocused.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.flow.MutableStateFlow;
import app.math.MathUtils;

public final class PostTextInsertion implements Function1
{
    public final CommentViewModel viewModel;
    public final int kind;

    public PostTextInsertion(CommentViewModel viewModel, int kind)
    {
        this.kind = kind;

        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1)
{
    switch (this.kind)
    {
        case 0:

            String tag =
                    (String) p1;

            tag.getClass();

            String wrapped =
                    "[" + tag + "]";

            CommentViewModel vm =
                    this.viewModel;

            MutableStateFlow replyFlow =
                    vm.commentText;

            String current =
                    (String)
                            replyFlow.getValue();

            MutableStateFlow cursorFlow =
                    vm.cursorPosition;

            Integer rawCursor =
                    (Integer)
                            cursorFlow.getValue();

            if (rawCursor != null)
            {
                // The cursor is clamped into 0..length so substring cannot throw on an old
                // position. For example, cursor 10 on "hello" becomes 5.
                int index =
                        MathUtils.coerceIn(
                                rawCursor,
                                0,
                                current.length()
                        );

                // Example: with text "hi there", cursor 3 and tag "bob", the text becomes "hi
                // [bob]there" and the cursor moves to 3 + 5 = 8.
                replyFlow.updateState(
                        null,
                        current.substring(
                                0,
                                index
                        )
                                + wrapped
                                + current.substring(
                                index
                        )
                );

                cursorFlow.updateState(
                        null,
                        index
                                + wrapped.length()
                );
            }
            else
            {
                // With no cursor stored, the tag is appended. The cursor is then set to the length
                // of the text read back from the flow, which puts it just past the tag.
                replyFlow.updateState(
                        null,
                        current + wrapped
                );

                cursorFlow.updateState(
                        null,
                        ((String)
                                replyFlow.getValue()
                        ).length()
                );
            }

            MutableStateFlow mentionFlag =
                    vm.mentionPickerVisible;

            Boolean falseValue =
                    Boolean.FALSE;

            mentionFlag.getClass();

            // Inserting a mention closes the picker by setting mentionPickerVisible to false.
            mentionFlag.updateState(
                    null,
                    falseValue
            );

            break;

        // Every kind other than 0 treats the argument as a focus flag. A null flag fails at
        // getClass before the flow is written.
        default:

            Boolean isFocused =
                    (Boolean) p1;

            isFocused.getClass();

            MutableStateFlow focusFlow =
                    this.viewModel.inputFocused;

            focusFlow.getClass();

            focusFlow.updateState(
                    null,
                    isFocused
            );
    }

    return Unit.INSTANCE;
}


}
