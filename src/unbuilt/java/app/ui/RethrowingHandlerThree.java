/*
 * A singleton FieldCollector whose accept always throws the error that AnimationCleanup.errorFor
 * makes from the receiver; class initialization passes ActionLambda(1), wrapped once by forClass,
 * to ObjectUtils.makeUnmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.coroutine.FieldCollector;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class RethrowingHandlerThree implements FieldCollector {
   public static final RethrowingHandlerThree INSTANCE = new RethrowingHandlerThree();

   @Override
   public final void accept(Object receiver, Object thisRef) {
      throw AnimationCleanup.errorFor(receiver);
   }

   static {
      ObjectUtils.makeUnmodifiable(ChatTextHelper.forClass(ActivityEffectLambda.class, new ActionLambda(1)));
   }
}
