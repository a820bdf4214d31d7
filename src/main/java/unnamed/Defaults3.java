/*
 * Exposes one shared NoOpListener as an implicitly public static final constant.
 */
package unnamed;

public interface Defaults3 {
    NoOpListener DEFAULT_INSTANCE = new NoOpListener();
}
