/*
 * A single close operation through which the implementation releases what it holds.
 */
package unnamed;

public interface ResourceHandle {
    void close();
}
