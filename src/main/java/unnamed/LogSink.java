package unnamed;

import java.util.Map;

/**
 * Interface representing a sink for logging data.
 */
public interface LogSink {
    /**
     * The interface sets no rule for null or empty arguments.
     */
    void log(String serviceName, int priority, Throwable throwable, byte[] bytes, Map attributes);
}
