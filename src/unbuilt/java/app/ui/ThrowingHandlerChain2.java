/*
 * A handler that always throws the exception AnimationCleanup.toException builds from its first
 * argument. Its static block binds ActionLambda(1), tags it 2 and binds once more, making two
 * binds in all.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import chat.ChatTextHelper;
import handlers.InvocationHandler;

public final class ThrowingHandlerChain2 implements InvocationHandler
{
  public static final ThrowingHandlerChain2 INSTANCE = new ThrowingHandlerChain2();

  static
  {
    final Class<FieldProperty>
        v0 = FieldProperty.class;

    ObjectUtils.makeUnmodifiable(
        ChatTextHelper.bind(FieldProperty.class,
            ChatTextHelper.tag(ChatTextHelper.bind(v0,
                new ActionLambda(1)), 2)));
  }

  @Override
  public final void handle(Object arg0, Object arg1)
  {
    throw AnimationCleanup.toException(arg0);
  }
}
