package trace;

import android.os.Trace;

/**
 * Stand-in under the shrunk name trace.TraceApi29 (androidx.tracing's API 29 path), called members
 * only: a trace counter set to a value, which the platform's Trace records from API 29 on.
 */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static void trace(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
