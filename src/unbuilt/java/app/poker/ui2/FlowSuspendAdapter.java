package app.poker.ui2;

import app.flow.mapping.FlowTransformCollector;
import mk.c_2;
import nl.i_2;
import nl.j_2;
import nl.z0_2;
import nk.a_2;

/**
 * One adapter class serves nine flows, picked by branch; every branch collects the same upstream
 * and differs only in the wrapping collector.
 */
public final class FlowSuspendAdapter implements i_2 {
    public final int branch;
    public final z0_2 upstream;

    public FlowSuspendAdapter(z0_2 upstream, int branch) {
        this.branch = branch;
        this.upstream = upstream;
    }

    // Each branch collects the upstream flow through a differently configured collector.
    @Override
    public Object a(j_2 collector, c_2 continuation) {
        // Branches 0 to 2 use FlowTransformCollector and 3 to 8 use FlowTransform, each with its
        // own mode number. Any branch above 8 falls to the default, mode 16.
        switch (branch) {
            case 0: {
                upstream.a(new FlowTransformCollector(collector, 25), continuation);
                // Collection keeps running inside the upstream, so this method always reports a
                // suspended call rather than a finished result.
                return a_2.COROUTINE_SUSPENDED;
            }
            case 1: {
                upstream.a(new FlowTransformCollector(collector, 26), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 2: {
                upstream.a(new FlowTransformCollector(collector, 27), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 3: {
                upstream.a(new FlowTransform(collector, 7), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 4: {
                upstream.a(new FlowTransform(collector, 9), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 5: {
                upstream.a(new FlowTransform(collector, 10), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 6: {
                upstream.a(new FlowTransform(collector, 13), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 7: {
                upstream.a(new FlowTransform(collector, 14), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            case 8: {
                upstream.a(new FlowTransform(collector, 15), continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
            default: {
                FlowTransform collectorImpl = new FlowTransform(collector, 16);
                upstream.a(collectorImpl, continuation);
                return a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
