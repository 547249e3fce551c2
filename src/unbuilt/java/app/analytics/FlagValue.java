/*
 * Resolves one flag value from an override, a cache or a loader, falling back to its default. In
 * get, a non-null override wins, and the default is returned when EmptyLayoutInsets.instance is
 * null. When io.sentry.hints.j_2.E() is true, the cached value is served, or the default if
 * nothing is cached. Otherwise get reloads every flag in ChatLaunchBlock.flags into its cache,
 * then loads this flag from its source.
 */
package app.analytics;

import java.util.List;

public final class FlagValue {

    /**
     * One lock shared by every instance, guarding all reads and writes of any flag's cachedValue.
     */
    public static final Object cacheLock = new Object();

    public final String key;

    public final Object defaultValue;

    public final CarouselLambda source;

    public final Object lock = new Object();

    public volatile Object cachedValue = null;

    public FlagValue(String key, Object defaultValue, CarouselLambda source) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public final Object get(Object override) {
        synchronized (this.lock) {
        }
        if (override != null) {
            return override;
        }
        if (EmptyLayoutInsets.instance == null) {
            return this.defaultValue;
        }
        synchronized (cacheLock) {
            if (io.sentry.hints.j_2.E()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // Reload the cached value of every registered flag from its source.
        try {
            for (FlagValue flagValue : (List<FlagValue>) ChatLaunchBlock.flags) {
                if (io.sentry.hints.j_2.E()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A missing source or an IllegalStateException stores null, so readers of that
                // flag fall back to its default.
                Object value = null;
                try {
                    CarouselLambda carouselLambda = flagValue.source;
                    if (carouselLambda != null) {
                        value = carouselLambda.load();
                    }
                } catch (IllegalStateException ignored) {
                }
                Object obj2 = FlagValue.cacheLock;
                synchronized (obj2) {
                    flagValue.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {
        }
        // This reads fresh from the source instead of the cache that was just filled, and falls
        // back to the default on either caught exception.
        CarouselLambda carouselLambda2 = this.source;
        if (carouselLambda2 != null) {
            try {
                return carouselLambda2.load();
            } catch (SecurityException | IllegalStateException ignored) {
            }
        }
        return this.defaultValue;
    }
}
