/*
 * Continuation frame for a FlowTransform emit call. On resume it stores the result, flags state as
 * resumed, and calls emit again, passing itself, so emit can continue from its saved state.
 */
package app.preflop.chart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.poker.ui2.FlowTransform;

public final class SuspendWrapper extends ContinuationImpl {
   public Object result;
   public int state;
   public final FlowTransform owner;

   public SuspendWrapper(FlowTransform owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption.
      this.state |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
