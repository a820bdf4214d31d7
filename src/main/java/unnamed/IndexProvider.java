/*
 * Exposes three integer indices: a position, a start and a target.
 */
package unnamed;

public interface IndexProvider {

    int getPosition();

    int getStart();

    int getTarget();
}
