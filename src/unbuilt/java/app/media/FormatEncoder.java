/*
 * Encodes a FormatData value by writing its key under a single field descriptor named "format".
 * The descriptor is built once at class load, with a one-entry property map keyed by
 * SettingsViewModel.class.
 */
package app.media;

import app.support.ObjectUtils;
import app.util.MapUtils;
import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements qg.d_2 {
    public static final FormatEncoder instance = new FormatEncoder();
    public static final qg.c_2 formatDescriptor;

    static {
        HashMap singletonMap = ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1));
        qg.c_2 descriptor = new qg.c_2("format", MapUtils.wrap(singletonMap));
        formatDescriptor = descriptor;
    }

    /**
     * Both casts throw ClassCastException if the value is not FormatData or the context is not a
     * qg.e_2.
     */
    @Override // qg.d_2
    public final void a(Object value, Object encoderContext) throws IOException {
        ((qg.e_2) encoderContext).a(formatDescriptor, ((FormatData) value).key);
    }
}
