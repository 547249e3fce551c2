/*
 * Carries a FlowTransform.emit call across a suspension: resuming stores the value in result, sets
 * the top bit of state and calls emit once more with null and this continuation.
 */
package app.poker.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final FlowTransform owner;
   public SuspendContinuation(FlowTransform owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      Object emitted = this.owner.emit(null, this);

      return emitted;
   }
}
