package unnamed;

/**
 * Receives the user action of a royale visual item (a button, a banner, a switch or a feature)
 * that was tapped.
 */
public interface RoyaleActionListener extends ComposableFunction, Action1<Object> {
}
