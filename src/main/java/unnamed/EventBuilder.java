// Stand-in for Google datatransport runtime's EventInternal.Builder: keeps the fields it is given and
// builds the LogEvent.
package unnamed;

import java.util.Map;

public final class EventBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;
    public int numAttempts;

    /** Adds a metadata pair, replacing the value of a name already there. */
    public EventBuilder addMetadata(String name, String value) {
        if (this.metadata == null) {
            this.metadata = new java.util.HashMap();
        }
        this.metadata.put(name, value);
        return this;
    }

    public LogEvent build() {
        return new LogEvent(this);
    }
}
