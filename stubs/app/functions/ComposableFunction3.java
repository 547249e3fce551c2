package app.functions;

import kotlin.jvm.functions.Function3;

/** Stand-in for the name the composables give a three-argument composable lambda: kotlin's Function3. */
public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
