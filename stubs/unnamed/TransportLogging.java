// Stand-in for the data transport's debug logging (com.google.android.datatransport.runtime.logging.Logging) under the
// name the recovered transport code gives it: the value formatted into the message, logged under the tag.
package unnamed;

import android.util.Log;

public final class TransportLogging {
    private TransportLogging() {
    }

    public static void log(Object value, String tag, String format) {
        Log.d("TRuntime." + tag, String.format(format, value));
    }
}
