/*
 * Suspend lambda that reports, without suspending, whether a table size, blind level, position and
 * the first two entries of a seat list are all set: invoke stores its arguments on a fresh
 * instance tied to the given continuation and returns that instance's invokeSuspend result.
 */
package app.poker.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.welvaro.BlindLevel;
import app.welvaro.PreflopChartPosition;
import app.welvaro.PreflopChartPlayersCount;

public final class ReadyCheckCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
   public PreflopChartPlayersCount state;
   public BlindLevel action;
   public PreflopChartPosition rule;
   public List players;

   public ReadyCheckCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
      PreflopChartPlayersCount tableSize = (PreflopChartPlayersCount)arg1;
      BlindLevel blindLevel = (BlindLevel)arg2;
      PreflopChartPosition position = (PreflopChartPosition)arg3;
      List seats = (List)arg4;
      Continuation v7 = (Continuation)arg5;
      ReadyCheckCoroutine eee = new ReadyCheckCoroutine(5, v7);
      eee.state = tableSize;
      eee.action = blindLevel;
      eee.rule = position;
      eee.players = seats;


      return eee.invokeSuspend(Unit.INSTANCE);
   }

   public Object invokeSuspend(Object result) {
      PreflopChartPlayersCount tableSize = this.state;
      BlindLevel blindLevel = this.action;
      PreflopChartPosition position = this.rule;
      List seats = this.players;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      // A failed result is rethrown here before any field is read.
      kotlin.ResultKt.throwOnFailure(result);

      // Short-circuits left to right, so a null tableSize returns false without touching seats;
      // otherwise seats needs at least two entries or get throws IndexOutOfBoundsException.
      return tableSize != null && blindLevel != null && position != null && seats.get(0) != null && seats.get(1) != null;
   }
}
