// Stand-in for the shrunk names state.MutableValue / state.ReadableValue: Compose's MutableState and State.
package state

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias ReadableValue<T> = androidx.compose.runtime.State<T>
