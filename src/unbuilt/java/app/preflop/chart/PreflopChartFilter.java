/*
 * Five-argument suspend lambda whose variant chooses between two Boolean checks over a skip flag,
 * a scenario, a setup and a path of steps. Variant 0 is true when the scenario has hands, the
 * view-model helpers find no aggressive action and no unexplored branch, and the path's latest
 * aggressive step is not ALLIN. The other variant is true when the table is not heads-up, the
 * scenario has hands and no CALL summary, and the number of players still in the pot, counted from
 * the path, reaches the setup's multiway cap. invoke copies its arguments into a fresh instance
 * and invokeSuspend computes the result without suspending.
 */
package app.preflop.chart;

import com.zalnemex.pokerx.data.model.PreflopChartActionSummaryResult;
import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult;
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import continuations.CoroutineContinuation;
import coroutines.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import results.ResultHelper;
import intrinsics.CoroutineSingletons;
import functions.ComposableSlot5;
import app.welvaro.ActionKind;
import app.welvaro.PreflopChartPlayersCount;

public final class PreflopChartFilter extends SuspendLambda implements ComposableSlot5 {
   /**
    * Fixed at construction. It picks the branch in both invoke and invokeSuspend.
    */
   public final int variant;
   public boolean skip;
   public PreflopChartScenarioResult scenario;
   public PreflopChartSetupResult setup;
   public List path;
   public final PreflopChartViewModel viewModel;

   public PreflopChartFilter(PreflopChartViewModel viewModel, CoroutineContinuation completion, int variant) {
      super(5, completion);
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      // The argument order differs by variant. Variant 0 expects the scenario second and the setup
      // third, while the other variant expects the setup second and the scenario third. Swapping
      // them makes the casts fail.
      switch (this.variant) {
         case 0: {
            boolean skipValue = (Boolean)first;
            PreflopChartScenarioResult scenarioValue = (PreflopChartScenarioResult)second;
            PreflopChartSetupResult setupValue = (PreflopChartSetupResult)third;
            List pathValue = (List)fourth;
            CoroutineContinuation completion = (CoroutineContinuation)fifth;
            PreflopChartFilter filter = new PreflopChartFilter(this.viewModel, completion, 0);
            filter.skip = skipValue;
            filter.scenario = scenarioValue;
            filter.setup = setupValue;
            filter.path = pathValue;
            return filter.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            boolean skipValue = (Boolean)first;
            PreflopChartSetupResult setupValue = (PreflopChartSetupResult)second;
            PreflopChartScenarioResult scenarioValue = (PreflopChartScenarioResult)third;
            List pathValue = (List)fourth;
            CoroutineContinuation completion = (CoroutineContinuation)fifth;
            // Every non-zero variant is rebuilt as 1, and both values reach the default branch.
            PreflopChartFilter filter = new PreflopChartFilter(this.viewModel, completion, 1);
            filter.skip = skipValue;
            filter.setup = setupValue;
            filter.scenario = scenarioValue;
            filter.path = pathValue;
            return filter.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            boolean skipValue = this.skip;
            PreflopChartScenarioResult scenarioValue = this.scenario;
            PreflopChartSetupResult setupValue = this.setup;
            List pathValue = this.path;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelper.throwOnFailure(result);
            // A set skip flag short-circuits before anything else is read.
            if (skipValue) {
               return false;
            }
            Map hands;
            if (scenarioValue != null) {
               hands = scenarioValue.hands;
            } else {
               hands = null;
            }
            if (hands != null && !hands.isEmpty()) {
               // The path is examined only when both helper checks come back negative. Otherwise
               // control falls through to the false return below.
               if (!PreflopChartViewModel.hasAggressiveAction(scenarioValue)) {
                  if (!PreflopChartViewModel.hasUnexploredBranch(scenarioValue, setupValue, pathValue)) {
                     // Starting the iterator at size walks the path from its last step backwards.
                     // The path must be non-null here, and an empty path leaves candidate null.
                     ListIterator backwards = pathValue.listIterator(pathValue.size());

                     // Last aggressive step of the path, if any.
                     Object candidate;
                     while (true) {
                        if (!backwards.hasPrevious()) {
                           candidate = null;
                           break;
                        }

                        candidate = backwards.previous();
                        if (((PreflopChartPathStepResult)candidate).kind.isAggressive()) {
                           break;
                        }
                     }

                     PreflopChartPathStepResult lastAggressive = (PreflopChartPathStepResult)candidate;
                     ActionKind lastKind;
                     if (lastAggressive != null) {
                        lastKind = lastAggressive.kind;
                     } else {
                        lastKind = null;
                     }

                     // A null lastKind, meaning no aggressive step, also differs from ALLIN, so a
                     // purely passive path returns true. A path whose latest aggressive step is
                     // ALLIN returns false.
                     if (lastKind != ActionKind.ALLIN) {
                        return true;
                     }
                  }
               }

               return false;
            } else {
               return false;
            }
         }
         default: {
            boolean skipValue = this.skip;
            PreflopChartSetupResult setupValue = this.setup;
            PreflopChartScenarioResult scenarioValue = this.scenario;
            List pathValue = this.path;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelper.throwOnFailure(result);
            if (skipValue) {
               return false;
            } else if (setupValue == null) {
               return false;
            } else if (setupValue.playersCount == PreflopChartPlayersCount.HEADS_UP) {
               return false;
            } else {
               Map hands;
               if (scenarioValue != null) {
                  hands = scenarioValue.hands;
               } else {
                  hands = null;
               }

               if (hands != null && !hands.isEmpty()) {
                  // A null action list returns false. An empty list skips the CALL scan and goes
                  // on to counting.
                  List actions = scenarioValue.actions;
                  if (actions != null) {
                     checkCalls: {
                        if (!actions.isEmpty()) {
                           Iterator actionIterator = actions.iterator();

                           while (true) {
                              if (!actionIterator.hasNext()) {
                                 break checkCalls;
                              }

                              // Any CALL among the scenario's action summaries makes the result
                              // false at once.
                              if (((PreflopChartActionSummaryResult)actionIterator.next()).kind == ActionKind.CALL) {
                                 return false;
                              }
                           }
                        }
                     }

                     // Latest step index and action per actor.
                     LinkedHashMap latestByActor = new LinkedHashMap();
                     // put replaces an actor's value, so each actor ends up with the index and
                     // kind of its latest step. The LinkedHashMap keeps first-appearance order.
                     Iterator stepIterator = pathValue.iterator();
                     int index = 0;

                     while (stepIterator.hasNext()) {
                        PreflopChartPathStepResult step = (PreflopChartPathStepResult)stepIterator.next();
                        // Indices start at 0 in path order, which matches the ListIterator indices
                        // used in the backward scan.
                        Integer boxedIndex = index;
                        ActionKind stepKind = step.kind;
                        latestByActor.put(step.actor, new Pair(boxedIndex, stepKind));
                        ++index;
                     }

                     ListIterator backwards = pathValue.listIterator(pathValue.size());
                     int lastAggressiveIndex = -1;

                     while (backwards.hasPrevious()) {
                        if (((PreflopChartPathStepResult)backwards.previous()).kind.isAggressive()) {
                           // After previous(), nextIndex() is the index of the element just
                           // returned. This stores the position of the last aggressive step, and
                           // it stays -1 when there is none.
                           lastAggressiveIndex = backwards.nextIndex();
                           break;
                        }
                     }

                     Iterable entries = (Iterable)latestByActor.values();
                     int playersInPot;
                     if (entries instanceof Collection && ((Collection)entries).isEmpty()) {
                        playersInPot = 0;
                     } else {
                        playersInPot = 0;
                        Iterator entryIterator = entries.iterator();

                        while (entryIterator.hasNext()) {
                           Pair entry = (Pair)entryIterator.next();
                           int stepIndex = ((Number)entry.d).intValue();
                           ActionKind entryKind = (ActionKind)entry.e;
                           boolean inPot;
                           // An actor whose latest step is aggressive counts only if that step is
                           // the last aggressive one. A caller counts when the path has no
                           // aggressive step or when their call comes after it. Every other kind
                           // never counts.
                           if (entryKind.isAggressive()) {
                              if (stepIndex == lastAggressiveIndex) {
                                 inPot = true;
                              } else {
                                 inPot = false;
                              }
                           } else if (entryKind == ActionKind.CALL && (lastAggressiveIndex < 0 || stepIndex > lastAggressiveIndex)) {
                              inPot = true;
                           } else {
                              inPot = false;
                           }

                           if (inPot) {
                              ++playersInPot;
                              // Guards against the count wrapping past Integer.MAX_VALUE.
                              if (playersInPot < 0) {
                                 kotlin.collections.x_2.m();
                                 throw null;
                              }
                           }
                        }
                     }

                     // Example: path A raise(0), B call(1), C raise(2), A call(3) gives a last
                     // aggressive index of 2. A counts (call at 3), B does not (call at 1), and C
                     // counts (raise at 2), for a total of 2. A cap of 3 returns false, and a cap
                     // of 2 returns true.
                     if (playersInPot >= setupValue.multiwayPlayerCap) {
                        return true;
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            }
         }
      }
   }
}
