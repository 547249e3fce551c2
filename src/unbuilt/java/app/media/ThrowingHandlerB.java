/*
 * Invocation handler whose handle always throws the exception that AnimationCleanup.exceptionFor
 * builds from target. Its single INSTANCE is shared by callers.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingHandlerB implements InvocationHandler {
    public static final ThrowingHandlerB INSTANCE = new ThrowingHandlerB();

    static {
        Class<ProtoField> type1 = ProtoField.class;
        Class<ProtoField> type2 = ProtoField.class;
        Class<ProtoField> type3 = ProtoField.class;
        Class<ProtoField> type4 = ProtoField.class;
        Class<ProtoField> type5 = ProtoField.class;
        // On class load, wraps ProtoFieldImpl(1) in five nested singleton maps keyed by
        // ProtoField.class, tagging each level from 2 to 6 through createEntryFor. The outermost
        // map goes to makeUnmodifiable.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(ProtoField.class,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type5,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type4,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type3,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type2,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type1, new ProtoFieldImpl(1)), 2)), 3)), 4)), 5)),
                6)));
    }

    /**
     * arg1 is ignored; every call ends in the throw, whatever target is.
     */
    @Override
    public final void handle(Object target, Object arg1) {
        throw AnimationCleanup.exceptionFor(target);
    }
}
