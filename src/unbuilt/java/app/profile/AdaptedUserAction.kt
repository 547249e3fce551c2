/*
 * Turns a two-argument call into one of two actions picked by mode. Mode 0 launches a
 * CoroutineTask on the receiving MainViewModel's scope with the string and callback it is given.
 * Any other mode compares a() on the previous and current values and, when node.n0 holds and the
 * result changed, sets up or tears down the handle kept in node.r0.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.main.MainViewModel
import app.viewmodel.CoroutineTask
import kotlinx.coroutines.launch

class AdaptedUserAction : kotlin.jvm.internal.o_2, Function2<Any?, Any?, Any?> {
  val mode: Int

  constructor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    mode: Int
  ) : super(arity, flags, owner, receiver, name, signature) {
    this.mode = mode
  }

  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (mode) {
      0 -> {
        val s = p1 as String
        @Suppress("UNCHECKED_CAST")
        val function = p2 as Function1<Any?, Any?>
        val viewModel = receiver as MainViewModel
        viewModel.viewModelScope.launch(
          block = CoroutineTask(viewModel, s, function, null, 4)
        )
        return Unit
      }

      else -> {
        val previous = p1 as f3.x_2
        val current = p2 as f3.x_2
        val node = receiver as z4.s_2
        if (node.n0) {
          val focused = current.a()
          if (focused != previous.a()) {
            var handle: m1.j0? = null
            if (focused) {
              val ref = kotlin.jvm.internal.i0_2(0)
              z3.l.r(node, a4.u_2(17, ref, node))
              val container = ref.d as m1.j0?
              if (container != null) {
                container.a()
                handle = container
              }
              // If the reference came back empty, r0 is set to null.
              node.r0 = handle
            } else {
              node.r0?.b()
              node.r0 = null
            }
          }
        }

        return Unit
      }
    }
  }
}
