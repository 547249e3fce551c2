package app.welvaro;

import nl.EventFlow;
import nl.FlowStarter;
import nl.MutableStateFlow;
import nl.StateFlow;
import nl.FlowKt;
import ml.BufferOverflow;

/**
 * Process-wide event channels held in static fields.
 */
public abstract class EventStreams {
   public static final EventFlow sharedEventFlow;
   public static final FlowStarter sharedEventFlowView;
   public static final MutableStateFlow latestEventState;
   public static final StateFlow latestEventStateView;

   static {
      // Keeps one replayed event and 20 buffered; when full, the oldest is dropped so senders are
      // not blocked.
      sharedEventFlow = FlowKt.createSharedFlow(20, 1, BufferOverflow.DROP_OLDEST);
      sharedEventFlowView = new FlowStarter(sharedEventFlow);
      // Starts null until an event is stored.
      latestEventState = FlowKt.createStateFlow(null);
      latestEventStateView = new StateFlow(latestEventState);
   }
}
