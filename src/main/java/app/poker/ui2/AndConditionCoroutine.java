/*
 * Suspend lambda that yields the logical AND of two Booleans without ever suspending: invoke
 * copies them into a fresh instance tied to the given continuation and runs that instance's
 * invokeSuspend at once.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AndConditionCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public boolean first;
   public boolean second;

   public AndConditionCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   public Object invoke(Object arg1, Object arg2, Object arg3) {
      // A null or non-Boolean argument fails here, on the cast or on unboxing.
      boolean left = (Boolean)arg1;

      boolean right = (Boolean)arg2;
      Continuation v5 = (Continuation)arg3;
      // The new instance keeps each call's operands apart from this instance's fields.
      AndConditionCoroutine eee = new AndConditionCoroutine(3, v5);
      eee.first = left;
      eee.second = right;


      return eee.invokeSuspend(Unit.INSTANCE);
   }

   public Object invokeSuspend(Object result) {
      boolean left = this.first;
      boolean right = this.second;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      km.d_2.f(result);

      return left && right;
   }
}
