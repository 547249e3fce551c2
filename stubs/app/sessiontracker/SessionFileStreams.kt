package app.sessiontracker

import java.io.File
import java.io.FileOutputStream

/** Stand-in for Sentry's file-stream instrumentation (SentryFileOutputStream.Factory.create): the stream as given. */
object SessionFileStreams {
    /**
     * Returns the stream unwrapped and ignores file, unlike Sentry's Factory.create, which wraps
     * it to record file I/O spans when tracing is enabled.
     */
    @JvmStatic
    fun track(stream: FileOutputStream, file: File): FileOutputStream = stream
}
