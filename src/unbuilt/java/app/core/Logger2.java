/*
 * A logger with two modes. Mode 1 forwards each call to every logger in AppLogger.trees. Mode 0
 * formats the message itself, appends a stack trace when a throwable is given, and hands a
 * LogEntry with the priority and any one-shot tag to ActivityHandler's executor. Every public
 * method repeats the same switch, so a new level needs both branches.
 */
package app.core;

import android.util.Log;

import common.LogEntry;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.logging.AppLogger;

public final class Logger2 {
    // 1: forwards every call to all planted loggers; 0: writes the entry itself
    public final int mode;

    /**
     * A per-thread tag used by the next log call on that thread. log removes the tag once it has
     * read it.
     */
    public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

    public Logger2(int mode) {
        this.mode = mode;
    }

    public void debug(String message, Object... args) {
        switch (mode) {
            case 1:
                for (Logger2 tree : AppLogger.trees) {
                    tree.debug(message, args);
                }
                return;
            default:
                log(Log.DEBUG, null, message, args);
                return;
        }
    }

    public void logoutError(Throwable t, Object... args) {
        switch (mode) {
            case 1:
                for (Logger2 tree : AppLogger.trees) {
                    tree.logoutError(t, args);
                }
                return;
            default:
                // The message is fixed and contains no format specifiers, so String.format ignores
                // any args passed in.
                log(Log.DEBUG, t, "[MainViewModel] Logout error", args);
                return;
        }
    }

    public void warn(String message, Object... args) {
        switch (mode) {
            case 1:
                for (Logger2 tree : AppLogger.trees) {
                    tree.warn(message, args);
                }
                return;
            default:
                log(Log.WARN, null, message, args);
                return;
        }
    }

    public void warn(Exception t, String message, Object... args) {
        switch (mode) {
            case 1:
                for (Logger2 tree : AppLogger.trees) {
                    tree.warn(t, message, args);
                }
                return;
            default:
                log(Log.WARN, t, message, args);
                return;
        }
    }

    public void error(String message, Object... args) {
        switch (mode) {
            case 1:
                for (Logger2 tree : AppLogger.trees) {
                    tree.error(message, args);
                }
                return;
            default:
                log(Log.ERROR, null, message, args);
                return;
        }
    }

    public void error(Throwable t, String message, Object... args) {
        switch (mode) {
            case 1:
                for (Logger2 tree : AppLogger.trees) {
                    tree.error(t, message, args);
                }
                return;
            default:
                log(Log.ERROR, t, message, args);
                return;
        }
    }

    public final void log(int priority, Throwable t, String message, Object... args) {
        // The tag is read and cleared before the early return below, so even a call that logs
        // nothing uses up the tag.
        String tag = tagHolder.get();
        if (tag != null) {
            tagHolder.remove();
        }

        // An empty message with no throwable logs nothing. With a throwable, the stack trace
        // becomes the whole message.
        if (message.length() == 0) {
            if (t == null) {
                return;
            }
            message = getStackTraceString(t);
        } else {
            // Formatting runs only when args are given, so a message containing a literal % and no
            // args is kept as is. For example, "%d items" with args {3} gives "3 items".
            if (args.length != 0) {
                message = String.format(message, args);
            }
            if (t != null) {
                message += "\n" + getStackTraceString(t);
            }
        }

        // Only mode 0 reaches this point, because the mode 1 methods return after forwarding.
        switch (mode) {
            case 0:
                ActivityHandler.executor.execute(new LogEntry(message, priority, tag, t));
                return;
            default:
                throw new AssertionError();
        }
    }

    private String getStackTraceString(Throwable t) {
        // The buffer starts at 256 chars and grows as needed. The flush makes sure the whole trace
        // is written before it is read.
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
