/*
 * Callback that receives an InfoTag together with an accompanying value.
 */
package unnamed;

public interface EventHandler {
    void handle(InfoTag tag, Object pick2);
}
