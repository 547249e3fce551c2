package app.functional;

public interface ComposableFunction3 extends jk.ActionFlow {
    /**
     * Three untyped arguments and an untyped result, so nothing is type-checked here.
     */
    Object invoke(Object first, Object second, Object third);
}
