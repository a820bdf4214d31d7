package dragtodismiss;

/**
 * Hears what a drag-to-dismiss layout does. The layout itself hears the engine's overlay calls
 * (onDismiss, onHideOverlay, onShowOverlay); a screen hears the gesture (onDragStarted,
 * onDragMoved, onDragEnded, onRestored, onDismissed). Every member does nothing unless overridden.
 */
public interface DragToDismissListener {
    default void onDismiss() {
    }

    default void onHideOverlay() {
    }

    default void onShowOverlay() {
    }

    default void onDragStarted() {
    }

    default void onDragMoved() {
    }

    default void onDragEnded() {
    }

    default void onRestored() {
    }

    /**
     * The content was dragged far enough and let go. By default this asks for the dismissal.
     */
    default void onDismissed() {
        onDismissRequested();
    }

    default void onDismissRequested() {
    }
}
