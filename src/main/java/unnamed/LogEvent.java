// Stand-in for Google datatransport runtime's EventInternal: one event as the event store keeps it.
package unnamed;

import java.util.Map;

/**
 * Holds one event's values, copied from an EventBuilder at construction; toBuilder goes the other
 * way for a changed copy.
 */
public final class LogEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    /**
     * Every field is assigned straight from the builder, so the metadata map and both byte arrays
     * are the builder's own objects: changing them through the builder after construction also
     * changes this event.
     */
    public LogEvent(EventBuilder builder) {
        this.transportName = builder.transportName;
        this.code = builder.code;
        this.payload = builder.payload;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.metadata = builder.metadata;
        this.productId = builder.productId;
        this.pseudonymousId = builder.pseudonymousId;
        this.experimentIdsClear = builder.experimentIdsClear;
        this.experimentIdsEncrypted = builder.experimentIdsEncrypted;
    }

    /** A builder holding this event's values and a copy of its metadata, to make a changed copy. */
    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.transportName = this.transportName;
        builder.code = this.code;
        builder.payload = this.payload;
        builder.eventMillis = this.eventMillis;
        builder.uptimeMillis = this.uptimeMillis;
        // Only metadata gets a new HashMap, so putting entries on the returned builder leaves this
        // event's map as it was; a null metadata makes this line throw NullPointerException. The
        // payload and both byte arrays stay shared with this event.
        builder.metadata = new java.util.HashMap(this.metadata);
        builder.productId = this.productId;
        builder.pseudonymousId = this.pseudonymousId;
        builder.experimentIdsClear = this.experimentIdsClear;
        builder.experimentIdsEncrypted = this.experimentIdsEncrypted;
        return builder;
    }
}
