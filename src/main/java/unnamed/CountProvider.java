/*
 * Interface for anything that reports one integer count on request.
 */
package unnamed;

public interface CountProvider {
    int getCount();
}
