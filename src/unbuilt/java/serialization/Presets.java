/*
 * Sets up two CameraHosts and two LookupCaches once, when the class is first initialized. Members
 * of each pair get the same first argument, 15 or 16 for the hosts and 10 or 11 for the caches,
 * decided by a single read of PlatformFlags.enabled. They differ only in the factory or lookup
 * they wrap.
 */
package serialization;

import app.dispatch3.SwitchFunction;
import app.screens.ScreenLambdas;

import caching.LookupCache;

import platform.PlatformFlags;

import util.CameraHost;

public abstract class Presets {
    public static final CameraHost primaryHost;
    public static final CameraHost secondaryHost;
    public static final LookupCache primaryCache;
    public static final LookupCache secondaryCache;

    // Each instance picks one of two variants depending on the platform flag
    static {
        SwitchFunction primaryFactory = new SwitchFunction(19);
        // The flag is read once into a local here, so all four fields are built from the same
        // value even if PlatformFlags changes later.
        boolean enabled = PlatformFlags.enabled;
        primaryHost = enabled ? new CameraHost(15, primaryFactory) : new CameraHost(16, primaryFactory);
        SwitchFunction secondaryFactory = new SwitchFunction(20);
        secondaryHost = enabled ? new CameraHost(15, secondaryFactory) : new CameraHost(16, secondaryFactory);
        ScreenLambdas primaryLookup = new ScreenLambdas(24);
        primaryCache = enabled ? new LookupCache(10, primaryLookup) : new LookupCache(11, primaryLookup);
        ScreenLambdas secondaryLookup = new ScreenLambdas(25);
        secondaryCache = enabled ? new LookupCache(10, secondaryLookup) : new LookupCache(11, secondaryLookup);
    }
}
