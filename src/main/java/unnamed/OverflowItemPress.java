package unnamed;

/** A press on an item of the toolbar's overflow menu. */
public final class OverflowItemPress implements ToolbarAction {
}
