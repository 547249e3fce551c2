/*
 * Carries a kind number plus name, unit and title strings, with one shared default instance built
 * when the class loads. m answers the same numbered requests as Point2D but keeps no init byte.
 * getKind turns the stored int into a number from 1 to 3.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

import messages.MessageBuilder;

public final class ScanFormat extends e1_2 implements u1_2 {
    private static final ScanFormat DEFAULT_INSTANCE;
    private int bitField0;
    private int kind_;
    /**
     * All three strings start as non-null values, so a fresh instance's getters never return null.
     */
    private String name_ = "";
    private String unit_ = "";
    private String title_ = "";

    public static ScanFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests: init state, schema, new instance, builder, default instance.
    @Override
    public final Object m(int method, e1_2 other) {
        // Method 1 always answers 1 here, and method 2 or any number past 6 returns null without
        // touching any field.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return index != 5 ? null : DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ScanFormat();
            }
            // ScanKindVerifier.INSTANCE is the only entry in this array that is an object rather
            // than a string.
            Object[] objects = new Object[]{"", "", ScanKindVerifier.INSTANCE, "", "", ""};
            String infoString = "";
            ScanFormat defaultInstance = DEFAULT_INSTANCE;
            return new b2_2(defaultInstance, infoString, objects);
        } else {
            return (byte) 1;
        }
    }

    public final String getName() {
        return name_;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getUnit() {
        return unit_;
    }

    // Maps the stored wire value to its enum number; unrecognized values fall back to 1.
    public final int getKind() {
        // Traced: kind_ 0 gives 1, kind_ 1 gives 2 and kind_ 2 gives 3. Any other value, such as 5
        // or -1, sets kind to 0 and then returns 1. A caller therefore never sees 0 and cannot
        // tell a stored 0 from an unrecognized value.
        int kind;
        int kindValue = this.kind_;
        if (kindValue != 0) {
            kind = 2;
            if (kindValue != 1) {
                if (kindValue != 2) {
                    kind = 0;
                } else {
                    kind = 3;
                }
            }
        } else {
            kind = 1;
        }
        if (kind != 0) {
            return kind;
        }
        return 1;
    }

    static {
        ScanFormat defaultInstance = new ScanFormat();
        DEFAULT_INSTANCE = defaultInstance;
        e1_2.h(ScanFormat.class, defaultInstance);
    }
}
