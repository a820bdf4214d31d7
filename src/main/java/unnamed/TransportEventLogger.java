/*
 * Turns events into log events and queues them for transport: dispatch stamps time, transport
 * name, priority and an encoded payload, then hands the result with a callback to the scheduling
 * executor. send is dispatch with a fixed callback.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class TransportEventLogger implements EventLogger {
    public final String transportName;
    public final TransportContext transport;
    public final Encoding encoder;
    public final ParserOptions transformer;
    public final TransportRuntime clock;

    public TransportEventLogger(TransportContext transportContext, String backendName, Encoding encoding, ParserOptions transformer, TransportRuntime clock) {
        this.transport = transportContext;
        this.transportName = backendName;
        this.encoder = encoding;
        this.transformer = transformer;
        this.clock = clock;
    }

    public final void dispatch(EventInput event, ScheduleCallback callback) {
        // A null event or transformer only logs a warning; nothing is queued and the callback is
        // never called.
        if (event == null) {
            LogUtils.warn("Null event");
        } else if (this.transformer == null) {
            LogUtils.warn("Null transformer");
        } else {
            ParserOptions transformer = this.transformer;
            TransportRuntime clock = this.clock;
            EventWriter scheduler = clock.schedulingConfig;

            TransportEvent eventModel = (TransportEvent)event;
            Priority priority = eventModel.priority;
            TransportContext transportContext = this.transport.withPriority(priority);

            EventBuilder builder = new EventBuilder();
            builder.metadata = new HashMap<>();
            builder.eventMillis = clock.eventClock.getTime();
            builder.uptimeMillis = clock.uptimeClock.getTime();
            builder.transportName = this.transportName;

            // The transformer must return a byte array, or the cast throws before anything is
            // queued.
            byte[] rawData = (byte[])transformer.apply(eventModel.payload);
            builder.payload = new EncodedPayload(this.encoder, rawData);

            builder.code = null;
            EventExtras extras = eventModel.extras;
            // Without extras the product id stays unset on the builder.
            if (extras != null) {
                builder.productId = extras.productId;
            }

            LogEvent logEvent = builder.build();
            // Building happens on the caller's thread; only the queued runnable runs on the
            // executor.
            scheduler.executor.execute(new DispatchRunnable4(scheduler, transportContext, callback, logEvent, (byte)3));
        }
    }

    public final void send(EventInput event) {
        this.dispatch(event, new ScheduleCallbackLambda((byte)26));
    }
}
