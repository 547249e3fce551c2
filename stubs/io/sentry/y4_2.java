package io.sentry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Sentry's integration and package registry under its shrunk name io.sentry.y4_2 (called members only;
 * crash reporting is not rebuilt): the names and versions the app's pieces report, kept for a report no one sends.
 */
public final class y4_2 {
    private static final y4_2 INSTANCE = new y4_2();

    private final Set<String> integrations = new CopyOnWriteArraySet<>();
    /**
     * Packages are kept as name:version strings, and nothing in this class reads either set back.
     */
    private final Set<String> packages = new CopyOnWriteArraySet<>();

    private y4_2() {
    }

    /** The one registry (getInstance). */
    public static y4_2 d() {
        return INSTANCE;
    }

    /** Records an integration name (addIntegration). */
    public void a(String name) {
        integrations.add(name);
    }

    /** Records a package with its version (addPackage). */
    public void b(String name, String version) {
        packages.add(name + ":" + version);
    }
}
