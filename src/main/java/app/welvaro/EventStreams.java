package app.welvaro;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide event channels held in static fields.
 */
public abstract class EventStreams {
   public static final MutableSharedFlow<Object> sharedEventFlow;
   public static final SharedFlow<Object> sharedEventFlowView;
   public static final MutableStateFlow<Object> latestEventState;
   public static final StateFlow<Object> latestEventStateView;

   static {
      // Keeps one replayed event and 20 buffered; when full, the oldest is dropped so senders are
      // not blocked.
      sharedEventFlow = SharedFlowKt.MutableSharedFlow(1, 20, BufferOverflow.DROP_OLDEST);
      sharedEventFlowView = FlowKt.asSharedFlow(sharedEventFlow);
      // Starts null until an event is stored.
      latestEventState = StateFlowKt.MutableStateFlow(null);
      latestEventStateView = FlowKt.asStateFlow(latestEventState);
   }

   /** The name most callers use for the shared event flow. */
   public static final MutableSharedFlow<Object> events = sharedEventFlow;

   /** The name MainActivity posts notification taps under: the latest-event state. */
   public static final MutableStateFlow<Object> notificationEvents = latestEventState;

   /** Posts an event on the shared flow; it never suspends, as the flow drops its oldest when full. */
   public static void emitEvent(Object event) {
      sharedEventFlow.tryEmit(event);
   }
}
