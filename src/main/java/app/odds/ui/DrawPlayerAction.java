/*
 * Replays drawPlayer with a captured Card, selected string, x and y position, and two no-argument
 * callbacks. The changed flags given at construction are kept, and each replay forwards them with
 * the low bit set through updateChangedFlags.
 */
package app.odds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.poker.equity.Card;

public final class DrawPlayerAction implements Function2 {
   public final float $x;
   public final float $y;
   /**
    * The Card here is app.poker.equity.Card, passed unchanged as the first argument of drawPlayer.
    */
   public final Card $this_DrawPlayerAction;
   public final Function0 onClick;
   public final Function0 bottom;
   public final String $selected;
   public final int $$changed;

   public DrawPlayerAction(Card card, String selected, float x, float y, Function0 onClick, Function0 bottom, int changed) {
      this.$this_DrawPlayerAction = card;
      this.$selected = selected;
      this.$x = x;
      this.$y = y;
      this.onClick = onClick;
      this.bottom = bottom;
      this.$$changed = changed;
   }

   public final void invoke(Composer composer, int changed) {
      // For example, stored flags of 4 become 5 and 0 becomes 1; the changed argument of this
      // method is ignored.
      ComposablesKt.drawPlayer(this.$this_DrawPlayerAction, this.$selected, this.$x, this.$y, this.onClick, this.bottom, composer, ComposeUpdater.updateChangedFlags((int)(this.$$changed | 1)));
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
