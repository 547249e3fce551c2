/*
 * When its a method receives a downstream collector, it wraps that collector in a
 * FlowTransformCollector bound to the owning view model and subscribes the wrapper to the stored
 * upstream source. caseIndex only selects the integer given to that wrapper: 0 gives 15, 1 gives
 * 16, 2 gives 17, 3 gives 18 and any other index gives 19.
 */
package app.welrobex.ui;

import app.flow.mapping.FlowTransformCollector;

public final class FlowCollectorAdapter2 implements nl.i_2 {
  /**
   * Upstream source; each call to a subscribes a new wrapper to it.
   */
  public final nl.z0_2 sharedFlow;
  public final WelroBexViewModel4 owner;
  public final int caseIndex;

  public FlowCollectorAdapter2(final nl.z0_2 stateFlow,
      final WelroBexViewModel4 viewModel,
      final int i) {
    this.caseIndex = i;
    this.sharedFlow = stateFlow;
    this.owner = viewModel;
  }

  @Override
  public final Object a(final nl.j_2 flowCollector, final mk.c_2 continuation) {
    switch (caseIndex) {
      case 0: {
        final FlowTransformCollector collector = new FlowTransformCollector(flowCollector, this.owner, 15);
        this.sharedFlow.a(collector, continuation);
        // Every branch ends by returning nk.a_2.COROUTINE_SUSPENDED once the upstream a call has
        // been made.
        return nk.a_2.COROUTINE_SUSPENDED;
      }
      case 1: {
        final FlowTransformCollector collector = new FlowTransformCollector(flowCollector,
            this.owner, 16);
        this.sharedFlow.a(collector, continuation);
        return nk.a_2.COROUTINE_SUSPENDED;
      }
      case 2: {
        final FlowTransformCollector collector = new FlowTransformCollector(flowCollector,
            this.owner, 17);
        sharedFlow.a(collector, continuation);
        return nk.a_2.COROUTINE_SUSPENDED;
      }
      case 3: {
        final FlowTransformCollector collector = new FlowTransformCollector(flowCollector,
            this.owner, 18);
        sharedFlow.a(collector, continuation);
        return nk.a_2.COROUTINE_SUSPENDED;
      }
      default: {
        final FlowTransformCollector collector = new FlowTransformCollector(flowCollector,
            this.owner, 19);
        sharedFlow.a(collector, continuation);
        return nk.a_2.COROUTINE_SUSPENDED;
      }
    }
  }
}
