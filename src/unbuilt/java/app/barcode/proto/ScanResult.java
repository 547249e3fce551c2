/*
 * Holds label, code and name strings, an h0_2 config and four j1_2 lists named ranges, choices,
 * history and options, with one default instance built when the class loads. m answers the same
 * numbered requests as Point2D, including the init byte that starts at 2. The constructor seeds
 * every list, so in a fresh instance config_ is the only null field, and getConfig substitutes a
 * value for it.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

import messages.MessageBuilder;

public final class ScanResult extends e1_2 implements u1_2 {
    private static final ScanResult DEFAULT_INSTANCE;
    private int bitField0;
    private h0_2 config_;
    /**
     * Stays 2 until m's fallback branch stores 0 for a null other or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private String label_ = "";
    private String code_ = "";
    private j1_2 ranges_;
    private j1_2 choices_;
    private j1_2 history_;
    private j1_2 options_;
    private String name_ = "";

    public static ScanResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests: init state, schema, new instance, builder, default instance.
    @Override
    public final Object m(int method, e1_2 other) {
        // Method 1 returns the init byte, methods 3 to 6 give the b2_2, a new ScanResult, a
        // MessageBuilder and the default instance, and every other number records whether other is
        // null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ScanResult();
            }
            // Besides its string entries, the array refers to three classes: i0_2, ScanFormat and
            // g0_2.
            Object[] objects = new Object[]{"", "", "", "", "", i0_2.class, "", ScanFormat.class, "", "", g0_2.class, ""};
            String infoString = "";
            ScanResult defaultInstance = DEFAULT_INSTANCE;
            return new b2_2(defaultInstance, infoString, objects);
        } else {
            return this.memoizedIsInitialized;
        }
    }

    public final h0_2 getConfig() {
        h0_2 config = this.config_;
        // A null config_, as in a fresh instance, is answered with h0_2.n() instead, so this
        // getter does not hand back the null field.
        return config == null ? h0_2.n() : config;
    }

    public final String getLabel() {
        return label_;
    }

    public final String getCode() {
        return code_;
    }

    public final j1_2 getOptions() {
        // The list getters return the stored field as is, with no fallback like getConfig's.
        return options_;
    }

    public final j1_2 getChoices() {
        return choices_;
    }

    public final j1_2 getRanges() {
        return ranges_;
    }

    public final j1_2 getHistory() {
        return history_;
    }

    static {
        ScanResult defaultInstance = new ScanResult();
        DEFAULT_INSTANCE = defaultInstance;
        e1_2.h(ScanResult.class, defaultInstance);
    }

    /**
     * Runs for the default instance in the static block and for each new instance made by m's
     * method 4.
     */
    public ScanResult() {
        // All four list fields receive the same a2_2.v object rather than separate ones.
        j1_2 emptyList = a2_2.v;
        this.ranges_ = emptyList;
        this.choices_ = emptyList;
        this.history_ = emptyList;
        this.options_ = emptyList;
    }
}
