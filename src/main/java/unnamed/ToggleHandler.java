package unnamed;

/**
 * A handler that ThunkAction kind 3 fires when its flag is set: handle runs the handler's toggle.
 */
public interface ToggleHandler {
    void toggle();

    static void handle(ToggleHandler handler) {
        handler.toggle();
    }
}
