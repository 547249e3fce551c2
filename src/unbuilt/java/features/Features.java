/*
 * Declares two Feature constants, client telemetry and module install, each paired with a
 * one-element array holding it for callers that need an array.
 */
package features;

import common.Feature;

public abstract class Features {
    public static final Feature clientTelemetryFeature = new Feature(1, "CLIENT_TELEMETRY");
    public static final Feature[] clientTelemetryFeatures = new Feature[]{clientTelemetryFeature};

    public static final Feature moduleInstallFeature = new Feature(7, "moduleinstall");
    public static final Feature[] moduleInstallFeatures = new Feature[]{moduleInstallFeature};
}
