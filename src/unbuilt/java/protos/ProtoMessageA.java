/*
 * Defines a message type on e1_2 whose static initializer creates one shared default instance and
 * passes it to e1_2.h. Its m method answers requests by mode number, returning that instance, a
 * fresh instance, a CardIdData wrapping the default, or a b2_2 built from it.
 */
package protos;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class ProtoMessageA extends e1_2 implements u1_2 {
    private static final ProtoMessageA DEFAULT_INSTANCE;

    static {
        ProtoMessageA protoA = new ProtoMessageA();
        DEFAULT_INSTANCE = protoA;
        e1_2.h(ProtoMessageA.class, protoA);
    }

    private j1_2 items = a2_2.v;

    /**
     * Initialized after items, so both fields start out referring to the same a2_2.v object.
     */
    private j1_2 itemsAlias = items;

    @Override
    public final Object m(int mode, e1_2 input) {
        // 0: initialization check, 2: message info, 3: new instance, 4: builder, 5: default instance
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
            // Mode 2 and any mode outside 1 to 6 return null.
            default:
                return null;
            case 2:
                ProtoMessageA base = DEFAULT_INSTANCE;
                return new b2_2(base, "", new Object[]{"", ActivitiesViewModel.class, "", ActivitiesViewModel.class});
            case 3:
                return new ProtoMessageA();
            case 4:
                return new CardIdData(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
