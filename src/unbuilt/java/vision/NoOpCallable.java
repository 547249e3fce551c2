/*
 * Provides a shared Callable that does no work and returns null, used as MobileVisionBase's
 * startup task.
 */
package vision;

import java.util.concurrent.Callable;

import logging.TagLogger;

public final class NoOpCallable implements Callable {
    public static final NoOpCallable INSTANCE = new NoOpCallable();

    @Override
    public final Object call() {
        TagLogger logger = MobileVisionBase.LOGGER;
        return null;
    }
}
