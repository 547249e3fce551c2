/*
 * Runs one of two background jobs, chosen by the constructor used, with the same five fields
 * holding different things in each mode. The upload job runs a StoreTask through the uploader's
 * guard. It uploads when the device reports a connected network and otherwise queues a
 * RescheduleTask through the same guard. A LockException reschedules with the attempt count raised
 * by one, and the callback then runs. The log job appends a timestamped line to
 * ActivityHandler.logFile, plus one for any throwable's stack text.
 */
package app.work

import android.content.Context
import android.net.ConnectivityManager
import app.core.ActivityHandler
import errors.StackTraces
import io.sentry.instrumentation.file.SentryFileWriter
import locking.LockException
import storage.EventStore
import transport.UploadContext
import java.io.BufferedWriter
import java.util.Date

/** Mode 0 runs one upload attempt; mode 1 appends one entry to the log file. */
class LogEntry : Runnable {
    /**
     * 0 selects the upload job; any other value selects the log job.
     */
    @JvmField
    val mode: Int
    /**
     * Holds the Uploader in mode 0 and the message String in mode 1; run casts it back according
     * to mode.
     */
    @JvmField
    val target: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val code: Int
    /**
     * Holds the completion Runnable in mode 0 and the Throwable, possibly null, in mode 1.
     */
    @JvmField
    val extra: Any?

    constructor(uploader: Uploader, uploadContext: UploadContext, attempt: Int, callback: Runnable) {
        this.mode = 0
        this.target = uploader
        this.argument = uploadContext
        this.code = attempt
        this.extra = callback
    }

    /**
     * code holds the log priority, which run maps to a level letter.
     */
    constructor(message: String, priority: Int, tag: String?, throwable: Throwable?) {
        this.mode = 1
        this.target = message
        this.code = priority
        this.argument = tag
        this.extra = throwable
    }

    override fun run() {
        when (this.mode) {
            0 -> {
                val uploader = this.target as Uploader
                val uploadContext = this.argument as UploadContext
                var attempt = this.code
                val callback = this.extra as Runnable
                val guard = uploader.guard as EventStore
                try {
                    val store = uploader.store as EventStore
                    guard.runGuarded(StoreTask(store, 1))
                    // A null activeNetworkInfo means no active network and is handled the same as
                    // a disconnected one.
                    val activeNetworkInfo =
                        ((uploader.context as Context).getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        guard.runGuarded(RescheduleTask(uploader, uploadContext, attempt))
                    } else {
                        uploader.performUpload(uploadContext, attempt)
                    }
                } catch (e: LockException) {
                    // For example, attempt 2 that fails to take the lock is scheduled again as
                    // attempt 3.
                    attempt++
                    (uploader.scheduler as UploadScheduler).schedule(uploadContext, attempt, false)
                } finally {
                    // Runs after an upload, a reschedule or a lock failure alike, so once the try
                    // block is entered the caller always learns that this run ended.
                    callback.run()
                }
            }
            else -> {
                val message = this.target as String
                val tag = this.argument as String?
                val throwable = this.extra as Throwable?
                try {
                    if (!ActivityHandler.logFile.exists()) {
                        ActivityHandler.logFile.createNewFile()
                    }
                    val length = ActivityHandler.logFile.length()
                    val bytes = message.toByteArray(Charsets.UTF_8)
                    // The log file is started over once it would grow past 2 MB.
                    if (length + bytes.size > 2097152L) {
                        ActivityHandler.logFile.delete()
                        ActivityHandler.logFile.createNewFile()
                    }
                    val format = ActivityHandler.dateFormat.format(Date())
                    // Priorities 2 to 7 follow android.util.Log's VERBOSE through ASSERT; any
                    // other code prints "?".
                    val str3 = when (this.code) {
                        2 -> "V"
                        3 -> "D"
                        4 -> "I"
                        5 -> "W"
                        6 -> "E"
                        7 -> "A"
                        else -> "?"
                    }
                    // For example, priority 5, a null tag and message "x" give "[<date>] W/---:
                    // x", where the date comes from ActivityHandler.dateFormat.
                    val line = "[" + format + "] " + str3 + "/" + (tag ?: "---") + ": " + message + "\n"
                    // The writer opens the file in append mode, and use closes it even when a
                    // write throws.
                    BufferedWriter(SentryFileWriter(ActivityHandler.logFile, true)).use { writer ->
                        writer.append(line)
                        // The stack text goes on its own line with the same date, level and tag
                        // prefix as the message.
                        if (throwable != null) {
                            writer.append(
                                "[" + format + "] " + str3 + "/" + (tag ?: "---") + ": " + StackTraces.toText(
                                    throwable
                                ) + "\n"
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Failures while writing the log are ignored.
                }
            }
        }
    }
}
