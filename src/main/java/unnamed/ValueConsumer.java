package unnamed;

/**
 * Callback receiving one value.
 */
public interface ValueConsumer {
   void accept(Object value);
}
