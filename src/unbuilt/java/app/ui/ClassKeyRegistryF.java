/*
 * Singleton ValueEncoder whose static block hands makeUnmodifiable a three-level EncodedField
 * nesting: descriptor 1 inside tags 2 and 3.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import encoding.ValueEncoder;
import fields.FieldMaps;

public final class ClassKeyRegistryF implements ValueEncoder {
    public static final ClassKeyRegistryF INSTANCE;

    static {
        INSTANCE = new ClassKeyRegistryF();
        ObjectUtils.makeUnmodifiable(FieldMaps.of(EncodedField.class, FieldMaps.tagged(FieldMaps.of(EncodedField.class, FieldMaps.tagged(FieldMaps.of(EncodedField.class, new FieldDescriptor(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // encode throws AnimationCleanup.failure(value) and never completes normally.
        throw AnimationCleanup.failure(value);
    }
}
