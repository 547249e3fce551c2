// Stand-in under the shrunk name kl.z: kotlinx.coroutines.CoroutineScope.
package kl

typealias z = kotlinx.coroutines.CoroutineScope
