/*
 * Shares one ValueEncoder, INSTANCE, whose encode always throws what toException builds from the
 * value.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import encoding.ValueEncoder;
import fields.ChatTextHelper;

public final class ReflectiveSetterStub10 implements ValueEncoder {
   public static final ReflectiveSetterStub10 INSTANCE = new ReflectiveSetterStub10();

   static {
      // On class initialization, wraps FieldDescriptor(1) in withProperty, withTag 2 and
      // withProperty again, then hands it to makeUnmodifiable, keeping no reference.
      ObjectUtils.makeUnmodifiable(ChatTextHelper.withProperty(EncodedField.class,
            ChatTextHelper.withTag(ChatTextHelper.withProperty(EncodedField.class, new FieldDescriptor(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw AnimationCleanup.toException(value);
   }
}
