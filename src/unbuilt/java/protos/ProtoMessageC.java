/*
 * Defines a message type on e1_2 holding six fields with preset starting values, so the shared
 * default instance made in the static initializer carries exactly these values. m dispatches on
 * its mode argument in the same way as the other message types in this package.
 */
package protos;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u2_2;

public final class ProtoMessageC extends e1_2 implements u1_2 {
    private static final ProtoMessageC DEFAULT_INSTANCE;

    static {
        ProtoMessageC protoC = new ProtoMessageC();
        DEFAULT_INSTANCE = protoC;
        e1_2.h(ProtoMessageC.class, protoC);
    }

    private r0_2 payload = r0_2.e;
    /**
     * Shadowed by the mode parameter of m, so the switch below reads the argument and never this
     * field.
     */
    private int mode = 1;
    private float threshold = 0.75F;
    private boolean enabled = true;
    private u2_2 settings;
    private int bitField;

    @Override
    public final Object m(int mode, e1_2 input) {
        // 0: initialization check, 2: message info, 3: new instance, 4: builder, 5: default instance
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                ProtoMessageC base = DEFAULT_INSTANCE;
                // Each call builds a new b2_2 and a new six-entry array around the same default
                // instance.
                return new b2_2(base, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new ProtoMessageC();
            case 4:
                return new CardIdData(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
