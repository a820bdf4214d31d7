/*
 * Holds one SharedInstances and one SharedHelper, both created at class initialization.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances selfInstance = new SharedInstances();

    public static final SharedHelper sharedHelper;

    static {
        sharedHelper = new SharedHelper();
    }
}
