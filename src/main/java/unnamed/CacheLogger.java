/*
 * Holds one shared logger, named after the class com.google.common.cache.a.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class CacheLogger {
    public static final Logger logger = Logger.getLogger(com.google.common.cache.a.class.getName());
}
