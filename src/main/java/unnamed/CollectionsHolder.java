/*
 * Exposes one shared d2 instance, created when the class loads.
 */
package unnamed;

public abstract class CollectionsHolder {
    public static final com.google.common.collect.d2 values = new com.google.common.collect.d2();
}
