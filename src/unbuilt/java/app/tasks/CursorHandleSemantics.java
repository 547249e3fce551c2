/*
 * Builds the cursor-handle description each time it is invoked with a dispatcher, and sends it
 * under CardRole.CURSOR. The two flags pick start or end and left or right. The offset is read
 * from the layout provider on every call, not captured at construction, so it follows later layout
 * changes.
 */
package app.tasks;

import app.dispatch2.SelectionKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorHandleSemantics implements Function1 {
    public final PackedValueProvider layout;
    public final boolean isStart;
    public final boolean isLeft;

    public CursorHandleSemantics(
            PackedValueProvider layout,
            boolean isStart,
            boolean isLeft) {
        this.layout = layout;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public Object invoke(Object dispatcher) {
        app.semantics.Dispatcher2 d = (app.semantics.Dispatcher2) dispatcher;

        // Read on every invocation, so repeated dispatches can carry different offsets.
        long offset = layout.getPackedValue();
        SelectionKind kind = isStart
                ? SelectionKind.SelectionStart
                : SelectionKind.SelectionEnd;
        RefreshMessagesContinuation side = isLeft
                ? RefreshMessagesContinuation.Left
                : RefreshMessagesContinuation.Right;
        // false when both packed coordinates are NaN, i.e. the offset is unspecified
        boolean valid = (0x7fffffff7fffffffL & offset) != 9205357640488583168L;
        RequestSignedUrlsContinuation metadata = new RequestSignedUrlsContinuation(kind, offset, side, valid);

        // The dispatcher argument must be a Dispatcher2, or the cast above throws before anything
        // is sent.
        d.dispatch(CardRole.CURSOR, metadata);
        return Unit.INSTANCE;
    }
}
