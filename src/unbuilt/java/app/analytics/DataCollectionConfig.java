/*
 * Holds the data-collection settings for one app, filled from an optional settings object at
 * construction. Without settings, dataCollectionEnabled stays true, lastUpdated stays 0, and appId
 * and defaultEnabled stay null.
 */
package app.analytics;

import android.content.Context;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final Context appContext;
    public String appId;
    public Boolean defaultEnabled;
    public long lastUpdated;
    public com.google.android.gms.internal.measurement.u0_2 settings;
    public final Long sessionStart;
    public boolean dataCollectionEnabled = true;

    public DataCollectionConfig(Context context, com.google.android.gms.internal.measurement.u0_2 settings, Long sessionStart) {
        common.Preconditions.checkNotNull(context);
        // Keeps the application context rather than the passed one, so the config does not hold a
        // shorter-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        common.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionStart = sessionStart;
        if (settings != null) {
            this.settings = settings;
            this.dataCollectionEnabled = settings.i;
            this.lastUpdated = settings.e;
            this.appId = settings.w;
            BaseBundle bundle = settings.v;
            if (bundle != null) {
                // A missing key reads as true. When the bundle is null, defaultEnabled stays null,
                // so readers can tell "not set" apart from false.
                this.defaultEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
