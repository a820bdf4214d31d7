/*
 * Holds a logger named after this class and a per-thread slot for a context value; both are shared
 * by all instances.
 */
package unnamed;

import java.util.logging.Logger;

public final class RequestContextLogger extends ContextStorageBase {
    public static final Logger LOGGER = Logger.getLogger(RequestContextLogger.class.getName());
    public static final ThreadLocal CONTEXT = new ThreadLocal<>();
}
