/*
 * Runs one of six edits against the view model's state flows when invoked, chosen by kind: setting
 * the selected index, setting it and refreshing the analysis, clearing one hole or board card
 * slot, adjusting one player's stack twice, or hiding one player's hole cards. List edits work on
 * a mutable copy of the flow's current value and hand the whole copy back through k.
 */
package app.poker.ui2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.session.model.PokerAIPlayer;

public final class StateUpdateTask implements Function0 {
   public final PokerAIAnalysisViewModel table;
   public final int index;
   public final int kind;
   public StateUpdateTask(PokerAIAnalysisViewModel table,int i,int kindK) {
      super();
      this.kind = kindK;
      this.table = table;
      this.index = i;
   }

   @Override
   public final Object invoke() {
      int idx;

      switch(this.kind){
         case 0:{
            nl.z0_2 temp = this.table.selectedIndexFlow;
            int kk = this.index;
            Unit e;
            Integer myD = kk;
            // getClass throws NullPointerException when the flow field is null, before k runs.
            temp.getClass();
             e = Unit.INSTANCE;
            temp.k(null, myD);

            return e;

         }
         case 1:{
            nl.z0_2 reselect = this.table.selectedIndexFlow;
            int xvalue = this.index;
            Unit e;

            Integer myD = xvalue;
            reselect.getClass();
             e = Unit.INSTANCE;
            reselect.k(null, myD);

            // refreshAnalysis runs only after the new index has been handed to the flow.
            this.table.refreshAnalysis();

            return e;

         }
         case 2:{
            nl.z0_2 newHandHole = this.table.holeCardsFlow;
            Collection holeCardSelections = (Collection)newHandHole.getValue();
            List holeCardSelection = CollectionsKt.toMutableList(holeCardSelections);
            idx = this.index;
            // An out-of-range index leaves the copy as it was, but the copy is still handed back
            // through k; e.g. index 2 with two cards sets nothing.
            if ((idx >= 0 && idx < holeCardSelection.size())) {
               holeCardSelection.set(idx, null);
            }
            Unit e = Unit.INSTANCE;
            newHandHole.k(null, holeCardSelection);
            return e;
         }
         case 3:{
            nl.z0_2 select = this.table.boardCardsFlow;
            Collection holeCardSelections = (Collection)select.getValue();
            List holeCardSelection = CollectionsKt.toMutableList(holeCardSelections);
            idx = this.index;
            if ((idx >= 0 && idx < holeCardSelection.size())) {
               holeCardSelection.set(idx, null);
            }
            Unit e = Unit.INSTANCE;
            select.k(null, holeCardSelection);
            return e;
         }
         case 4:{
            PokerAIAnalysisViewModel table1 = this.table;
            int index1 = this.index;
            // Calls adjustPlayerStack with 0 and then with 1 for the same seat, in that order.
            table1.adjustPlayerStack(index1,0);
            table1.adjustPlayerStack(index1,1);
            return Unit.INSTANCE;
         }

         default:{


            nl.z0_2 settings = this.table.playerRangesFlow;
            int nn = this.index;
            // Unlike the card cases, an out-of-range index returns without calling k at all.
            if (nn >= 0 && nn < ((Collection)settings.getValue()).size()) {
               List positionAssignments = CollectionsKt.toMutableList((Collection) settings.getValue()); // mutable copy of the list
               int seatIndex = nn;
               if (seatIndex >= 0 && seatIndex < positionAssignments.size()) {
                  PokerAIPlayer player = (PokerAIPlayer)positionAssignments.get(seatIndex);
                  String[] holeCards = new String[]{"HIDDEN", "HIDDEN"};
                  // The seat's player is replaced in the copied list by a copy$default result
                  // whose first argument comes from i over two HIDDEN strings.
                  player = PokerAIPlayer.copy$default(player, kotlin.collections.x_2.i(holeCards), 0.0, 0.0, null, null, 503);
                  positionAssignments.set(seatIndex, player);
                  settings.k(null,positionAssignments);
               }
            }
               return Unit.INSTANCE;
            }
         }



   }
}
