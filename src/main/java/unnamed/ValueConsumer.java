package unnamed;

/**
 * Callback receiving a value together with its ConsumeScope.
 */
public interface ValueConsumer {
   void consume(Object value, ConsumeScope scope);
}
