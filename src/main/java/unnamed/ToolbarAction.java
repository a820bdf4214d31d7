package unnamed;

/** A press on a top toolbar: one of its action items, an item of its overflow menu, its secondary button, or a press nothing handles. */
public interface ToolbarAction {
}
