/*
 * Computes one player's bet figure for the current street and returns it boxed as a Double without
 * suspending. invoke or j copies the five arguments onto a fresh instance bound to the same view
 * model; invokeSuspend then seeds a per-seat contribution map, replays the street's actions into
 * it while tracking the largest rise in what Q reports, adds maxBet and caps the result at the
 * player's bet plus stack.
 */
package app.poker.ui2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ranges.IntProgressionIterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.welvaro.PreflopChartPosition;
import app.welvaro.Street;
import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;

public final class PotEquityCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
   public Integer seat;
   public List hand;
   public Street street;
   public List actions;
   public boolean straddle;
   /**
    * The view model passed on to every instance invoke or j creates; invokeSuspend itself calls
    * only static helpers of its class.
    */
   public final PokerAIAnalysisViewModel table;

   public PotEquityCoroutine(PokerAIAnalysisViewModel table, Continuation completion) {
      super(6, completion);
      this.table = table;
   }

   public Object invokeSuspend(Object result) {
      Integer seats = this.seat;

      List row = this.hand;
      Street word = this.street;
      List variable = this.actions;
      boolean s = this.straddle;

      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      km.d_2.f(result);


      PokerAIPlayer player = PokerAIAnalysisViewModel.getPlayerAt(seats, row);
      double total = 0.0;
      // No player at the seat leaves total at 0.0.
      if (player != null) {
         double f = PokerAIAnalysisViewModel.maxBet(row);
         // Starts at 1.0 and is only ever raised, never lowered, by the replay.
         double e = 1.0;


         // When maxBet is 0.0 the replay is skipped and e stays 1.0, so the result is min(1.0, bet
         // + stack).
         if (f != 0.0) {
            LinkedHashMap supposeTo = new LinkedHashMap();
            // Preflop seeds forced contributions by position: SB 0.5, BB 1.0, UTG 2.0 only with a
            // straddle, every other seat 0.0; e.g. SB, BB, UTG with a straddle give {0: 0.5, 1:
            // 1.0, 2: 2.0}.
            if (word == Street.PREFLOP) {
               int seatIndex = 0;
               for(Iterator players = row.iterator(); players.hasNext(); ++seatIndex) {
                  Object o = players.next();
                  if (seatIndex < 0) {
                     kotlin.collections.x_2.n();
                     throw null;
                  }

                   Object iiie = Integer.valueOf(seatIndex);
                   double valueMine = 0.0;
                   PokerAIPlayer a = (PokerAIPlayer)o;
                   PreflopChartPosition b = a.getPosition();
                  if (b == PreflopChartPosition.SB) {
                      valueMine = 0.5;
                  } else if (b == PreflopChartPosition.BB) {
                      valueMine = 1.0;
                     }
                     else if(b ==  PreflopChartPosition.UTG){
                          if(s){
                              valueMine = 2.0;
                          }
                          else{
                              valueMine = 0.0;
                          }
                     }
                  else{
                      valueMine = 0.0;
                  }


                  supposeTo.put(iiie, valueMine);
               }
            } else {
                // On later streets each index yielded by g over row starts at 0.0, so no forced
                // bet is counted.
                Iterator iterateIndexes = kotlin.collections.x_2.g(row).iterator();
                while(iterateIndexes.hasNext()){
                    int index = ((IntIterator)iterateIndexes).nextInt();
                    supposeTo.put(index,0.0);
                }


            }

            Double maxBlind = kotlin.collections.x_2.Q((Iterable)supposeTo.values());
            double highest;
            if (maxBlind != null) {
               highest = maxBlind;
            } else {
                highest = 0.0;
            }

            Iterator actionIterator = variable.iterator();

            while(actionIterator.hasNext()) {
               Object next = actionIterator.next();

               PokerAIAction x = (PokerAIAction)next;
               Street actionStreet = x.getStreet();
                 double amount = x.getAmount();
                 int playerIndex = x.getPlayerIndex();
               // Only actions on the analysed street count, and the switch matches the action type
               // by ordinal, so reordering that enum changes which actions are counted.
               if (actionStreet == word) {
                  switch(x.getAction().ordinal()){
                     // Ordinals 5 and 8 add the amount to the player's contribution, starting from
                     // 0.0 if absent, then fall through to default and break without touching
                     // highest or e.
                     case 5:
                     case 8:
                        Double underScore = (Double)supposeTo.get(playerIndex);
                        if(underScore != null){
                            amount = underScore;

                        }
                        else{
                            amount = 0.0;
                        }


                        double retval = amount+x.getAmount();

                        supposeTo.put(playerIndex, retval);
                     default:
                        break;
                     // Ordinals 6, 7 and 9 add the amount, then measure how far Q of all
                     // contributions rose: highest 1.0 and a new Q of 3.0 give a rise of 2.0,
                     // which becomes e if at least the current e; highest then moves to 3.0.
                     case 6:
                     case 7:
                     case 9:{
                         Double current = (Double)supposeTo.get(playerIndex);
                         if(current != null){
                            amount = current;

                         }
                         else{
                             amount = 0.0;
                         }


                         amount +=x.getAmount();

                        supposeTo.put(playerIndex, amount);

                         Double varE = kotlin.collections.x_2.Q((Iterable)supposeTo.values());
                        double newHighest = 0.0;
                        if (varE != null) {
                            newHighest = varE;

                        } else {
                            newHighest = 0.0;
                        }

                         amount = newHighest - highest;

                        if (amount >= e) {
                            e = amount;

                        }

                         highest = newHighest;
                     }
                  }
               }

            }

            // maxBet is added once after the replay; e.g. e 2.0 with maxBet 3.0 gives 5.0.
            e += f;
         }

         // The result never exceeds the player's bet plus stack: 5.0 against a 2.0 bet and a 2.0
         // stack yields 4.0.
         total = Math.min(e, player.getBetSize() + player.getStackSize());
      }

      return new Double(total);
   }

   /**
    * Same as invoke, but the last parameter is declared Serializable and cast to Continuation, so
    * a non-Continuation throws ClassCastException.
    */
   public Object j(Object p, Object p1, Object p2, Object p3, Object p4, Serializable p5) {
      Integer seatIndex = (Integer)p;

      List players = (List)p1;
      Street currentStreet = (Street)p2;
      List actionList = (List)p3;
      boolean hasStraddle = (Boolean)p4;
      Continuation completion = (Continuation)p5;
      PotEquityCoroutine eee = new PotEquityCoroutine(table, completion);
      eee.seat = seatIndex;
      eee.hand = players;
      eee.street = currentStreet;
      eee.actions = actionList;
      eee.straddle = hasStraddle;


      return eee.invokeSuspend(Unit.INSTANCE);
   }

   /** Function6 entry: as j, for a completion of any class. */
   public Object invoke(Object p, Object p1, Object p2, Object p3, Object p4, Object p5) {
      PotEquityCoroutine eee = new PotEquityCoroutine(table, (Continuation)p5);
      eee.seat = (Integer)p;
      eee.hand = (List)p1;
      eee.street = (Street)p2;
      eee.actions = (List)p3;
      eee.straddle = (Boolean)p4;
      return eee.invokeSuspend(Unit.INSTANCE);
   }
}
