/*
 * Holds one shared DefaultSingleton instance, created once when the class initializes.
 */
package unnamed;

public final class DefaultSingleton extends wk9 {
    public static final DefaultSingleton INSTANCE;

    static {
        INSTANCE = new DefaultSingleton();
    }
}
