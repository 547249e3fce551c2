/*
 * Wraps a MutableStateFlow as a Flow whose collection is routed through one of ten wrapping
 * collectors, picked by branch. collect wraps the downstream collector, hands the wrapper to
 * upstream.collect with the same continuation, and returns a_2.COROUTINE_SUSPENDED. The branch is
 * fixed at construction, so every collection of one instance uses the same kind of wrapper.
 */
package app.poker.ui2;

import app.flow.mapping.FlowTransformCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import nk.a_2;

public final class FlowSuspendAdapter implements Flow {
    /**
     * Branches 0 to 2 select FlowTransformCollector with 25, 26 or 27; branches 3 to 8 select
     * FlowTransform with 7, 9, 10, 13, 14 or 15; any other value, negative ones included, falls to
     * FlowTransform with 16. For example, branch 5 gives FlowTransform(collector, 10) and branch 9
     * gives FlowTransform(collector, 16).
     */
    public final int branch;
    public final MutableStateFlow upstream;

    public FlowSuspendAdapter(MutableStateFlow upstream, int branch) {
        this.branch = branch;
        this.upstream = upstream;
    }

    // Each branch collects the upstream flow through a differently configured collector.
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is built on every collect call, so two collectors of one adapter never
        // share a wrapper.
        switch (branch) {
            case 0: {
                // Whatever upstream.collect returns is dropped here; the caller always sees
                // a_2.COROUTINE_SUSPENDED instead.
                upstream.collect(new FlowTransformCollector(collector, 25), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 1: {
                upstream.collect(new FlowTransformCollector(collector, 26), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 2: {
                upstream.collect(new FlowTransformCollector(collector, 27), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 3: {
                upstream.collect(new FlowTransform(collector, 7), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 4: {
                upstream.collect(new FlowTransform(collector, 9), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 5: {
                upstream.collect(new FlowTransform(collector, 10), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 6: {
                upstream.collect(new FlowTransform(collector, 13), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 7: {
                upstream.collect(new FlowTransform(collector, 14), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 8: {
                upstream.collect(new FlowTransform(collector, 15), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            default: {
                FlowTransform collectorImpl = new FlowTransform(collector, 16);
                upstream.collect(collectorImpl, continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
