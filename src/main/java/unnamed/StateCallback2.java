/*
 * Three no-argument callbacks, named primary, secondary and tertiary, with no return values.
 */
package unnamed;

public interface StateCallback2 {
    void onPrimary();

    void onSecondary();

    void onTertiary();
}
