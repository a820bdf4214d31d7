package unnamed;

/**
 * Abstract base that adds nothing to CallbackHandler.
 */
public abstract class AbstractCallbackBase implements CallbackHandler {
}
