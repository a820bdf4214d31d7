package unnamed;

/**
 * Modifiers that hand a callback to Compose, as ComposeContentLambda3 kind 0 uses them:
 * withCallback draws with the callback behind the content (the callback gets the draw scope).
 */
public final class ModifierActions {
    private ModifierActions() {
    }

    public static Modifier3 withCallback(Modifier3 modifier, Action1 callback) {
        return DrawModifiers.drawWith(modifier, callback);
    }
}
