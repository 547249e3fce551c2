/*
 * Static helpers for releasing resources and building a cached vector icon. closeResource releases
 * a non-null resource. When a cause is passed, any failure during the close is attached to that
 * cause as suppressed. When no cause is passed, a failure propagates through sneakyThrow as the
 * original throwable, so checked exceptions need no declaration. getGridOn_icon builds its icon on
 * the first call and keeps it in the public static field cachedGridOn, which every later call
 * returns.
 */
package app.media;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import errors.SuppressedErrors;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import logging.Logger2;
import paths.PathFactory;
import util.Strings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    /**
     * Null until getGridOn_icon first builds the icon. Because the field is public and non-final,
     * other code can read or reassign it, and a null value makes the next call build the icon
     * again.
     */
    public static ImageVector cachedGridOn;

    /**
     * With a non-null cause, a failure while closing is added to cause as suppressed instead of
     * being thrown. A null closeable is ignored.
     */
    public static final void closeResource(AutoCloseable closeable, Throwable cause) {
        // The outer try covers every close path, so anything a close throws reaches the catch
        // below and is rethrown through sneakyThrow without being wrapped.
        try {
            if (closeable != null) {
                if (cause != null) {
                    try {
                        // With a cause present, the close goes through Strings.closeQuietly, and
                        // anything it throws is attached to cause rather than replacing it, so the
                        // caller's original failure stays the primary one.
                        Strings.closeQuietly(closeable);
                    } catch (Throwable th) {
                        SuppressedErrors.addSuppressed(cause, th);
                    }
                } else if (closeable instanceof AutoCloseable) {
                    // With no cause, close is called directly, and its exception leaves through
                    // the outer catch with its original type, even when it is a checked Exception.
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) closeable;
                    // The common pool is never shut down.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            int i = 0;
                            // Waits in one-day slices until terminated. The first interrupt
                            // switches to shutdownNow, and later interrupts are absorbed.
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (i == 0) {
                                        executorService.shutdownNow();
                                        i = 1;
                                    }
                                }
                            }
                            if (i != 0) {
                                // Restores the interrupt status that was swallowed while waiting.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                } else if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                } else if (closeable instanceof MediaDrm) {
                    ((MediaDrm) closeable).release();
                } else {
                    Logger2.unknownCloseable();
                }
            }
        } catch (Throwable th2) {
            // Rethrows the original throwable unwrapped, even when it is a checked exception.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Built on the first call and cached, so later calls return the same instance.
     */
    public static final ImageVector getGridOn_icon() {
        // The field is read once into a local, so the null check and the return use the same
        // value.
        ImageVector imageVector = cachedGridOn;
        if (imageVector != null) {
            return imageVector;
        }
        // The icon name and the four 24.0f sizes set up the builder; the remaining arguments are
        // passed as given.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.GridOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        kotlin.collections.g0_2 emptyPath = ImageVectorDefaults.emptyPath;
        SolidColor solidColor = new SolidColor(ColorAlpha.BLACK);
        // The outline is drawn as one path, with absolute and relative drawing steps, several
        // close calls, and new starting points for the grid cells.
        io.sentry.j6_2 pathBuilder = PathFactory.startPathWithLine(20.0f, 2.0f, 4.0f, 2.0f);
        pathBuilder.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.s(16.0f);
        pathBuilder.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.l(16.0f);
        pathBuilder.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.m(22.0f, 4.0f);
        pathBuilder.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        PathFactory.closeMoveAndLine(pathBuilder, 8.0f, 20.0f, 4.0f, 20.0f);
        pathBuilder.s(-4.0f);
        pathBuilder.l(4.0f);
        pathBuilder.s(4.0f);
        pathBuilder.g();
        pathBuilder.o(8.0f, 14.0f);
        pathBuilder.m(4.0f, 14.0f);
        pathBuilder.s(-4.0f);
        pathBuilder.l(4.0f);
        pathBuilder.s(4.0f);
        pathBuilder.g();
        pathBuilder.o(8.0f, 8.0f);
        pathBuilder.m(4.0f, 8.0f);
        PathFactory.appendLines(pathBuilder, 4.0f, 4.0f, 4.0f, 4.0f);
        PathFactory.moveAndLines(pathBuilder, 14.0f, 20.0f, -4.0f, -4.0f);
        pathBuilder.l(4.0f);
        pathBuilder.s(4.0f);
        pathBuilder.g();
        pathBuilder.o(14.0f, 14.0f);
        pathBuilder.l(-4.0f);
        pathBuilder.s(-4.0f);
        pathBuilder.l(4.0f);
        pathBuilder.s(4.0f);
        pathBuilder.g();
        pathBuilder.o(14.0f, 8.0f);
        pathBuilder.l(-4.0f);
        pathBuilder.m(10.0f, 4.0f);
        pathBuilder.l(4.0f);
        pathBuilder.s(4.0f);
        pathBuilder.g();
        pathBuilder.o(20.0f, 20.0f);
        pathBuilder.l(-4.0f);
        pathBuilder.s(-4.0f);
        pathBuilder.l(4.0f);
        pathBuilder.s(4.0f);
        pathBuilder.g();
        PathFactory.moveAndLines(pathBuilder, 20.0f, 14.0f, -4.0f, -4.0f);
        pathBuilder.l(4.0f);
        pathBuilder.s(4.0f);
        pathBuilder.g();
        pathBuilder.o(20.0f, 8.0f);
        pathBuilder.l(-4.0f);
        pathBuilder.m(16.0f, 4.0f);
        pathBuilder.l(4.0f);
        pathBuilder.s(4.0f);
        pathBuilder.g();
        // All of the segments go into a single path filled with solid black, so the icon has one
        // path and one fill.
        ImageVectorBuilder.addPath(builder, pathBuilder.a, 0, solidColor);
        // The built vector is stored before it is returned, so the next call returns it at the
        // check above instead of building it again.
        cachedGridOn = builder.build();
        return cachedGridOn;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so no ClassCastException occurs and the throwable
        // propagates as is.
        throw (T) thrown;
    }
}
