/*
 * Wraps an upstream flow so that collecting it sends every value through a transforming collector
 * built around the downstream collector. valueKind is fixed at construction and decides which
 * collector class is used and which integer argument it gets. collect hands the whole collection
 * to upstream and turns its result into either Unit or the suspension marker.
 */
package app.welrobex.ui;

import kotlin.Unit;

import app.flow.mapping.FlowTransformCollector;
import app.poker.ui2.FlowTransform;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects the upstream flow through a mapping collector chosen by {@code valueKind}.
 */
public final class MappedFlow implements Flow {

	/**
	 * collect reads this to pick the wrapper: 0 to 2 give FlowTransformCollector with 20 to 22, 3
	 * to 6 give FlowTransform with 1 to 4, and 7 gives FlowTransform with 11. Any other value,
	 * negative ones included, falls through to 12.
	 */
	public final int valueKind;
	public final Flow upstream;
	public MappedFlow(final Flow upstream, final int valueKind) {

		this.valueKind = valueKind;
		this.upstream = upstream;
	}

	@Override
	public final Object collect(final FlowCollector collector, final Continuation continuation) {
		// Each branch builds a new wrapper on every collect call, so two collections of the same
		// MappedFlow never share one; for example valueKind 5 yields new FlowTransform(collector,
		// 3).
		switch (valueKind) {
			case 0: {
				final FlowTransformCollector flowTransformCollector = new FlowTransformCollector(collector, 20);
				final Object result = upstream.collect(flowTransformCollector, continuation);
				// If upstream suspended, the COROUTINE_SUSPENDED marker is passed back so the
				// caller suspends too; any other completed result is replaced by Unit.
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			case 1: {
				final FlowTransformCollector flowTransformCollector = new FlowTransformCollector(collector, 21);
				final Object result = upstream.collect(flowTransformCollector, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			case 2: {
				final FlowTransformCollector flowTransformCollector = new FlowTransformCollector(collector, 22);
				final Object result = upstream.collect(flowTransformCollector, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			case 3: {
				final FlowTransform flowTransform = new FlowTransform(collector, 1);
				final Object result = upstream.collect(flowTransform, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			case 4: {
				final FlowTransform flowTransform = new FlowTransform(collector, 2);
				final Object result = upstream.collect(flowTransform, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			case 5: {
				final FlowTransform flowTransform = new FlowTransform(collector, 3);
				final Object result = upstream.collect(flowTransform, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			case 6: {
				final FlowTransform flowTransform = new FlowTransform(collector, 4);
				final Object result = upstream.collect(flowTransform, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			case 7: {
				final FlowTransform flowTransform = new FlowTransform(collector, 11);
				final Object result = upstream.collect(flowTransform, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
			default: {
				final FlowTransform flowTransform = new FlowTransform(collector, 12);
				final Object result = upstream.collect(flowTransform, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
			}
		}
	}
}
