/*
 * Singleton invocation handler that rejects every call, plus a class-load step that builds one
 * map.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import app.support.ObjectUtils;
import app.handlers.InvocationHandler;

final public class TypeChainMapper6 implements InvocationHandler {

    public static final TypeChainMapper6 INSTANCE = new TypeChainMapper6();

    /**
     * Always throws the error AnimationCleanup.error builds from the proxy; arg is ignored.
     */
    @Override
    public final void handle(Object proxy, Object arg) {
        throw AnimationCleanup.error(proxy);
    }

    static {
        // One singleton map from ProtoField.class to HandResultLambda(1), made unmodifiable.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(
            ProtoField.class, new HandResultLambda(1)));
    }
}
