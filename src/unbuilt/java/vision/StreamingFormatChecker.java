/*
 * Detects callers that pass frames with format -1 in quick succession and logs a throttled
 * warning.
 */
package vision;

import android.os.SystemClock;
import android.util.Log;

import io.sentry.android.core.n0_2;

import java.util.LinkedList;

import common.Preconditions;

import images.InputFrame;

import logging.TagLogger;

public final class StreamingFormatChecker {
    public static final TagLogger LOGGER = new TagLogger(2, "StreamingFormatChecker", "");
    /**
     * Sliding window of at most five elapsedRealtime stamps, oldest first; only format -1 frames
     * are recorded.
     */
    public final LinkedList recentFrameTimes = new LinkedList();
    /**
     * -1 means no warning has been logged yet, which lets the first qualifying burst warn at once.
     */
    public long lastWarningTime = -1;

    // Warns at most every five seconds when five bitmap frames arrive within five seconds
    public final void checkFrame(InputFrame frame) {
        if (frame.format == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.recentFrameTimes.add(Long.valueOf(elapsedRealtime));
            if (this.recentFrameTimes.size() > 5) {
                this.recentFrameTimes.removeFirst();
            }
            if (this.recentFrameTimes.size() == 5) {
                LinkedList linkedList = this.recentFrameTimes;
                Long oldest = (Long) linkedList.peekFirst();
                Preconditions.checkNotNull(oldest);
                // Example: stamps 0, 1000, 2000, 3000 and 4000 ms span 4000, which is under 5000,
                // so the frame at 4000 warns. A sixth frame at 5000 also spans 4000, but it comes
                // only 1000 after the last warning, so it stays silent.
                if (elapsedRealtime - oldest.longValue() < 5000) {
                    long lastWarning = this.lastWarningTime;
                    if (lastWarning == -1 || elapsedRealtime - lastWarning >= 5000) {
                        this.lastWarningTime = elapsedRealtime;
                        TagLogger logger = LOGGER;
                        if (Log.isLoggable(logger.tag, 5)) {
                            n0_2.r("StreamingFormatChecker", logger.format("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                        }
                    }
                }
            }
        }
    }
}
