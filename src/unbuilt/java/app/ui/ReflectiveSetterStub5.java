/*
 * Exposes one shared ValueEncoder, INSTANCE, whose encode always throws the exception built from
 * the value; the context argument is never read.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import encoding.ValueEncoder;
import fields.ChatTextHelper;

public final class ReflectiveSetterStub5 implements ValueEncoder {
   public static final ReflectiveSetterStub5 INSTANCE = new ReflectiveSetterStub5();

   static {
      // On class initialization, the innermost withProperty takes FieldDescriptor(1) and each
      // enclosing withTag adds the next number, 2 up to 8, with a withProperty around each tag, so
      // the outermost call wraps tag 8; makeUnmodifiable receives the result, which is not kept.
      ObjectUtils.makeUnmodifiable(ChatTextHelper.withProperty(EncodedField.class,
            ChatTextHelper.withTag(ChatTextHelper.withProperty(EncodedField.class,
            ChatTextHelper.withTag(ChatTextHelper.withProperty(EncodedField.class,
            ChatTextHelper.withTag(ChatTextHelper.withProperty(EncodedField.class,
            ChatTextHelper.withTag(ChatTextHelper.withProperty(EncodedField.class,
            ChatTextHelper.withTag(ChatTextHelper.withProperty(EncodedField.class,
            ChatTextHelper.withTag(ChatTextHelper.withProperty(EncodedField.class,
            ChatTextHelper.withTag(ChatTextHelper.withProperty(EncodedField.class, new FieldDescriptor(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw AnimationCleanup.toException(value);
   }
}
