/*
 * Holds a point as two doubles, x and y, with one shared default instance created when the class
 * loads. Its m method answers numbered requests by returning the init byte, a b2_2 built from the
 * default instance, a new Point2D, a MessageBuilder, or the default instance itself.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

import messages.MessageBuilder;

public final class Point2D extends e1_2 implements u1_2 {
    private static final Point2D DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts at 2, which is neither 0 nor 1, until m's fallback branch stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private double x_;
    private double y_;

    public static Point2D getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests: init state, schema, new instance, builder, default instance.
    @Override
    public final Object m(int method, e1_2 other) {
        // Requests count from 1: method 1 gives index 0, methods 3 to 6 give indexes 2 to 5, and
        // method 2, 0, any negative number or anything past 6 falls through to the fallback.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            // A null other stores 0 and a non-null one stores 1; this branch
                            // always returns null.
                            this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new Point2D();
            }
            Object[] objects = new Object[]{"", "", ""};
            String infoString = "";
            Point2D defaultInstance = DEFAULT_INSTANCE;
            return new b2_2(defaultInstance, infoString, objects);
        } else {
            return this.memoizedIsInitialized;
        }
    }

    public final double getX() {
        return x_;
    }

    public final double getY() {
        return y_;
    }

    static {
        Point2D defaultInstance = new Point2D();
        DEFAULT_INSTANCE = defaultInstance;
        e1_2.h(Point2D.class, defaultInstance);
    }
}
