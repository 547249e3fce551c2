// Stand-in helper for the runtime holders in stubs/: androidx.compose.runtime.Updater's members
// (set-impl, reconcile-impl) have JVM names Java cannot write, so the Java holders call them here.
@file:JvmName("Updaters")
@file:Suppress("UNCHECKED_CAST")

package runtimestub

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set(value, block) inside a node's update block. */
fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) =
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

/** Updater.set(int, block): the composite key hash. */
fun setInt(composer: Composer, value: Int, block: Function2<*, *, *>) =
    Updater<Any?>(composer).set(value, block as Any?.(Int) -> Unit)

/** Updater.reconcile(block), with ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
fun reconcile(composer: Composer, block: Function1<*, *>) =
    Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)
