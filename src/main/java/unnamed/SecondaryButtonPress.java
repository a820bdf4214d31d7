package unnamed;

/** A press on the toolbar's secondary button. */
public final class SecondaryButtonPress implements ToolbarAction {
}
