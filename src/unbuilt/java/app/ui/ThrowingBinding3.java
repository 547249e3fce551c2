/*
 * A singleton ValueEncoder whose encode always throws. Class loading runs the static block once,
 * registering with ObjectUtils a value built from four nested ChatTextHelper.nest calls on
 * EncodedField, tagged 2, 3 and 4 from the inside out, around FieldDescriptor(1).
 */
package app.ui;

import app.encoding.ValueEncoder;
import app.support.ObjectUtils;
import app.text.ChatTextHelper;
import app.viewmodel.AnimationCleanup;

public final class ThrowingBinding3 implements ValueEncoder {
    public static final ThrowingBinding3 INSTANCE = new ThrowingBinding3();

    static {
        ObjectUtils.register(ChatTextHelper.nest(EncodedField.class,
                ChatTextHelper.tagged(ChatTextHelper.nest(EncodedField.class,
                ChatTextHelper.tagged(ChatTextHelper.nest(EncodedField.class,
                ChatTextHelper.tagged(ChatTextHelper.nest(EncodedField.class, new FieldDescriptor(1)), 2)), 3)), 4)));
    }

    // Every value is rejected.
    @Override
    public final void encode(Object _this, Object _p) {
        // The error is derived from the first argument alone.
        throw AnimationCleanup.errorFor(_this);
    }
}
