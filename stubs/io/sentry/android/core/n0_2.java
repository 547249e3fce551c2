package io.sentry.android.core;

import android.util.Log;

/** Shrunk name the callers log an error under (android.util.Log.e); hands it on. */
public final class n0_2 {
    private n0_2() {
    }

    public static int d(String tag, String message, Throwable error) {
        return Log.e(tag, message, error);
    }
}
