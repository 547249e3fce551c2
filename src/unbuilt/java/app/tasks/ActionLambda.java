/*
 * Acts as a no-argument action bound to a SelectionManager, with kind choosing the action. The
 * actions are an editability check, select-all, and running the manager's pending action.
 * Select-all pushes a new value through the manager's onValueChange callback and then updates the
 * manager's own selection fields and toolbar.
 */
package app.tasks;

import input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import textrange.TextRange;
import textrange.TextRanges;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final SelectionManager manager;

    public ActionLambda(SelectionManager selectionManager, int i) {
        this.kind = i;
        this.manager = selectionManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reports true only while the manager is not read-only.
                return Boolean.valueOf(!this.manager.readOnly);
            case 1:
                SelectionManager selectionManager = this.manager;
                // The new selection spans the whole text; for "hello" the range is 0 to 5.
                TextFieldValue newValue = SelectionManager.createValue(selectionManager.getValue().annotatedString, TextRanges.of(0, selectionManager.getValue().annotatedString.text.length()));
                // The change is sent to onValueChange first, and the same selection is then stored
                // in lastSelection and oldValue, so the manager's fields match what was reported.
                selectionManager.onValueChange.invoke(newValue);
                long selection = newValue.selection;
                selectionManager.lastSelection = new TextRange(selection);
                selectionManager.oldValue = TextFieldValue.copy(selectionManager.oldValue, null, selection, 5);
                selectionManager.updateToolbar(true);
                return Unit.INSTANCE;
            default:
                // pendingAction may be null, in which case nothing runs and Unit is still
                // returned.
                Function0 action = this.manager.pendingAction;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
