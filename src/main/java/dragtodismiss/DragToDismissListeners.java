package dragtodismiss;

/**
 * The defaults of DragToDismissListener.onDragStarted and onDragEnded, for a listener that
 * overrides them and still runs the default.
 */
public final class DragToDismissListeners {
    private DragToDismissListeners() {
    }

    public static void onDragStarted(DragToDismissListener listener) {
        // Nothing by default: the engine has already taken the gesture.
    }

    public static void onDragEnded(DragToDismissListener listener) {
        // Nothing by default: the engine settles the views itself.
    }
}
