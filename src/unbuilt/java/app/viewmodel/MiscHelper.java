/*
 * Implements several callback interfaces in one class, and the int variant picks the behaviour
 * where one method has more than one. apply either reads transport contexts from a SQLite database
 * (variant 3) or formats a name-value pair. createExtractors returns one extractor whose type
 * depends on whether variant is 11, 28 or anything else. The other callbacks ignore variant:
 * transform is the identity, the image listener drains a stray image, and create builds a
 * LibraryVersionInfo from a container. Static helpers build a message and throw it in one call,
 * and three of them rethrow through sneakyThrow, which throws any Throwable without a throws
 * clause.
 */
package app.viewmodel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.internal.measurement.q5_2;
import com.revenuecat.purchases.PurchasesOrchestrator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.delegates.Delegate;
import app.media.ThreadChecks;
import app.version.LibraryVersion;
import app.version.LibraryVersionInfo;
import app.version.MultiHandler;
import billing.BillingOutcome;
import billing.PurchaseUpdateListener;
import camera.ImageAvailableListener;
import camera.ImageReaderProxy;
import components.ComponentFactory;
import components.QualifiedType;
import container.ComponentContainer;
import contexts.TransportContexts;
import deferred.DeferredHandler;
import deferred.ValueProvider;
import demux.StreamExtractor;
import extractor.ExtractorFactory;
import extractor.TrackExtractor;
import functions.ValueFunction;
import logging.CameraLogger;
import pair.NamedValue;
import parse.ContainerExtractor;
import persistence.StoreFunction;
import priority.PriorityMapping;
import probe.DefaultExtractor;
import tasks.FailureListener;
import transport.ContextBuilder;

/**
 * Shared implementation of several callback interfaces; {@code variant}
 * selects the behavior where an interface has more than one.
 */
public final class MiscHelper implements EasingFunction, StoreFunction, ValueFunction, DeferredHandler,
        ImageAvailableListener, FailureListener, ExtractorFactory, ComponentFactory, PurchaseUpdateListener {
    /**
     * Read only by apply and createExtractors: 3 picks the database query, and 11 and 28 pick
     * specific extractors.
     */
    public final int variant;

    /**
     * The delegate is ignored; instances built this way get variant 5, which takes the default
     * branch in both apply and createExtractors.
     */
    public MiscHelper(Delegate delegate) {
        variant = 5;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * capacity only sizes the StringBuilder's initial buffer; the message is the fixed text
     * followed by size, so a size of -4 ends the message with "was -4".
     */
    public static void throwNegativeSerializedSize(int capacity, int size) {
        String message = new StringBuilder(capacity).append((Object) "serialized size must be non-negative, was ")
                .append(size).toString();
        throw new IllegalStateException(message);
    }

    /**
     * first, second and expected are joined with no separators ahead of " parameters found " and
     * found; "f", "(): ", 2, 3 gives "f(): 2 parameters found 3".
     */
    public static void throwParameterCountMismatch(int expected, int found, Object first, Object second) {
        String message = "" + first + second + expected + " parameters found " + found;
        throw new IllegalArgumentException(message);
    }

    public static void throwNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source;
        throw new IllegalStateException(message);
    }

    /**
     * Appends first, second, third and then the character to prefix, in that order; the int is
     * cast to char, so 65 appends 'A'.
     */
    public static void throwIllegalCharArgument(int character, Object first, Object second, Object third, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) character)
                .toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateWithInt(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwUtf8LengthOverflow(long length) {
        String message = "UTF-8 length does not fit in int: " + length;
        throw new IllegalArgumentException(message);
    }

    public static void throwNullSubfieldDescribed(Object source, int index) {
        String message = "Source subfield " + index + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithObject(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * The try exists so the catch can hand the new exception to sneakyThrow, and the caller sees
     * it thrown without a throws clause; throwBarcodeException and throwBillingException repeat
     * this pattern.
     */
    public static void throwMeasurementException(String message) {
        try {
            throw new q5_2(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void wrapAndThrow(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void rethrowWithMessage(Throwable cause, Object detail, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(detail).toString(), cause);
    }

    /**
     * The int is cast to char, so 120 at index 3 reads "Failed writing x at index 3".
     */
    public static void throwWriteFailure(int character, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    public static void throwBarcodeException(String message) {
        try {
            throw new com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwBillingException(String message) {
        try {
            throw new com.google.android.gms.internal.play_billing.y1_2(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Identity easing: an input of 0.25 returns 0.25.
     */
    @Override
    public float transform(float fraction) {
        return fraction;
    }

    @Override
    public Object apply(Object input) {
        switch (variant) {
            case 3:
                {
                    // Each row is a transport context referenced by at least one event; distinct
                    // keeps a single row per context even when it has many events.
                    Cursor cursor = ((SQLiteDatabase) input)
                            .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        // Column indexes follow the SELECT list: 1 is backend_name, 2 is priority
                        // and 3 is extras; column 0, _id, is never read.
                        while (cursor.moveToNext()) {
                            ContextBuilder builder = TransportContexts.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // Null extras stay null; otherwise the stored Base64 text is decoded
                            // with flags 0 into bytes.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // Closing in finally releases the cursor even when a row fails to decode
                        // or build; the list is returned only after a full pass.
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    NamedValue namedValue = (NamedValue) input;
                    // Every variant except 3 takes this branch; a pair with name "a" and value 1
                    // returns "a: 1".
                    return namedValue.name + ": " + namedValue.value;
                }
        }
    }

    @Override
    public void handle(ValueProvider provider) {
        provider.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        try {
            try {
                // Takes the newest image from the reader and closes it at once, so an image nobody
                // asked for is not left open.
                AutoCloseable closeable = reader.acquireLatestImage();
                // A null from the reader means nothing was waiting; an IllegalStateException from
                // this block is swallowed, and any other Throwable is rethrown through
                // sneakyThrow.
                if (closeable != null) {
                    ThreadChecks.checkMainThread();
                    CameraLogger.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + closeable);
                    closeable.close();
                }
            } catch (IllegalStateException e) {
                // ignored
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public TrackExtractor[] createExtractors() {
        // Always returns a one-element array; any variant other than 11 or 28, including 0 and 5,
        // yields a DefaultExtractor.
        switch (variant) {
            case 11:
                return new TrackExtractor[]{new StreamExtractor()};
            case 28:
                return new TrackExtractor[]{new ContainerExtractor()};
            default:
                return new TrackExtractor[]{new DefaultExtractor()};
        }
    }

    @Override
    public void onFailure(Exception e) {
        io.sentry.android.core.n0_2.d("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome outcome, List list) {
        ((PurchasesOrchestrator.Companion) null).a(outcome, list);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Collects every LibraryVersion registered in the container into a set.
        Set set = container.setOf(QualifiedType.of(LibraryVersion.class));
        MultiHandler instance = MultiHandler.instance;
        // Lazy creation of the shared MultiHandler: the unlocked read skips the lock once the
        // instance is set, and the second read under the class lock stops two threads from both
        // creating one.
        if (instance == null) {
            synchronized (MultiHandler.class) {
                instance = MultiHandler.instance;
                // Only the thread that still finds null under the lock creates the instance and
                // publishes it to the static field.
                if (instance == null) {
                    instance = new MultiHandler(0);
                    MultiHandler.instance = instance;
                }
            }
        }
        return new LibraryVersionInfo(set, instance);
    }

    /**
     * Defaults uses this with 0; variant cannot change after construction.
     */
    public MiscHelper(int variant) {
        this.variant = variant;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original Throwable is thrown unchanged;
        // the declared RuntimeException is never returned, which lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
