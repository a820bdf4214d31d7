package unnamed;

/**
 * Told of an event on a view.
 */
public interface ViewEventListener {
    void onViewEvent(ViewEvent event);
}
