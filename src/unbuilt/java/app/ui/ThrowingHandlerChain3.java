/*
 * A handler that rejects every call by throwing the exception AnimationCleanup.toException makes
 * from the first argument. At class load, the static block wraps ActionLambda(1) in binds tagged 2
 * and 3, adds an untagged outer bind, and passes the three-bind chain to makeUnmodifiable.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import chat.ChatTextHelper;
import handlers.InvocationHandler;

public final class ThrowingHandlerChain3 implements InvocationHandler {

  public static final ThrowingHandlerChain3 INSTANCE = new ThrowingHandlerChain3();

  static {
    final Class<FieldProperty> v0 = FieldProperty.class;
    final Class<FieldProperty> v1 = FieldProperty.class;

    ObjectUtils.makeUnmodifiable(ChatTextHelper.bind(FieldProperty.class,
        ChatTextHelper.tag(ChatTextHelper.bind(v1,
        ChatTextHelper.tag(ChatTextHelper.bind(v0, new ActionLambda(1)), 2)), 3)));
  }

  @Override
  public final void handle(Object proxy, Object arg) {
    throw AnimationCleanup.toException(proxy);
  }
}
