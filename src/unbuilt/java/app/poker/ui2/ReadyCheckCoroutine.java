package app.poker.ui2;

import java.util.List;

import kotlin.Unit;
import mk.Continuation;
import nk.CoroutineSingletons;
import ok.SuspendLambda;
import app.welvaro.BlindLevel;
import app.welvaro.Position;
import app.welvaro.TableSize;

/**
 * Decides whether setup is done: table size, blinds, position and the first two seats must all be
 * set.
 */
public final class ReadyCheckCoroutine extends SuspendLambda implements wk.p_2 {
   public TableSize state;
   public BlindLevel action;
   public Position rule;
   public List players;

   public ReadyCheckCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   public Object g(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
      TableSize tableSize = (TableSize)arg1;
      BlindLevel blindLevel = (BlindLevel)arg2;
      Position position = (Position)arg3;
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
      TableSize tableSize = (TableSize)this.state;
      BlindLevel blindLevel = (BlindLevel)this.action;
      Position position = (Position)this.rule;
      List seats = (List)this.players;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      km.d_2.f(result);

      // Assumes seats has at least two entries; a shorter list throws.
      return tableSize != null && blindLevel != null && position != null && seats.get(0) != null && seats.get(1) != null;
   }
}
