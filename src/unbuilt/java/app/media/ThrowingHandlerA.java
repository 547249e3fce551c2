/*
 * Invocation handler whose handle always throws the exception that AnimationCleanup.exceptionFor
 * builds from target. INSTANCE is shared.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingHandlerA implements InvocationHandler {
    public static final ThrowingHandlerA INSTANCE = new ThrowingHandlerA();

    static {
        Class<ProtoField> type1 = ProtoField.class;
        Class<ProtoField> type2 = ProtoField.class;
        // On class load, nests singleton maps keyed by ProtoField.class around ProtoFieldImpl(1)
        // at depths 2 and 3, and passes the outer map to makeUnmodifiable.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(ProtoField.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type2, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type1, new ProtoFieldImpl(1)), 2)), 3)));
    }

    /**
     * arg1 is ignored and the call never returns normally.
     */
    @Override
    public final void handle(Object target, Object arg1) {
        throw AnimationCleanup.exceptionFor(target);
    }
}
