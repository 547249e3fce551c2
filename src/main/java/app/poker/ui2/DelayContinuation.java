/*
 * Resume point for a suspended FlowTransformCollector.emit call: when resumed, invokeSuspend keeps
 * the value in result, sets the top bit of state and calls emit again with null and itself,
 * returning what emit gives.
 */
package app.poker.ui2;

import app.flow.mapping.FlowTransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
   public int state;

   public Object result;
   public final FlowTransformCollector owner;
   public DelayContinuation(FlowTransformCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }


   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      value = this.owner.emit(null, this);

      return value;
   }
}
