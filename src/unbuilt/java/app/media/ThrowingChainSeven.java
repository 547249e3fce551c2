/*
 * When the class is initialized, registers a chain of seven ChainElement links nested around a
 * ChainSeed, and serves as an InvocationHandler whose handle never returns normally, throwing what
 * AnimationCleanup.unexpectedCall builds from its first argument.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import handlers.InvocationHandler;
import registry.TypeChains;

public final class ThrowingChainSeven implements InvocationHandler {
    public static final ThrowingChainSeven instance = new ThrowingChainSeven();

    static {
        Class<ChainElement> level1 = ChainElement.class;
        Class<ChainElement> level2 = ChainElement.class;
        Class<ChainElement> level3 = ChainElement.class;
        Class<ChainElement> level4 = ChainElement.class;
        Class<ChainElement> level5 = ChainElement.class;
        Class<ChainElement> level6 = ChainElement.class;
        // Built from the inside out, starting at the seed, with nest depths rising from 2 to 7 at
        // the outer link.
        TypeChains.register(TypeChains.link(ChainElement.class,
                TypeChains.nest(TypeChains.link(level6,
                TypeChains.nest(TypeChains.link(level5,
                TypeChains.nest(TypeChains.link(level4,
                TypeChains.nest(TypeChains.link(level3, TypeChains.nest(TypeChains.link(level2, TypeChains.nest(TypeChains.link(level1, new ChainSeed(1)), 2)), 3)), 4)), 5)),
                6)), 7)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw AnimationCleanup.unexpectedCall(value);
    }
}
