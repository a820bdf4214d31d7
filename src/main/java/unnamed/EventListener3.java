package unnamed;

/**
 * Receives dispatched event payloads.
 */
public interface EventListener3
{
    void dispatch(EventPayload e);
}
