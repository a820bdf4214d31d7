package dragtodismiss;

/**
 * The default of DragToDismissListener.onDragMoved, for a listener that overrides it and still
 * runs the default.
 */
public final class DragToDismissUtility {
    private DragToDismissUtility() {
    }

    public static void onDragMoved(DragToDismissListener listener) {
        // A moved drag needs nothing by default; the engine has already moved the views.
    }
}
