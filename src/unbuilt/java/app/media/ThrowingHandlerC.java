/*
 * Invocation handler whose handle always throws the exception that AnimationCleanup.exceptionFor
 * builds from target. Its single INSTANCE is created when the class loads, before the static block
 * below runs.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ThrowingHandlerC implements InvocationHandler {
    public static final ThrowingHandlerC INSTANCE = new ThrowingHandlerC();

    static {
        Class<ProtoField> type1 = ProtoField.class;
        Class<ProtoField> type2 = ProtoField.class;
        Class<ProtoField> type3 = ProtoField.class;
        Class<ProtoField> type4 = ProtoField.class;
        Class<ProtoField> type5 = ProtoField.class;
        Class<ProtoField> type6 = ProtoField.class;
        Class<ProtoField> type7 = ProtoField.class;
        Class<ProtoField> type8 = ProtoField.class;
        Class<ProtoField> type9 = ProtoField.class;
        Class<ProtoField> type10 = ProtoField.class;
        // Wraps ProtoFieldImpl(1) in ten nested singleton maps, all keyed by ProtoField.class.
        // createEntryFor tags each level with a depth from 2 to 11, innermost first, and the
        // outermost map is passed to makeUnmodifiable.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(ProtoField.class,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type10,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type9,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type8,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type7,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type6,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type5,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type4,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type3,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type2,
                ObjectUtils.createEntryFor(ObjectUtils.singletonMap(type1, new ProtoFieldImpl(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11)));
    }

    /**
     * arg1 is ignored; every call ends in the throw, so callers can't get a normal return from
     * this handler.
     */
    @Override
    public final void handle(Object target, Object arg1) {
        throw AnimationCleanup.exceptionFor(target);
    }
}
