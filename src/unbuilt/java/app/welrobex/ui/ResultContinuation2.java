/*
 * Holds the resume state for a suspended RunnableAction.emit call: invokeSuspend stores the
 * result, sets the sign bit of label and calls emit again with a null value and itself as the
 * continuation.
 */
package app.welrobex.ui;

import app.tasks.RunnableAction;
import continuation.Continuation;
import coroutines.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {

	public Object result; public int label; public final RunnableAction source;
public ResultContinuation2(final RunnableAction source, final Continuation completion) {
		super(completion);
		this.source = source;
	}

	@Override
public final Object invokeSuspend(final Object result) {
		this.result = result;

		label |= Integer.MIN_VALUE;
		return source.emit(null, this);
	}
}
