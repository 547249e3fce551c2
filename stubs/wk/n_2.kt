// Stand-in under the shrunk name wk.n_2: kotlin.jvm.functions.Function3, as the merged lambdas implement it.
package wk

typealias n_2 = Function3<Any?, Any?, Any?, Any?>
