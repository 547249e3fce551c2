/*
 * One four-argument suspend lambda class serving five behaviours chosen by variant. Three untyped
 * fields hold whatever that variant captures. Variant 0 uses the view model, stored in third, to
 * list positions in table order starting at the cached scenario's actor, leaving out folded actors
 * and the last aggressor. Variants 1 to 3 bundle their three arguments into a DateParts. Variant 4
 * reports whether an edited location name and type differ from the stored location. invoke copies
 * its arguments into a fresh instance of the same variant, and invokeSuspend computes the result
 * synchronously.
 */
package app.preflop.chart;

import com.zalnemex.pokerx.data.model.PreflopChartPathStepResult;
import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult;
import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import continuations.CoroutineContinuation;
import coroutines.SuspendLambda;
import tuples.DateParts;
import results.ResultHelper;
import intrinsics.CoroutineSingletons;
import functions.CommentRepository;
import app.welvaro.ActionKind;
import app.welvaro.GameType2;
import app.welvaro.LocationType;
import app.welvaro.PreflopChartSource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PreflopChartLookup extends SuspendLambda implements CommentRepository {
   public final int variant;
   /**
    * What first, second and third hold depends on variant. Variant 0 keeps setup, path and view
    * model, in that order.
    */
   public Object first;
   public Object second;
   public Object third;

   /**
    * Builds variant 0. The view model goes into third, so invoke can carry it over to each new
    * instance.
    */
   public PreflopChartLookup(PreflopChartViewModel viewModel, CoroutineContinuation completion) {
      super(4, completion);
      this.variant = 0;
      this.third = viewModel;
   }

   /**
    * Used by invoke for variants 1 to 4 with arity 4. The fields are filled in after construction.
    */
   public PreflopChartLookup(int arity, CoroutineContinuation completion, int variant) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      switch (this.variant) {
         case 0: {
            PreflopChartSetupResult setup = (PreflopChartSetupResult)arg1;
            List path = (List)arg2;
            PreflopChartScenarioResult scenario = (PreflopChartScenarioResult)arg3;
            CoroutineContinuation completion = (CoroutineContinuation)arg4;
            PreflopChartLookup lookup = new PreflopChartLookup((PreflopChartViewModel)this.third, completion);
            lookup.first = setup;
            lookup.second = path;
            return lookup.invokeSuspend(Unit.INSTANCE);
         }
         case 1: {
            Date start = (Date)arg1;
            Date end = (Date)arg2;
            GameType2 gameType = (GameType2)arg3;
            CoroutineContinuation completion = (CoroutineContinuation)arg4;
            PreflopChartLookup lookup = new PreflopChartLookup(4, completion, 1);
            lookup.first = start;
            lookup.second = end;
            lookup.third = gameType;
            return lookup.invokeSuspend(Unit.INSTANCE);
         }
         case 2: {
            Boolean flag = (Boolean)arg1;
            String text = (String)arg2;
            String otherText = (String)arg3;
            CoroutineContinuation completion = (CoroutineContinuation)arg4;
            PreflopChartLookup lookup = new PreflopChartLookup(4, completion, 2);
            lookup.first = flag;
            lookup.second = text;
            lookup.third = otherText;
            return lookup.invokeSuspend(Unit.INSTANCE);
         }
         case 3: {
            String text = (String)arg1;
            String secondText = (String)arg2;
            String thirdText = (String)arg3;
            CoroutineContinuation completion = (CoroutineContinuation)arg4;
            PreflopChartLookup lookup = new PreflopChartLookup(4, completion, 3);
            lookup.first = text;
            lookup.second = secondText;
            lookup.third = thirdText;
            return lookup.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            SessionTrackerLocationModel location = (SessionTrackerLocationModel)arg1;
            String name = (String)arg2;
            LocationType locationType = (LocationType)arg3;
            CoroutineContinuation completion = (CoroutineContinuation)arg4;
            PreflopChartLookup lookup = new PreflopChartLookup(4, completion, 4);
            lookup.first = location;
            lookup.second = name;
            lookup.third = locationType;
            return lookup.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Starts true and is cleared only by variant 4, when both name and type match the stored
      // location.
      boolean changed = true;
      switch (this.variant) {
         case 0: {
            PreflopChartSetupResult setup = (PreflopChartSetupResult)this.first;
            List path = (List)this.second;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelper.throwOnFailure(result);
            PreflopChartViewModel viewModel = (PreflopChartViewModel)this.third;
            // A null setup returns kotlin.collections.g0_2.d, the same value this branch returns
            // on every early exit.
            if (setup == null) {
               return kotlin.collections.g0_2.d;
            } else {
               List positions = setup.playersCount.positionsForTable();
               ListIterator backwards = path.listIterator(path.size());
               // Stays -1 unless the backward scan below finds an aggressive step. Only the sign
               // is used later.
               int lastAggressiveIndex = -1;

               while (backwards.hasPrevious()) {
                  if (((PreflopChartPathStepResult)backwards.previous()).kind.isAggressive()) {
                     lastAggressiveIndex = backwards.nextIndex();
                     break;
                  }
               }

               // The scenario is taken from the view model's cache under the key pathKey derives
               // from the path. A miss exits early.
               PreflopChartScenarioResult scenario = (PreflopChartScenarioResult)viewModel.scenarioCache.get(PreflopChartViewModel.pathKey(path));
               if (scenario == null) {
                  return kotlin.collections.g0_2.d;
               } else {
                  int startIndex = positions.indexOf(scenario.actor);
                  // An actor that is not among the table's positions also exits early.
                  if (startIndex < 0) {
                     return kotlin.collections.g0_2.d;
                  } else {
                     ArrayList folds = new ArrayList();
                     Iterator stepIterator = path.iterator();

                     while (stepIterator.hasNext()) {
                        Object step = stepIterator.next();
                        if (((PreflopChartPathStepResult)step).kind == ActionKind.FOLD) {
                           folds.add(step);
                        }
                     }

                     ArrayList foldedActors = new ArrayList(kotlin.collections.y_2.o(folds, 10));
                     Iterator foldIterator = folds.iterator();

                     while (foldIterator.hasNext()) {
                        foldedActors.add(((PreflopChartPathStepResult)foldIterator.next()).actor);
                     }

                     // The set of every actor who folded anywhere in the path. Repeated folds by
                     // one actor collapse into one entry.
                     Set folded = CollectionsKt.j0(foldedActors);
                     ListIterator lastIterator = path.listIterator(path.size());
                     PreflopChartPathStepResult lastAggressor = null;

                     // A second backward scan keeps the step itself, so that its actor can be
                     // read.
                     while (lastIterator.hasPrevious()) {
                        PreflopChartPathStepResult step = (PreflopChartPathStepResult)lastIterator.previous();
                        if (step.kind.isAggressive()) {
                           lastAggressor = step;
                           break;
                        }
                     }

                     PreflopChartSource aggressorActor;
                     if (lastAggressor != null) {
                        aggressorActor = lastAggressor.actor;
                     } else {
                        aggressorActor = null;
                     }

                     // Table order starting at the scenario's actor, wrapping around.
                     ArrayList rotated = CollectionsKt.T(positions.subList(startIndex, positions.size()), positions.subList(0, startIndex));
                     ArrayList remaining = new ArrayList();
                     Iterator rotatedIterator = rotated.iterator();

                     while (rotatedIterator.hasNext()) {
                        Object position = rotatedIterator.next();
                        PreflopChartSource source = (PreflopChartSource)position;
                        // Example: positions P0 to P5 and scenario actor P3 give the rotation P3
                        // P4 P5 P0 P1 P2. With P0 folded and P4 as the last aggressor, P3 P5 P1 P2
                        // remain.
                        if (!folded.contains(source) && source != aggressorActor) {
                           remaining.add(position);
                        }
                     }

                     ArrayList order = new ArrayList(remaining);
                     // When the path has no aggressive step, the last position of the order is
                     // dropped, but a lone entry is kept. Example: P3 P4 P5 P1 P2 becomes P3 P4 P5
                     // P1.
                     if (lastAggressiveIndex < 0 && order.size() > 1) {
                        order.remove(order.size() - 1);
                     }
                     return order;
                  }
               }
            }
         }
         case 1: {
            Date start = (Date)this.first;
            Date end = (Date)this.second;
            GameType2 gameType = (GameType2)this.third;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelper.throwOnFailure(result);
            // Variants 1 to 3 only package their three fields into DateParts, in the order they
            // were passed.
            return new DateParts(start, end, gameType);
         }
         case 2: {
            Boolean flag = (Boolean)this.first;
            String text = (String)this.second;
            String otherText = (String)this.third;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelper.throwOnFailure(result);
            return new DateParts(flag, text, otherText);
         }
         case 3: {
            String text = (String)this.first;
            String secondText = (String)this.second;
            String thirdText = (String)this.third;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelper.throwOnFailure(result);
            return new DateParts(text, secondText, thirdText);
         }
         default: {
            SessionTrackerLocationModel location = (SessionTrackerLocationModel)this.first;
            String name = (String)this.second;
            LocationType selectedType = (LocationType)this.third;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelper.throwOnFailure(result);
            // Without a stored location, the edit is reported as unchanged.
            if (location == null) {
               return false;
            } else {
               String trimmed = StringsKt.U(name).toString();
               // A name that is empty after StringsKt.U is reported as unchanged.
               if (trimmed.length() == 0) {
                  return false;
               } else {
                  if (trimmed.equals(location.name)) {
                     LocationType storedType = location.getLocationType();
                     LocationType effectiveType = storedType;
                     // A stored null type compares as CASINO.
                     if (storedType == null) {
                        effectiveType = LocationType.CASINO;
                     }

                     // Example: stored name Home with a null type, entered Home with CASINO, gives
                     // false. Entering Home with a different type, or a different name, gives
                     // true.
                     if (selectedType == effectiveType) {
                        changed = false;
                     }
                  }

                  return changed;
               }
            }
         }
      }
   }
}
