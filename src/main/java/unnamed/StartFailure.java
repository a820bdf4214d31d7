package unnamed;

/** A recording that could not start, with the reason. */
public final class StartFailure implements StartResult {
    public final String message;

    public StartFailure(String message) {
        this.message = message;
    }
}
