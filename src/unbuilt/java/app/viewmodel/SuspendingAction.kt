/*
 * Invoking it passes a new a1.j1_2 built from all five fields to kl.c0_2.h.
 */
package app.viewmodel

class SuspendingAction(
    val scope: Any?,
    val argument: Any?,
    val callback: a1.n1_2,
    val state: a1.l2_2,
    val threshold: Float,
) : suspend () -> Unit {
    override suspend fun invoke() {
        kl.c0_2.h(a1.j1_2(scope, argument, callback, state, threshold, null))
    }
}
