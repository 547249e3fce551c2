/*
 * Coroutine body started through invoke, which builds a fresh instance with the same owner and
 * kind and steps its invokeSuspend. At label 0 it moves to label 1 and awaits owner.d.B0.l for
 * kind 0, or owner.d.C0.a for any other kind, passing itself as the continuation. At label 1 it
 * returns Unit.
 */
package app.delegates

class SuspendingRunner(
    @JvmField val owner: a4.x3_2,
    completion: mk.c_2<Any?>?,
    @JvmField val kind: Int
) : ok.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume state: a value other than 0 or 1 reaches the error call and returns null.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: mk.c_2<*>): mk.c_2<Unit> = when (kind) {
        0 -> SuspendingRunner(owner, completion as mk.c_2<Any?>, 0)
        else -> SuspendingRunner(owner, completion as mk.c_2<Any?>, 1)
    }

    /**
     * create ignores the first argument, so each invoke starts a new instance whose label is 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as kl.z, p2 as mk.c_2<*>) as SuspendingRunner).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val delegate = owner.d
                    // Label is set before the call so that a later resume of this object takes the
                    // label 1 branch instead of making the call again.
                    this.label = 1
                    if (delegate.B0.l(this) === suspended) return suspended
                }
                kotlin.Unit
            }
            else -> {
                val suspended = nk.a_2.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label != 1) {
                        p6.a_2.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    km.d_2.f(result)
                } else {
                    km.d_2.f(result)
                    val delegate = owner.d
                    this.label = 1
                    if (delegate.C0.a(this) === suspended) return suspended
                }
                kotlin.Unit
            }
        }
    }
}
