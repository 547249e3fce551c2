/*
 * Class initialization registers three ChainElement links wrapped around a ChainSeed at nest
 * depths 2 and 3. handle ignores its second argument and never returns normally: it throws what
 * AnimationCleanup.unexpectedCall returns.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import handlers.InvocationHandler;
import registry.TypeChains;

public final class ThrowingChainThreeB implements InvocationHandler {
    public static final ThrowingChainThreeB instance = new ThrowingChainThreeB();

    static {
        Class<ChainElement> level1 = ChainElement.class;
        Class<ChainElement> level2 = ChainElement.class;
        TypeChains.register(TypeChains.link(ChainElement.class, TypeChains.nest(TypeChains.link(level2, TypeChains.nest(TypeChains.link(level1, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object other) {
        throw AnimationCleanup.unexpectedCall(value);
    }
}
