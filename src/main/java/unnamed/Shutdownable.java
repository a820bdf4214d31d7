/*
 * Contract for objects that can be shut down and report whether they are.
 */
package unnamed;

public interface Shutdownable {
    void shutdown();

    boolean isShutdown();
}
