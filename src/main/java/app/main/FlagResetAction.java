/*
 * Runs one of three actions on a shared MutableState and a Function1, chosen by index: reset the
 * state to false and report false, forward the state's text when present, or reset the state and
 * report null. Every path returns Unit.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

/** Function0 action that resets the flag state or forwards the state's text to the callback. */

public final class FlagResetAction implements Function0 {
  public final int index;
  public final Function1 function;
  public final MutableState callback;

  /**
   * The two-argument form always selects index 0, the reset-and-report-false action.
   */
  public FlagResetAction(final MutableState callback, final Function1 function) {
    this.index = 0;
    this.callback = callback;
    this.function = function;
  }

  public FlagResetAction(final Function1 function, final MutableState callback, final int index) {
    this.index = index;
    this.function = function;
    this.callback = callback;

  }

    @Override
    public final Object invoke() {
      switch (index) {
        case 0:
          return handleIndexZero();
        case 1:
          return handleIndexOne();
        default:
          return handleDefault();
      }
    }

    private Object handleIndexZero() {
          Boolean falseValue = Boolean.FALSE;
          // The state is set before the function runs, and the same FALSE object goes to both.
          callback.setValue(falseValue);
          function.invoke(falseValue);
          return Unit.INSTANCE;
    }

    private Object handleIndexOne() {
      // Index 1 requires the state to hold a String or null; null forwards nothing.
      String value = (String) callback.getValue();
      if (value != null) {
        function.invoke(value);
      }
      return Unit.INSTANCE;
    }

    private Object handleDefault() {
      callback.setValue(Boolean.FALSE);
      function.invoke(null);
      return Unit.INSTANCE;
    }
}
