/*
 * Drives cursor dragging through the mutable MatchData it shares with other code. onStart records
 * the anchor offset, zeroes the drag total and sets the mode to Cursor. onDrag adds each delta to
 * that total, places the handle at anchor plus total, and maps the result to a text offset. It
 * reports a collapsed selection through onChange only when the range differs from the current one.
 * onStop and onReset clear the mode and selection state, while onEnd and onCancel do nothing.
 * onDrag relies on the anchor set by onStart.
 */
package app.tasks;

import app.animation.AnimationResult;
import app.dispatch2.HandleLayout;
import app.dispatch2.SelectionCallbacks;
import app.dispatch2.SelectionHandle;
import app.dispatch2.SelectionKind;
import app.text.TextMeasurer;
import app.ui.lambdas.SelectionMath;
import app.ui.lambdas.TextConstants;
import app.viewmodel.MiscHelper;

/**
 * Drag callbacks for the cursor handle: moves the cursor of the owning
 * {@link MatchData} while the handle is dragged.
 */
public final class SelectionHandleCallbacks implements SelectionCallbacks {
    public final MatchData owner;

    public SelectionHandleCallbacks(MatchData source) {
        this.owner = source;
    }

    @Override
    public void onStart(long offset, MiscHelper kind) {
        MatchData  state = owner;
        // The anchor is computed from the owner's offset, whatever it was before the drag begins.
        long anchorPosition = CardRole.toPosition(state.computeOffset(true));
        SelectionHandle handle = state.handle;
        // With no handle or no layout, onStart returns without setting the anchor, the mode or the
        // selection, so a later onDrag adds to the previous anchor.
        if (handle == null) return;
        HandleLayout layout = handle.getLayout();
        if (layout == null) return;
        long anchorOffset = layout.toOffset(anchorPosition);
        state.anchorOffset = anchorOffset;
        state.selectionState.setValue(new AnimationResult(anchorOffset));
        state.dragOffset = 0L;
        state.modeState.setValue(SelectionKind.Cursor);
        state.updateSelection(false);
    }

    @Override
    public void onEnd() {}

    @Override
    public void onStop() {
        owner.modeState.setValue(null);
        owner.selectionState.setValue(null);
    }

    @Override
    public void onReset() {
        owner.modeState.setValue(null);
        owner.selectionState.setValue(null);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onDrag(long rawOffset) {
        MatchData state = owner;
        // The delta is added before the null checks below, so deltas that arrive while the handle
        // or layout is missing still count toward the total.
        state.dragOffset = AnimationResult.add(state.dragOffset, rawOffset);
        SelectionHandle handle = state.handle;
        if (handle == null) return;
        HandleLayout layout = handle.getLayout();
        if (layout == null) return;
        long anchorOffset = state.anchorOffset;
        long dragOffset2  = state.dragOffset;
        long newOffset    = AnimationResult.add(anchorOffset, dragOffset2);
        state.selectionState.setValue(new AnimationResult(newOffset));
        TextMeasurer tm = state.layoutProvider;
        AnimationResult posA = state.currentCursor();
        // The cursor position is read back from state after the selection value above is set, then
        // turned into a character offset.
        int offset = tm.toOffset(layout.toPosition(true, posA.value));
        // collapsed selection at the new cursor offset
        long range = SelectionMath.pack(offset, offset);
        // An unchanged range returns here: no haptic, no onChange and no lastSelection update.
        if (TextConstants.same(
                range,
                state.currentSelection().selectionRange)) {
            return;
        }
        SelectionHandle handle2 = state.handle;
        // Feedback fires when there is no handle or the handle is visible, and only if haptics is
        // set.
        if ((handle2 == null || (Boolean) handle2.visibleState.getValue()) && state.haptics != null) {
            state.haptics.perform(9);
        }
        // The existing selection's anchor is passed with the new collapsed range.
        state.onChange.invoke(MatchData.withSelection(state.currentSelection().anchor, range));
        // Recorded after onChange, so the callback still sees the old lastSelection.
        state.lastSelection = new TextConstants(range);
    }
}
