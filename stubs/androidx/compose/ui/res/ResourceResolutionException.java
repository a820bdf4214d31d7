// Stand-in for androidx.compose.ui.res.ResourceResolutionException: a painter resource could not be loaded.
package androidx.compose.ui.res;

public final class ResourceResolutionException extends RuntimeException {
    public ResourceResolutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
