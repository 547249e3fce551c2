/*
 * Finds the Window behind a view by reading a reflected Field from its root view, using a Class
 * and a Field resolved lazily through two LazyValue holders.
 */
package app.ui;

import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;

import core.LazyValue;

/**
 * Performs a reflection lookup on the root view class to find the underlying Window.
 */
public abstract class ViewWindowLookup {

   public static final Window findWindow(View view) {
      try {
         Object lookup = io.sentry.android.replay.c0_2.a;
         View rootView = view.getRootView();
         Class rootClass = (Class)((LazyValue)io.sentry.android.replay.c0_2.a).getValue();
         // Null comes back if the class is unresolved, the root is not an instance of it, or the
         // field is unresolved.
         if(rootClass != null && rootClass.isInstance(rootView)) {
            Field windowField = (Field)((LazyValue)io.sentry.android.replay.c0_2.b).getValue();
            if(windowField != null) {
               Object window = windowField.get(rootView);
               return (Window)window;
            }
         }

         return null;
      } catch (Throwable thrown) {
         // Any failure, checked reflection errors included, is rethrown as is and undeclared.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
