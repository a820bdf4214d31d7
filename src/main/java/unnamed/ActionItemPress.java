package unnamed;

/** A press on one of the toolbar's action items. */
public final class ActionItemPress implements ToolbarAction {
}
