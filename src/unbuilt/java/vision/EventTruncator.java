/*
 * Shrinks error events by measuring their serialized size against a fixed limit and cutting overly
 * long stack traces. truncateStackFrames walks two lists taken from the event and hands each trace
 * it finds to truncateFrames, which replaces the frame list and logs a debug message.
 */
package vision;

import io.sentry.a5_2;
import io.sentry.a6_2;
import io.sentry.protocol.b0_2;
import io.sentry.protocol.d0_2;
import io.sentry.protocol.u_2;
import io.sentry.s4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EventTruncator {
    // True when the serialized event takes at most 1 MiB
    public static boolean isWithinSizeLimit(s4_2 event, a6_2 options) {
        return io.sentry.util.c_2.a(options.getSerializer(), options.getLogger(), event) <= 1048576;
    }

    /**
     * Null lists and entries whose trace is null are skipped; the two lists use separate log
     * messages, so the output shows which kind was cut.
     */
    public static void truncateStackFrames(s4_2 event, a6_2 options) {
        ArrayList exceptions = event.c();
        if (exceptions != null) {
            Iterator it = exceptions.iterator();
            while (it.hasNext()) {
                b0_2 stackTrace = ((u_2) it.next()).w;
                if (stackTrace != null) {
                    truncateFrames(stackTrace, event, options, "Truncated exception stack frames of event %s");
                }
            }
        }
        ArrayList threads = event.d();
        if (threads != null) {
            Iterator it2 = threads.iterator();
            while (it2.hasNext()) {
                b0_2 threadStackTrace = ((d0_2) it2.next()).i0;
                if (threadStackTrace != null) {
                    truncateFrames(threadStackTrace, event, options, "Truncated thread stack frames for event %s");
                }
            }
        }
    }

    // Keeps only the first and last 250 frames of traces longer than 500 frames
    public static void truncateFrames(b0_2 stackTrace, s4_2 event, a6_2 options, String message) {
        List list = stackTrace.d;
        if (list == null || list.size() <= 500) {
            return;
        }
        // Builds a new list rather than editing the old one. For 600 frames it keeps indices 0 to
        // 249 and 350 to 599, dropping the middle 100; a trace of exactly 500 frames is left as it
        // is.
        ArrayList arrayList = new ArrayList(500);
        arrayList.addAll(list.subList(0, 250));
        arrayList.addAll(list.subList(list.size() - 250, list.size()));
        stackTrace.d = arrayList;
        options.getLogger().o(a5_2.DEBUG, message, event.d);
    }
}
