package app.async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * An interface extending {@link Future} which supports listener callbacks on specified {@link
 * Executor} objects.
 */
public interface AsyncResult extends Future {

  /**
   * Registers a listener to be run on the given executor.
   *
   * @param listener The listener to be notified
   * @param executor The executor used to notify the listener
   */
  void executeOn(Runnable listener, Executor executor);
}
