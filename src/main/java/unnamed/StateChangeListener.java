/*
 * Implementers must supply the enabled flag; the format, start and stop callbacks default to doing
 * nothing.
 */
package unnamed;

public interface StateChangeListener {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    default void onFormatChanged(k39 format) {
    }

    default void onStarted(Session session) {
    }

    default void onStopped(Session session) {
    }
}
