/*
 * A handler that turns every handle call into a thrown exception built by
 * AnimationCleanup.toException from the first argument. A single INSTANCE is shared, and the
 * static block runs once at class load.
 */
package app.ui;

import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;
import chat.ChatTextHelper;
import handlers.InvocationHandler;

public final class ThrowingHandlerChain7 implements InvocationHandler {

  public static final ThrowingHandlerChain7 INSTANCE = new ThrowingHandlerChain7();

  static {
    // There are six locals, v0 to v5, one per tagged layer, with tags 2 through 7 counted from the
    // innermost ActionLambda(1) outward. The final untagged bind makes seven binds, and the whole
    // chain is passed to makeUnmodifiable.
    final Class<FieldProperty> v0 = FieldProperty.class;
    final Class<FieldProperty> v1 = FieldProperty.class;
    final Class<FieldProperty> v2 = FieldProperty.class;
    final Class<FieldProperty> v3 = FieldProperty.class;
    final Class<FieldProperty> v4 = FieldProperty.class;
    final Class<FieldProperty> v5 = FieldProperty.class;

    ObjectUtils.makeUnmodifiable(ChatTextHelper.bind(FieldProperty.class,
        ChatTextHelper.tag(ChatTextHelper.bind(v5,
        ChatTextHelper.tag(ChatTextHelper.bind(v4,
        ChatTextHelper.tag(ChatTextHelper.bind(v3,
        ChatTextHelper.tag(ChatTextHelper.bind(v2,
        ChatTextHelper.tag(ChatTextHelper.bind(v1,
        ChatTextHelper.tag(ChatTextHelper.bind(v0, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  @Override
  public final void handle(Object proxy, Object arg) {
    throw AnimationCleanup.toException(proxy);
  }
}
