/*
 * A handler whose handle method never returns normally. It always throws the exception that
 * AnimationCleanup.toException produces from its first argument and ignores the second, and a
 * single shared INSTANCE is exposed.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import chat.ChatTextHelper;
import handlers.InvocationHandler;

public final class ThrowingHandlerChain12 implements InvocationHandler {

  public static final ThrowingHandlerChain12 INSTANCE = new ThrowingHandlerChain12();

  static {
    // Runs once at class initialization, after INSTANCE is assigned, since static initializers run
    // in textual order. Starting from ActionLambda(1), the nesting wraps it in eleven
    // bind-then-tag layers numbered 2 through 12. One last untagged bind follows, and the
    // twelve-bind chain goes to ObjectUtils.makeUnmodifiable.
    final Class<FieldProperty> v0 = FieldProperty.class;
    final Class<FieldProperty> v1 = FieldProperty.class;
    final Class<FieldProperty> v2 = FieldProperty.class;
    final Class<FieldProperty> v3 = FieldProperty.class;
    final Class<FieldProperty> v4 = FieldProperty.class;
    final Class<FieldProperty> v5 = FieldProperty.class;
    final Class<FieldProperty> v6 = FieldProperty.class;
    final Class<FieldProperty> v7 = FieldProperty.class;
    final Class<FieldProperty> v8 = FieldProperty.class;
    final Class<FieldProperty> v9 = FieldProperty.class;
    final Class<FieldProperty> v10 = FieldProperty.class;

    ObjectUtils.makeUnmodifiable(ChatTextHelper.bind(FieldProperty.class,
        ChatTextHelper.tag(ChatTextHelper.bind(v10,
        ChatTextHelper.tag(ChatTextHelper.bind(v9,
        ChatTextHelper.tag(ChatTextHelper.bind(v8,
        ChatTextHelper.tag(ChatTextHelper.bind(v7,
        ChatTextHelper.tag(ChatTextHelper.bind(v6,
        ChatTextHelper.tag(ChatTextHelper.bind(v5,
        ChatTextHelper.tag(ChatTextHelper.bind(v4,
        ChatTextHelper.tag(ChatTextHelper.bind(v3,
        ChatTextHelper.tag(ChatTextHelper.bind(v2,
        ChatTextHelper.tag(ChatTextHelper.bind(v1,
        ChatTextHelper.tag(ChatTextHelper.bind(v0, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)),
        7)), 8)), 9)), 10)), 11)), 12)));
  }

  @Override
  public final void handle(Object proxy, Object arg) {
    throw AnimationCleanup.toException(proxy);
  }
}
