/*
 * A cold wrapper: each collector gets its own pass over upstream, with every string mapped to
 * whether it holds a non-whitespace character.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** A flow derived from a text flow; the tournament picker's name check is true for non-blank text. */
class DerivedFlow(private val upstream: Flow<String>, kind: Int) : Flow<Boolean> {
    /**
     * For example, "  " gives false and " a" gives true.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.map { it.isNotBlank() }.collect(collector)
}
