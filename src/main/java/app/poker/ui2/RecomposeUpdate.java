/*
 * Redraws one of thirteen ActionPanel composables for the stored view model when the composition
 * runtime calls invoke; kind, fixed at construction, picks which one. Every branch derives the
 * changed argument the same way from the stored flags.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RecomposeUpdate implements Function2 {
   public final PokerAIAnalysisViewModel owner;
   /**
    * The changed value captured at construction and read again on each invoke.
    */
   public final int flags;
   /**
    * Values 0 to 12 select their own case, with 0 and 7 both drawing EditPlayerDialog; any other
    * value, negative ones included, draws ActionBar.
    */
   public final int kind;

   public RecomposeUpdate(PokerAIAnalysisViewModel df, int changed, int kindK ) {
      super();
      this.kind = kindK;
      this.owner = df;
      this.flags = changed;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      int kint = this.kind;
      // The composer is cast once before the switch, so a non-Composer argument fails before any
      // branch runs.
      Composer composer = (Composer)composerArg;
      switch(kint){
         case 0:{

            // Each branch sets the low bit of flags before G; flags 6 becomes 7, and G's result is
            // the target's changed argument.
            int x = m2.k_2.G(this.flags | 1);
            ActionPanel.EditPlayerDialog(this.owner,composer,x);

            return Unit.INSTANCE;
         }
         case 1:{
            int n = m2.k_2.G(this.flags | 1);
            ActionPanel.notesSheet(this.owner,composer,n);

            return Unit.INSTANCE;
         }
         case 2:{
             int n = m2.k_2.G(this.flags | 1);
             ActionPanel.showSeatSelector(this.owner,composer,n);
             return Unit.INSTANCE;
         }
         case 3:{
            int n = m2.k_2.G(this.flags | 1);
            ActionPanel.cardList(this.owner,composer,n);

            return Unit.INSTANCE;
         }
         case 4:{
             int n = m2.k_2.G(this.flags | 1);
             ActionPanel.renderSeatSelector(this.owner,composer,n);
             return Unit.INSTANCE;
         }
         case 5:{
            int n = m2.k_2.G(this.flags | 1);
            ActionPanel.showBetInput(this.owner,composer,n);

            return Unit.INSTANCE;
         }
         case 6:{
             int n = m2.k_2.G(this.flags | 1);
             ActionPanel.ActionSheet(this.owner,composer,n);
             return Unit.INSTANCE;
         }
         case 7:{
             int n = m2.k_2.G(this.flags | 1);
             ActionPanel.EditPlayerDialog(this.owner,composer,n);
             return Unit.INSTANCE;
         }
         case 8:{
             int n = m2.k_2.G(this.flags | 1);
             ActionPanel.handSummary(this.owner,composer,n);

             return Unit.INSTANCE;
         }
         case 9:{
            int n = m2.k_2.G(this.flags | 1);
            ActionPanel.BetSheet(this.owner,composer,n);

            return Unit.INSTANCE;
         }
         case 10:{
             int n = m2.k_2.G(this.flags | 1);
            ActionPanel.AiSummaryCard(this.owner,composer,n);
             return Unit.INSTANCE;
         }
         case 11:{
             int n = m2.k_2.G(this.flags | 1);
             ActionPanel.cardSelectionPanel(this.owner,composer,n);
             return Unit.INSTANCE;
         }
         case 12:{
             int i = m2.k_2.G(this.flags | 1);
             ActionPanel.ShowdownSection(this.owner,composer,i);
             return Unit.INSTANCE;
         }
         // Reached by kind 13 and every value outside 0 to 12.
         default:{

            int i = m2.k_2.G(this.flags | 1);
            ActionPanel.ActionBar(this.owner,composer,i);
            return Unit.INSTANCE;
         }




      }

   }
}
