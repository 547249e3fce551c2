/*
 * Resume point for a paused FlowTransform.emit: invokeSuspend records the resumed value in result,
 * sets the top bit of state, then re-enters emit with null and itself, returning whatever emit
 * returns.
 */
package app.poker.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final FlowTransform owner;
   public ResumeContinuation(FlowTransform owner, Continuation completion) {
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
