package unnamed;

/**
 * Abstract base that adds nothing; CallbackHandler is a final class, so it is not a supertype here.
 */
public abstract class AbstractCallbackBase {
}
