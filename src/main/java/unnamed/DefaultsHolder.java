/*
 * Shares one EmptyCallback instance as an implicitly static interface constant.
 */
package unnamed;

public interface DefaultsHolder {
    EmptyCallback DEFAULT_INSTANCE = new EmptyCallback();
}
