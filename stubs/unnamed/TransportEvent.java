// Stand-in for datatransport's Event (its AutoValue form): the payload an event is sent with, its priority and its product data.
package unnamed;

import com.google.android.datatransport.Priority;

public final class TransportEvent implements EventInput {
    public final Object payload;
    public final Priority priority;
    public final EventExtras extras;

    public TransportEvent(Object payload, Priority priority, EventExtras extras) {
        this.payload = payload;
        this.priority = priority;
        this.extras = extras;
    }
}
