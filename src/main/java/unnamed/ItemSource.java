package unnamed;

/**
 * What a list screen's content comes from: a list of items (ListItemSource), one map of them
 * (MapWrapper) or two (DualMap). Callers tell the kinds apart by their class.
 */
public interface ItemSource {
}
