package unnamed;

/**
 * The glance id a composition into remote views is given (Glance's GlanceRemoteViews, as
 * ScreenContentFunction kind 0 provides its locals): a fake id that no app widget has.
 */
public final class DisplayState {
    public static final Marker2 DEFAULT = new MarkerImpl();

    private DisplayState() {
    }
}
