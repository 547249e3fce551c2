/*
 * On invoke, passes the mainScreen of the captured BottomNavItem to the function and returns Unit;
 * the index does not change what is done.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.provider.BottomNavItem;
import app.provider.ScreenKey;

public final class ValueForwardAction implements Function0 {
  public final int index;
  public final Function1 function;
  public final BottomNavItem key;

  public ValueForwardAction(Function1 function, BottomNavItem key, int index) {
    this.index = index;
    this.function = function;
    this.key = key;
  }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:

                // mainScreen is read at each call rather than in the constructor.
                ScreenKey keyCopy = key.mainScreen;
                function.invoke(keyCopy);
                return Unit.INSTANCE;
            default:

                ScreenKey keyCopy2 = key.mainScreen;
                function.invoke(keyCopy2);
                return Unit.INSTANCE;
        }
    }

  }
