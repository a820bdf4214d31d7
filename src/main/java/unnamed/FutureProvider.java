/*
 * Supplies a Guava ListenableFuture on demand through its single no-argument apply.
 */
package unnamed;

public interface FutureProvider {
    com.google.common.util.concurrent.ListenableFuture apply();
}
