/*
 * Draws a composable for an id and name, with the constructor's argument order deciding which:
 * long first selects the live chart series, String first selects the sized text.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.sessiontracker2.SessionTrackerScreens;

public final class NavigationInvoker implements Function2 {
   public final long id;
   public final String name;
   public final int kind;

   public NavigationInvoker(long id, String name, int unusedFlags) {
      super();
      this.kind = 1;
      this.id = id;
      this.name = name;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind){
         case 0:
            Composer composer = (Composer)composerArg;


            // The changed value is built from a fixed 1 here and a fixed 7 in the other branch.
            ActionPanel.showSizedText(m2.k_2.G(1), this.id,this.name, composer);



            return Unit.INSTANCE;
         default:

            Composer screenComposer = (Composer)composerArg;

            SessionTrackerScreens.LiveChartSeries(m2.k_2.G(7), this.id, this.name, screenComposer);
            return Unit.INSTANCE;
      }

   }

   public NavigationInvoker(String name, long id, int unusedFlags) {
      super();
      this.kind = 0;
      this.name = name;
      this.id = id;
   }
}
