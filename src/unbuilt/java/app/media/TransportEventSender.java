package app.media;

import android.content.Context;

/** An {@link EventSink} that schedules events on transports created for a fixed destination. */
public final class TransportEventSender implements EventSink {
    public yf.Lazy jsonTransport;
    public final yf.Lazy protoTransport;
    public final EventConfig eventConfig;

    /**
     * Creates an instance.
     *
     * <p>The JSON transport is only created if the destination supports the "json" encoding; the
     * other transport is always created.
     *
     * @param context Context used to initialize the transport runtime.
     * @param sessionConfig Configuration that selects the encoding events are sent with.
     */
    public TransportEventSender(Context context, EventConfig sessionConfig) {
        eventConfig = sessionConfig;
        sc.TransportDestination destination = sc.TransportDestination.INSTANCE;
        // The runtime must be initialized before getInstance(), which the factory lookup depends
        // on.
        uc.TransportRuntime.initialize(context);
        uc.TransportFactory transportFactory = uc.TransportRuntime.getInstance().newFactory(destination);

        // The JSON transport stays null when the destination lacks the "json" encoding, and send()
        // relies on that null check.
        if (sc.TransportDestination.SUPPORTED_ENCODINGS.contains(new rc.Encoding("json"))) {
            // Lazy wrapping means neither transport is created until the first event that uses it.
            jsonTransport = new yf.Lazy(new TransportProvider(transportFactory, /* encoding= */ 0));
        }
        protoTransport = new yf.Lazy(new TransportProvider(transportFactory, /* encoding= */ 1));
    }

    @Override
    public final void send(am.MessageEvent event) {
        int encoding = eventConfig.encoding;
        // Encoding 0 selects the JSON transport; every other value goes to the proto transport.
        if (encoding == 0) {
            // Events are dropped when the JSON transport is unavailable.
            if (jsonTransport != null) {
                final uc.Transport transport = (uc.Transport) jsonTransport.get();
                rc.EventPayload payload;
                // A priority of 0 maps to VERY_LOW; any other value, negative included, maps to
                // DEFAULT.
                if (event.priority != 0) {
                    byte[] bytes = event.toBytes(encoding);
                    payload = new rc.EventPayload(bytes, rc.Priority.DEFAULT);
                } else {
                    byte[] bytes = event.toBytes(encoding);
                    payload = new rc.EventPayload(bytes, rc.Priority.VERY_LOW);
                }
                transport.schedule(payload, new r7.ResultCallback(22));
            }
            return;
        }

        final uc.Transport transport = (uc.Transport) protoTransport.get();
        rc.EventPayload payload;
        if (event.priority != 0) {
            byte[] bytes = event.toBytes(encoding);
            payload = new rc.EventPayload(bytes, rc.Priority.DEFAULT);
        } else {
            byte[] bytes = event.toBytes(encoding);
            payload = new rc.EventPayload(bytes, rc.Priority.VERY_LOW);
        }
        transport.schedule(payload, new r7.ResultCallback(22));
    }

}
