package unnamed;

/**
 * Handles a location settings or permission error by its code, with the exception that carries
 * its resolution when there is one (MultiTypeHandler2's activity form).
 */
public interface LocationErrorHandler {
    void handleLocationError(int error, Exception... exceptions);
}
