package jk;

/**
 * Stand-in for the half-renamed name jk.ActionFlow: kotlin.Function, the marker interface of Kotlin's function
 * types. The app/functional interfaces (function types of five to seven arguments) extend it.
 */
public interface ActionFlow extends kotlin.Function<Object> {
}
