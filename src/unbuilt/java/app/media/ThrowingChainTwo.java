/*
 * When the class is initialized, registers two ChainElement links around a ChainSeed with one nest
 * at depth 2; handle never returns normally and throws what AnimationCleanup.unexpectedCall
 * builds.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import handlers.InvocationHandler;
import registry.TypeChains;

public final class ThrowingChainTwo implements InvocationHandler {
    public static final ThrowingChainTwo instance = new ThrowingChainTwo();

    static {
        Class<ChainElement> level1 = ChainElement.class;
        TypeChains.register(TypeChains.link(ChainElement.class, TypeChains.nest(TypeChains.link(level1, new ChainSeed(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw AnimationCleanup.unexpectedCall(value);
    }
}
