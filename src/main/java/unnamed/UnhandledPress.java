package unnamed;

/** A toolbar press that nothing handles. */
public final class UnhandledPress implements ToolbarAction {
}
