package functions;

import kotlin.jvm.functions.Function3;

/** Stand-in for the shrunk name functions.TriFunction: a composable lambda of a scope, the composer and the changed flags. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
