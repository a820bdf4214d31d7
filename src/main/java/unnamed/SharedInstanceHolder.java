/*
 * Creates one SharedInstanceHolder at class initialisation and shares it as instance.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance;

    static {
        instance = new SharedInstanceHolder();
    }
}
