package app.logging

import timber.log.Timber

/**
 * The app's logger. Every call hands on to Timber: a message is a format string with its
 * arguments, optionally preceded by the throwable to report. Callers reach the same object as
 * AppLogger, AppLogger.logger, AppLogger.instance, AppLogger.root or AppLogger.LOG.
 */
object AppLogger {
    @JvmField val logger: AppLogger = this
    @JvmField val instance: AppLogger = this
    @JvmField val root: AppLogger = this
    @JvmField val LOG: AppLogger = this

    @JvmStatic fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    @JvmStatic fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    @JvmStatic fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)

    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun error(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun logMessage(message: String?, vararg args: Any?) = Timber.d(message, *args)
}
