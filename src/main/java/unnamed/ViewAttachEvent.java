package unnamed;

/**
 * The event a view reports when it is attached, as ImageDownloadCallbackAdapter's onEvent hands it
 * to AnalyticUtility: the name it is tracked under, and the listener that receives it.
 */
public final class ViewAttachEvent {
    public final String name;

    public ViewAttachEvent(String name) {
        this.name = name;
    }

    public interface Listener {
        void onEvent(ViewAttachEvent event);
    }
}
