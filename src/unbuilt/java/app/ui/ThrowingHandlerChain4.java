/*
 * A handler whose handle call always throws the exception AnimationCleanup.toException derives
 * from the first argument; the second argument is ignored. The one shared INSTANCE is created
 * before the static block runs.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import chat.ChatTextHelper;
import handlers.InvocationHandler;

public final class ThrowingHandlerChain4 implements InvocationHandler {

  public static final ThrowingHandlerChain4 INSTANCE = new ThrowingHandlerChain4();

  static {
    // Three tagged layers, numbered 2, 3 and 4, wrap ActionLambda(1). The outer untagged bind
    // makes four binds in all before makeUnmodifiable receives the chain.
    final Class<FieldProperty> v0 = FieldProperty.class;
    final Class<FieldProperty> v1 = FieldProperty.class;
    final Class<FieldProperty> v2 = FieldProperty.class;

    ObjectUtils.makeUnmodifiable(ChatTextHelper.bind(FieldProperty.class,
        ChatTextHelper.tag(ChatTextHelper.bind(v2,
        ChatTextHelper.tag(ChatTextHelper.bind(v1,
        ChatTextHelper.tag(ChatTextHelper.bind(v0, new ActionLambda(1)), 2)), 3)), 4)));
  }

  @Override
  public final void handle(Object proxy, Object arg) {
    throw AnimationCleanup.toException(proxy);
  }
}
