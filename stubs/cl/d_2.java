package cl;

/** Stand-in under the shrunk name cl.d_2: kotlin.reflect.KFunction, the type the screens cast their bound references to. */
public interface d_2 extends kotlin.reflect.KFunction {
}
