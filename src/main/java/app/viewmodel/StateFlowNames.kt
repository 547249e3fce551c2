/*
 * Adds one MutableStateFlow update call that returns true after a plain set, or the swap's outcome
 * when a state is expected.
 */
package app.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx's StateFlowImpl.updateState under the shrunk name `k` the merged lambdas call it by
 * (LambdaDispatcher kind 4): with no expected state it sets the value, as `value = update` does;
 * with one, it sets it only while the flow still holds that state.
 */
internal fun <T> MutableStateFlow<T>.k(expect: T?, update: T): Boolean =
    if (expect == null) {
        value = update
        true
    } else {
        // The comparison uses equals, so an equal current value counts as a match.
        compareAndSet(expect, update)
    }
