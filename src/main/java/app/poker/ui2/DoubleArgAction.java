/*
 * Wraps a fixed double and a one-argument callback into a no-argument action: invoke boxes amount
 * as a Double, hands it to callback and returns Unit. The three kind branches run identical code,
 * so kind does not change the outcome.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DoubleArgAction implements Function0 {
   public final Function1 callback;
   public final double amount;
   public final int kind;

   public DoubleArgAction(Function1 callback, double amount,int kindf) {
      super();
      this.kind = kindf;
      this.callback = callback;
      this.amount = amount;
   }

   public final Object invoke() {
      switch(this.kind){
         case 0:{
            Function1 target = this.callback;
            double value = this.amount;


            // Function1 takes an Object, so the double is boxed; amount 2.5 reaches the callback
            // as Double 2.5.
            Double boxed = value;
            target.invoke(boxed);

            return Unit.INSTANCE;
         }
         case 1:{
            Function1 i = this.callback;
            double i1f = this.amount;

            Double i1D = i1f;
            i.invoke(i1D);
            return Unit.INSTANCE;
         }
         default:{
            Function1 i = this.callback;
            double i1f = this.amount;

            Double i1D = i1f;
            i.invoke(i1D);
            return Unit.INSTANCE;
         }
      }

   }
}
