/*
 * Singleton ValueEncoder whose class setup wraps descriptor 1 in two EncodedField levels, the
 * outer one tagged 2, for makeUnmodifiable.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import encoding.ValueEncoder;
import fields.FieldMaps;

public final class ClassKeyRegistryG implements ValueEncoder {
    public static final ClassKeyRegistryG INSTANCE;

    static {
        INSTANCE = new ClassKeyRegistryG();
        ObjectUtils.makeUnmodifiable(FieldMaps.of(EncodedField.class, FieldMaps.tagged(FieldMaps.of(EncodedField.class, new FieldDescriptor(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws the exception AnimationCleanup.failure gives back for the value.
        throw AnimationCleanup.failure(value);
    }
}
