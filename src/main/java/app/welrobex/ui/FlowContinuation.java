/*
 * Holds the resume state for a suspended FlowTransformCollector.emit call: invokeSuspend stores
 * the result, sets the sign bit of label and calls emit again with itself as the continuation.
 */
package app.welrobex.ui;

import app.flow.mapping.FlowTransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

	public Object result; public int label; public final FlowTransformCollector collector;
public FlowContinuation(final FlowTransformCollector collector, final Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		result= o;
		label|=Integer.MIN_VALUE;
		return collector.emit(null, (Continuation) this);
	}
}
