/*
 * Handle that can be cancelled or asked for a further count.
 */
package unnamed;

public interface Subscription2 {

    void cancel();

    void request(long count);
}
