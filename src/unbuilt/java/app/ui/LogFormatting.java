/*
 * Writes fine-level scheduler log lines and turns nanosecond durations into short rounded strings
 * in seconds, milliseconds or microseconds.
 */
package app.ui;

import java.util.Arrays;

import app.tasks.ScheduledTask;
import app.tasks.TaskGroup;
import app.tasks.TaskScheduler;
import app.viewmodel.AnimationCleanup;

public abstract class LogFormatting {
    public static final void logFine(ScheduledTask task, TaskGroup message, String source) {
        TaskScheduler scheduler = TaskScheduler.DEFAULT;
        // The line is the group name, the source left-justified to 22 characters, a colon and the
        // task name; it is always built before logger.fine is called.
        TaskScheduler.logger.fine(message.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{source}, 1)) + ": " + task.name);
    }

    /**
     * Each branch rounds half away from zero before integer division. E.g. 999,499 ns gives 999
     * µs, 999,500 ns crosses into the ms branch and gives 1 ms, and -1,500,000 ns gives -2 ms.
     */
    public static final String formatDuration(long nanos) {
        String formatted;
        if (nanos <= -999500000L) {
            StringBuilder builder = new StringBuilder();
            formatted = AnimationCleanup.buildString((nanos - 500000000) / 1000000000, " s ", builder);
        } else if (nanos <= -999500L) {
            StringBuilder builder = new StringBuilder();
            formatted = AnimationCleanup.buildString((nanos - 500000) / 1000000, " ms", builder);
        } else if (nanos <= 0L) {
            StringBuilder builder = new StringBuilder();
            formatted = AnimationCleanup.buildString((nanos - 500) / 1000, " \u00b5s", builder);
        } else if (nanos < 999500L) {
            StringBuilder builder = new StringBuilder();
            formatted = AnimationCleanup.buildString((nanos + 500) / 1000, " \u00b5s", builder);
        } else if (nanos < 999500000L) {
            StringBuilder builder = new StringBuilder();
            formatted = AnimationCleanup.buildString((nanos + 500000) / 1000000, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            // The unit " s " has a trailing space, so it is three characters wide like " ms" and "
            // µs".
            formatted = AnimationCleanup.buildString((nanos + 500000000) / 1000000000, " s ", builder);
        }
        // %6s right-aligns the result in at least six characters and does not cut longer ones.
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }
}
