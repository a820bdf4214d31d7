/*
 * Declares one shared constant, DEFAULT, built from byte value 3.
 */
package unnamed;

public interface TagConstants {
    ObjectWrapper2 DEFAULT = new ObjectWrapper2((byte) 3);
}
