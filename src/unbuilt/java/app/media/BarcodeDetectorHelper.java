/*
 * Throttles barcode detection requests per detector type and hands each accepted one to
 * oh.k_2.INSTANCE as a DetectionTask. The constructor captures the package, options, delegate and
 * module name, then starts a module task and a fallback task. Each request carries the id that
 * resolveModuleId returns at that moment. The two HashMaps are read and written without locking.
 */
package app.media;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;

public final class BarcodeDetectorHelper {
    public static final ModuleMap moduleMap;

    public static ModuleHandle moduleHandle;
    public final String moduleName;
    public final String packageName;
    public final String versionName;
    public final oh.i_2 options;
    public final ue.m_2 moduleTask;
    public final ue.m_2 fallbackTask;
    public final DetectorDelegate delegate;
    public final int moduleVersion;
    public final HashMap lastRequestTimes = new HashMap();
    public final HashMap pendingRequests = new HashMap();

    static {
        moduleMap = new ModuleMap(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, 0);
    }

    public BarcodeDetectorHelper(Context context, oh.i_2 options, DetectorDelegate detectorDelegate, String moduleName) {
        this.packageName = context.getPackageName();
        this.versionName = oh.c_2.a(context);
        this.options = options;
        this.delegate = detectorDelegate;
        // This runs before either task is scheduled.
        ModuleInitializer.ensureInitialized();
        this.moduleName = moduleName;
        this.moduleTask = oh.e_2.a().b(new a7.c_2(this, 4));
        oh.e_2 scheduler = oh.e_2.a();
        // This throws NullPointerException on null options before the fallback task captures them.
        options.getClass();
        this.fallbackTask = scheduler.b(new le.o_2(options, 1));
        ModuleMap modules = moduleMap;
        // A module name that is not in moduleMap gets -1 instead of a looked-up version.
        this.moduleVersion = modules.containsKey(moduleName) ? ae.f_2.d((String) modules.get(moduleName), false, context) : -1;
    }

    public final void requestDetection(FrameProvider frameProvider, DetectorType detectorType) {
        long now = SystemClock.elapsedRealtime();
        if (!isRequestDue(detectorType, now)) {
            return;
        }
        // The time is stored before the task is dispatched, so a second call for the same type
        // inside the window is dropped even while the first is still running.
        this.lastRequestTimes.put(detectorType, Long.valueOf(now));
        oh.k_2.INSTANCE.execute(new DetectionTask(this, frameProvider.provide(), detectorType, resolveModuleId(), 0));
    }

    public final String resolveModuleId() {
        ue.m_2 task = this.moduleTask;
        // The module task's value is used when task.k() is true; otherwise the id comes from
        // qd.j_2.c for moduleName.
        return task.k() ? (String) task.h() : qd.j_2.c.a(this.moduleName);
    }

    // At most one request per detector type every 30 seconds.
    public final boolean isRequestDue(DetectorType detectorType, long now) {
        // SystemClock.elapsedRealtime keeps this independent of wall-clock changes. The gap must
        // exceed 30000 ms: with the last request at 10000, a call at 40000 is skipped and one at
        // 40001 goes through.
        return this.lastRequestTimes.get(detectorType) == null || now - ((Long) this.lastRequestTimes.get(detectorType)).longValue() > 30000;
    }

    public static long percentileValue(ArrayList values, double percentile) {
        // The index is ceil(p/100*n)-1, kept at 0 or above. With n=10 and p=90 it is 8, and with
        // p=0 it is 0. The values are not sorted here, so the result is a percentile only if they
        // arrive in ascending order. An empty list throws IndexOutOfBoundsException.
        return ((Long) values.get(Math.max(((int) Math.ceil((percentile / 100.0d) * values.size())) - 1, 0))).longValue();
    }
}
