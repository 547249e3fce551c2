/*
 * On invoke, passes the holder's current text to the function and returns Unit; both index
 * branches run the same steps.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function0 action logically equivalent to lambda(callback, holder) {
 *   callback(holder.text);
 *   return Unit.INSTANCE;
 * }
 */
public final class StringForwardAction implements Function0 {
  public final int index;
  public final Function1 function;
  public final StringHolder holder;

  public StringForwardAction(final Function1 function, final StringHolder holder, final int index) {
    this.index = index;
    this.function = function;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    String value;
    switch (index) {
      case 0:
        // The field is read at each call, so text changed after construction is what gets passed;
        // null is passed through unchecked.
        value = holder.text;
        function.invoke(value);
        return Unit.INSTANCE;
      default:
        value = holder.text;
        function.invoke(value);
        return Unit.INSTANCE;
    }
  }
}
