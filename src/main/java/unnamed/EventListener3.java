package unnamed;

/**
 * Receives dispatched event payloads; each implementer names the payload it takes.
 */
public interface EventListener3<E>
{
    void dispatch(E e);
}
