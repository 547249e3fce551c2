/*
 * Holds two callbacks on a WelroBexViewModel2: kind 0 turns a ComposeScope into a new
 * EditorDelegate for that view model, and other kinds insert an item into the note text as a
 * bracketed tag. The tag path updates noteText, then selectedStakeFlow as the cursor, then sets
 * isEditingFlag to false.
 */
package app.welrobex.ui;

import app.actions.ComposeScope;
import app.delegates.EditorDelegate;
import app.state.ObservableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorTextLambda implements Function1 {
    public final int kind;
    public final WelroBexViewModel2 editor;

    public EditorTextLambda(WelroBexViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.editor = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ((ComposeScope)input).getClass();
                return new EditorDelegate(this.editor, 17);
            default:
                String item = (String)input;
                item.getClass();
                final String tag = "[".concat(item).concat("]");
                ObservableValue cursorFlow = editor.selectedStakeFlow;
                Integer cursorPos = (Integer)cursorFlow.getValue();
                ObservableValue text = editor.noteText;
                // Insert the bracketed tag at the cursor, or append it when no cursor is set.
                if (cursorPos != null) {
                    // Clamping keeps substring in range: text "ab" with cursor 5 gives insertAt 2,
                    // so tag "[x]" makes "ab[x]" and the cursor moves to 5.
                    int insertAt = Math.min(cursorPos.intValue(), ((String)text.getValue()).length());
                    text.updateState(
                            null,
                            ((String)text.getValue()).substring(0, insertAt)
                                .concat(tag)
                                .concat(((String)text.getValue()).substring(insertAt))
                    );
                    cursorFlow.updateState(null, Integer.valueOf(insertAt + tag.length()));
                } else {
                    text.updateState(null, text.getValue() + tag);
                    // Reads the length back from text after the update so the cursor lands at the
                    // end.
                    cursorFlow.updateState(null, Integer.valueOf(((String)text.getValue()).length()));
                }
                Boolean editing = Boolean.FALSE;
                ObservableValue editingFlow = editor.isEditingFlag;
                editingFlow.getClass();
                editingFlow.updateState(null, editing);
                return Unit.INSTANCE;
        }
    }
}
