package unnamed;

/**
 * Base implementation of {@link ExecutableAction}.
 */
public abstract class BaseRequestHandler implements ExecutableAction {
}
