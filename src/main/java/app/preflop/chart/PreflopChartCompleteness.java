/*
 * Decides whether a preflop scenario is mostly unfilled. Given a skip flag and a scenario that may
 * be null, it returns true only when at least 85 entries of the scenario's hand map have null
 * actions. invoke builds a fresh instance that holds the view model and the two arguments, then
 * runs invokeSuspend at once. Nothing suspends, so the Boolean comes straight back.
 */
package app.preflop.chart;

import com.zalnemex.pokerx.data.model.PreflopChartHandStrategyResult;
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import results.ResultHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.ComposableFunction3;

public final class PreflopChartCompleteness extends SuspendLambda implements ComposableFunction3 {
   public boolean skip;
   public PreflopChartScenarioResult scenario;
   public final PreflopChartViewModel viewModel;

   public PreflopChartCompleteness(PreflopChartViewModel viewModel, Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Arguments arrive untyped in the order skip flag, scenario, continuation. A null or
      // non-Boolean first argument fails here on unboxing or the cast.
      boolean skipValue = (Boolean)first;
      PreflopChartScenarioResult scenarioValue = (PreflopChartScenarioResult)second;
      Continuation completion = (Continuation)third;
      // A new instance per call leaves this object's fields untouched, so the same lambda can be
      // invoked again and again.
      PreflopChartCompleteness lambda = new PreflopChartCompleteness(this.viewModel, completion);
      lambda.skip = skipValue;
      lambda.scenario = scenarioValue;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      boolean skipValue = this.skip;
      PreflopChartScenarioResult scenarioValue = this.scenario;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultHelper.throwOnFailure(result);
      // A set skip flag returns false before the scenario is read.
      if (skipValue) {
         return false;
      } else {
         Map hands;
         if (scenarioValue != null) {
            hands = scenarioValue.getHands();
         } else {
            hands = null;
         }

         // A null scenario, a null map or an empty map all give false.
         if (hands != null && !hands.isEmpty()) {
            Iterable strategies = (Iterable)hands.values();
            int initial = 0;
            int missing;
            if (strategies instanceof Collection && ((Collection)strategies).isEmpty()) {
               missing = initial;
            } else {
               missing = initial;
               Iterator strategyIterator = strategies.iterator();

               // Counts hands that have no actions assigned.
               while (strategyIterator.hasNext()) {
                  if (((PreflopChartHandStrategyResult)strategyIterator.next()).getActions() == null) {
                     ++missing;
                     // The count turns negative only after Integer.MAX_VALUE increments, and then
                     // an overflow error is thrown.
                     if (missing < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }
            }

            // Example: with 100 hands, 85 of them having null actions gives true, and 84 gives
            // false.
            if (missing >= 85) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }
}
