/*
 * Picks which numeric field of a chart bar gets plotted. Each constant maps by its ordinal to net,
 * gross, count or minutes, so reordering the constants changes which field each one reads.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerChartGroupBar;

public enum ChartMetric {
    NET,
    GROSS,
    COUNT,
    DURATION;

    public final double metricValue(SessionTrackerChartGroupBar bar) {
        // Throws a NullPointerException at once when bar is null.
        bar.getClass();
        int ordinal = ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return bar.minutes;
                    }
                    // unreachable for a known constant
                    me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                    return 0.0;
                }
                return bar.count;
            }
            return bar.gross;
        }
        return bar.net;
    }
}
