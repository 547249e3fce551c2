/*
 * Continuation bound to one FlowTransformCollector: on resume it keeps the value in result, sets
 * the sign bit of label and hands itself back to that collector's c method.
 */
package app.welrobex.ui;

import app.flow.mapping.FlowTransformCollector;

public final class FlowContinuation2 extends ok.c_2 {
  public Object result;
  public int label;
  public final FlowTransformCollector flow;

  public FlowContinuation2(FlowTransformCollector collector, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.flow = collector;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // marks the suspended call as being resumed
    this.label = this.label | Integer.MIN_VALUE;
    {
      return this.flow.c(null, this);
    }
  }
}
