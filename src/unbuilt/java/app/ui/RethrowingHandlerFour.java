/*
 * A singleton FieldCollector whose accept never returns: it throws the error that
 * AnimationCleanup.errorFor makes from the receiver and ignores thisRef.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.coroutine.FieldCollector;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class RethrowingHandlerFour implements FieldCollector {
   public static final RethrowingHandlerFour INSTANCE = new RethrowingHandlerFour();

   @Override
   public final void accept(Object receiver, Object thisRef) {
      throw AnimationCleanup.errorFor(receiver);
   }

   static {
      // Runs once at class initialization. Starting from ActionLambda(1), it wraps the value from
      // the inside out by calling forClass(ActivityEffectLambda.class) before and after each
      // withLevel, with levels 2 through 6, so forClass is called six times in all. The outermost
      // result goes to ObjectUtils.makeUnmodifiable, and the level numbers rise from the innermost
      // wrapper outward.
      ObjectUtils.makeUnmodifiable(
         ChatTextHelper.forClass(
            ActivityEffectLambda.class,
            ChatTextHelper.withLevel(
               ChatTextHelper.forClass(
                  ActivityEffectLambda.class,
                  ChatTextHelper.withLevel(
                     ChatTextHelper.forClass(
                        ActivityEffectLambda.class,
                        ChatTextHelper.withLevel(
                           ChatTextHelper.forClass(
                              ActivityEffectLambda.class,
                              ChatTextHelper.withLevel(
                                 ChatTextHelper.forClass(
                                    ActivityEffectLambda.class,
                                    ChatTextHelper.withLevel(ChatTextHelper.forClass(ActivityEffectLambda.class, new ActionLambda(1)), 2)
                                 ),
                                 3
                              )
                           ),
                           4
                        )
                     ),
                     5
                  )
               ),
               6
            )
         )
      );
   }
}
