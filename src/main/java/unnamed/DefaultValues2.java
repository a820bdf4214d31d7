/*
 * Holds one shared CxcpTracker built with 0, exposed as ZERO.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final CxcpTracker ZERO = new CxcpTracker(0);
}
