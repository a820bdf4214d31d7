package unnamed;

/**
 * One listener entry of a registry. A persistent entry stays registered when its removal is
 * asked for.
 */
public class RegisteredListener {
    public final boolean persistent;

    public RegisteredListener(boolean persistent) {
        this.persistent = persistent;
    }
}
