package unnamed;

import android.util.Log;

/**
 * The measurement service's log: one channel per level, each writing its parts (a message and
 * the values it names) to the log under the tag "FA".
 */
public final class MeasurementLogger {
    public final Channel errorChannel = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel verboseLog = new Channel(Log.VERBOSE);

    /** A value to be logged as it is. */
    public static Object wrapValue(Object value) {
        return value;
    }

    /** An app id to be logged. */
    public static Object formatAppId(String appId) {
        return appId;
    }

    /** One level of the log. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object... parts) {
            StringBuilder text = new StringBuilder();
            for (Object part : parts) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
            Log.println(this.priority, "FA", text.toString());
        }

        /** Logs a message with the one value it names (the value given first). */
        public void logValue(Object value, String message) {
            log(message, value);
        }
    }
}
