/*
 * Continuation object for TextClassifierHelper.classify. invokeSuspend stores the resumed result
 * in value, sets the top bit of label, and calls classify again with this object, passing null and
 * zero for the other arguments.
 */
package app.tasks;

import coroutines.ContinuationImpl;

import ranges.Range;

public final class SelectionContinuation extends ContinuationImpl {
    public long offset;
    public Range range;
    public CharSequence text;
    public Object saved;
    public Object value;
    public final TextClassifierHelper helper;
    public int label;

    public SelectionContinuation(TextClassifierHelper textClassifierHelper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = textClassifierHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return TextClassifierHelper.classify(this.helper, null, 0L, null, this);
    }
}
