/*
 * Singleton ValueEncoder whose class setup passes a single-level EncodedField map holding
 * descriptor 1 to makeUnmodifiable.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import encoding.ValueEncoder;
import fields.FieldMaps;

public final class ClassKeyRegistryC implements ValueEncoder {
    public static final ClassKeyRegistryC INSTANCE;

    static {
        INSTANCE = new ClassKeyRegistryC();
        ObjectUtils.makeUnmodifiable(FieldMaps.of(EncodedField.class, new FieldDescriptor(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Encoding always fails by throwing AnimationCleanup.failure(value).
        throw AnimationCleanup.failure(value);
    }
}
