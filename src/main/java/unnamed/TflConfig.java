/*
 * Holds a long value and a logger passed at construction; shouldUseInitV2 always returns false
 * regardless of them.
 */
package unnamed;

public final class TflConfig {
    public final Object logger;
    public final long tflApi;

    public TflConfig(long tflApi, Object logger) {
        this.tflApi = tflApi;
        this.logger = logger;
    }

    public Object getLogger() {
        return this.logger;
    }

    public long getTflApi() {
        return this.tflApi;
    }

    public boolean shouldUseInitV2() {
        return false;
    }
}
