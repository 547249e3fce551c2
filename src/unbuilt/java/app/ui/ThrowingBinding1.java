/*
 * A ValueEncoder singleton whose encode never completes normally. Loading the class runs the
 * static block once, passing ObjectUtils.register a value built from three nested
 * ChatTextHelper.nest calls on EncodedField, tagged 2 and 3, around FieldDescriptor(1).
 */
package app.ui;

import app.encoding.ValueEncoder;
import app.support.ObjectUtils;
import app.text.ChatTextHelper;
import app.viewmodel.AnimationCleanup;

public final class ThrowingBinding1 implements ValueEncoder {
    public static final ThrowingBinding1 INSTANCE = new ThrowingBinding1();

    static {
        ObjectUtils.register(ChatTextHelper.nest(EncodedField.class,
                ChatTextHelper.tagged(ChatTextHelper.nest(EncodedField.class,
                ChatTextHelper.tagged(ChatTextHelper.nest(EncodedField.class, new FieldDescriptor(1)), 2)), 3)));
    }

    // Every value is rejected.
    @Override
    public final void encode(Object _this, Object _p) {
        // The thrown error is built from the first argument; the second is not used.
        throw AnimationCleanup.errorFor(_this);
    }
}
