/*
 * A singleton FieldCollector whose accept never returns: it throws the error that
 * AnimationCleanup.errorFor makes from the receiver and ignores thisRef.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.coroutine.FieldCollector;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class RethrowingHandlerOne implements FieldCollector {
   public static final RethrowingHandlerOne INSTANCE = new RethrowingHandlerOne();

   @Override
   public final void accept(Object receiver, Object thisRef) {
      throw AnimationCleanup.errorFor(receiver);
   }

   static {
      // Runs once at class initialization: ActionLambda(1) is wrapped from the inside out by
      // forClass, withLevel 2, forClass, withLevel 3 and forClass, and the result goes to
      // ObjectUtils.makeUnmodifiable.
      ObjectUtils.makeUnmodifiable(
         ChatTextHelper.forClass(
            ActivityEffectLambda.class,
            ChatTextHelper.withLevel(
               ChatTextHelper.forClass(
                  ActivityEffectLambda.class,
                  ChatTextHelper.withLevel(ChatTextHelper.forClass(ActivityEffectLambda.class, new ActionLambda(1)), 2)
               ),
               3
            )
         )
      );
   }
}
