/*
 * Singleton invocation handler that rejects every call, plus a class-load step that builds nested
 * singleton maps.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import app.support.ObjectUtils;
import app.handlers.InvocationHandler;

final public class TypeChainMapper2 implements InvocationHandler {

    public static final TypeChainMapper2 INSTANCE = new TypeChainMapper2();

    /**
     * Always throws the error AnimationCleanup.error builds from the proxy; arg is ignored.
     */
    @Override
    public final void handle(Object proxy, Object arg) {
        throw AnimationCleanup.error(proxy);
    }

    static {
        // Three singleton maps keyed by ProtoField.class, with HandResultLambda(1) innermost,
        // wrapped by createEntryFor with 2 and then 3.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(
            ProtoField.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(
                ProtoField.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(
                    ProtoField.class, new HandResultLambda(1)), 2)), 3)));
    }
}
