/*
 * Invocation handler whose handle always throws the exception that AnimationCleanup.exceptionFor
 * builds from target. INSTANCE is shared.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingHandlerD implements InvocationHandler {
    public static final ThrowingHandlerD INSTANCE = new ThrowingHandlerD();

    static {
        Class<ProtoField> type1 = ProtoField.class;
        // Wraps ProtoFieldImpl(1) in one singleton map keyed by ProtoField.class at depth 2.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(ProtoField.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type1, new ProtoFieldImpl(1)), 2)));
    }

    @Override
    public final void handle(Object target, Object arg1) {
        throw AnimationCleanup.exceptionFor(target);
    }
}
