package unnamed;

/**
 * Function type taking a completion continuation and an intent object.
 */
public interface ComposerCallback extends FunctionMarker {
    Object dispatch(Continuation3 completion, Object coroutineIntent);
}
