/*
 * Finds a not-responding error entry for this app's uid, captures the main thread's stack as a
 * JSON array of frame strings, and saves a report only when that trace differs from the last saved
 * one and AnrChecks calls it likely. Any throwable goes to CrashGuard, and once CrashGuard lists
 * this class, reporting stops.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import common.AnrChecks
import common.InstrumentReports
import org.json.JSONArray
import safety.CrashGuard
import support.CrashLogger
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {

    @JvmField
    val appUid = Process.myUid()

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var lastTrace = ""

    @JvmField
    val crashLogger = CrashLogger(7)

    /*
     * Reports a not-responding state of this app's process once per distinct main thread stack trace.
     */
    @JvmStatic
    fun reportAnr(am: ActivityManager) {
        if (!CrashGuard.crashedClasses.contains(AnrReporter::class.java)) try {
            // With no list from the system, nothing is reported.
            val errorProcesses = am.processesInErrorState ?: return
            for (error in errorProcesses) {
                if (error.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING || error.uid != appUid) {
                    continue
                }
                val mainThread = Looper.getMainLooper().thread
                val trace = mainThread.stackTrace
                val traceString = JSONArray().apply {
                    for (e in trace) put(e.toString())
                }.toString()
                // A trace judged unlikely leaves lastTrace unchanged, so the same trace is checked
                // again on a later call.
                if (traceString != lastTrace && AnrChecks.isLikelyANR(mainThread)) {
                    lastTrace = traceString
                    InstrumentReports.create(error.shortMsg, traceString).save()
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReporter::class.java)
        }
    }
}
