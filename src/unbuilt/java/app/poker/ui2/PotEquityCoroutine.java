package app.poker.ui2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import bl.IntProgressionIterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import mk.Continuation;
import nk.CoroutineSingletons;
import ok.SuspendLambda;
import app.welvaro.Position;
import app.welvaro.Street;
import app.session.model.PokerAIAction;
import app.session.model.PokerAIPlayer;

/**
 * Works out the amount the selected seat may bet. The result is capped at that player's bet plus
 * stack, and is 0 when there is no such player.
 */
public final class PotEquityCoroutine extends SuspendLambda implements wk.q_2 {
   public Integer seat;
   public List hand;
   public Street street;
   public List actions;
   public boolean straddle;
   public final PokerAIAnalysisViewModel table;

   public PotEquityCoroutine(PokerAIAnalysisViewModel table, Continuation completion) {
      super(6, completion);
      this.table = table;
   }

   public Object invokeSuspend(Object result) {
      Integer seats = (Integer)this.seat;

      List row = (List)this.hand;
      Street word = (Street)this.street;
      List variable = (List)this.actions;
      boolean s = this.straddle;

      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      km.d_2.f(result);


      PokerAIPlayer player = PokerAIAnalysisViewModel.getPlayerAt(seats, row);
      double total = 0.0;
      if (player != null) {
         double f = PokerAIAnalysisViewModel.maxBet(row);
         double e = 1.0;


         // When maxBet is 0 the result stays at 1.0 before the cap.
         if (f != 0.0) {
            LinkedHashMap supposeTo = new LinkedHashMap();
            // Preflop starts from posted blinds: SB 0.5, BB 1.0, UTG 2.0 only with a straddle.
            // Later streets start every seat at 0.
            if (word == Street.PREFLOP) {
               int seatIndex = 0;
               for(Iterator players = row.iterator(); players.hasNext(); ++seatIndex) {
                  Object o = players.next();
                  // The index only goes up from 0, so this branch never runs.
                  if (seatIndex < 0) {
                     kotlin.collections.x_2.n();
                     throw null;
                  }

                   Object iiie = Integer.valueOf(seatIndex);
                   double valueMine = 0.0;
                   PokerAIPlayer a = (PokerAIPlayer)o;
                   Position b = a.position;
                  if (b == Position.SB) {
                      valueMine = 0.5;
                  } else if (b == Position.BB) {
                      valueMine = 1.0;
                     }
                     else if(b ==  Position.UTG){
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
                Iterator iterateIndexes = kotlin.collections.x_2.g(row).iterator();
                while(((IntProgressionIterator) iterateIndexes).hasNext){
                    int index = ((IntIterator)iterateIndexes).nextInt();
                    supposeTo.put(index,0.0);
                }


            }

            Double maxBlind = CollectionsKt.<Double>Q((Iterable)supposeTo.values());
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
               Street actionStreet = x.street;
                 double amount = x.amount;
                 int playerIndex = x.playerIndex;
               // Only actions on the current street count toward the running totals.
               if (actionStreet == word) {
                  switch(x.action.ordinal()){
                     case 5:
                     case 8:
                        Double underScore = (Double)supposeTo.get(playerIndex);
                        if(underScore != null){
                            amount = underScore;

                        }
                        else{
                            amount = 0.0;
                        }


                        // Case 5 and 8 add to the seat's total and fall through to default, so the
                        // highest bet is not updated.
                        double retval = amount+x.amount;

                        supposeTo.put(playerIndex, retval);
                     default:
                        break;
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


                         amount +=x.amount;

                        supposeTo.put(playerIndex, amount);

                         Double varE = CollectionsKt.<Double>Q((Iterable)supposeTo.values());
                        double newHighest = 0.0;
                        if (varE != null) {
                            newHighest = varE;

                        } else {
                            newHighest = 0.0;
                        }

                         // The rise in the highest bet is the raise size. The largest raise seen,
                         // at least 1.0, is kept; e.g. a bet moving from 1 to 4 gives 3.
                         amount = newHighest - highest;

                        if (amount >= e) {
                            e = amount;

                        }

                         highest = newHighest;
                     }
                  }
               }

            }

            // Adds maxBet to the largest raise, for example 3 + 4 = 7 before the stack cap.
            e += f;
         }

         total = Math.min(e, player.betSize + player.stackSize);
      }

      return new Double(total);
   }

   /**
    * Six-argument entry point; it copies the flow values into a new instance and runs it at once.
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
}
