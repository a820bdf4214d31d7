package unnamed;

/** What a gesture-driven ValueFactory is told of; its one site names the type only (no call reaches a member). */
public interface GestureCallbacks {
}
