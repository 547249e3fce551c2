/*
 * Singleton invocation handler that rejects every call, plus a class-load step that builds nested
 * singleton maps.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import app.support.ObjectUtils;
import app.handlers.InvocationHandler;

final public class TypeChainMapper3 implements InvocationHandler {

    public static final TypeChainMapper3 INSTANCE = new TypeChainMapper3();

    /**
     * Always throws the error AnimationCleanup.error builds from the proxy, so handle never
     * returns normally; arg is ignored.
     */
    @Override
    public final void handle(Object proxy, Object arg) {
        throw AnimationCleanup.error(proxy);
    }

    static {
        // Four singleton maps keyed by ProtoField.class, with HandResultLambda(1) innermost,
        // wrapped by createEntryFor with 2, 3 and then 4.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(
            ProtoField.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(
                ProtoField.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(
                    ProtoField.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(
                        ProtoField.class, new HandResultLambda(1)), 2)), 3)), 4)));
    }
}
