/*
 * Implementations attach metadata for a request, using the request details, an executor and a
 * consumer for the result.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class RequestCredentials {
    public abstract void applyRequestMetadata(RequestDetails requestDetails, Executor executor, MetadataConsumer consumer);
}
