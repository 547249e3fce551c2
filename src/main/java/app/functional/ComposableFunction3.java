/*
 * Redeclares Kotlin Function3's invoke with Object arguments, mapping three Objects to one Object.
 */
package app.functional;

public interface ComposableFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object first, Object second, Object third);
}
