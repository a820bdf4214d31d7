package unnamed;

/**
 * The failed checks of Glance's RemoteViews translation: a setting the running SDK does not offer.
 */
public final class WidgetErrors {
    private WidgetErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
