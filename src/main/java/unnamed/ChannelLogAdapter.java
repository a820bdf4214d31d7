/*
 * Forwards channel log calls to ChannelTracer under the stored source object, after mapping the
 * channel level to a java.util.logging level.
 */
package unnamed;

import io.grpc.ChannelLogger$ChannelLogLevel;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class ChannelLogAdapter extends BitmapUtils {
    public SourceObject logger;

    @Override
    public final void log(ChannelLogger$ChannelLogLevel level, String message) {
        SourceObject logId = this.logger;
        Level javaLevel = LogLevels.toJavaLevel(level);
        // The level check runs first, so nothing is logged at a level the tracer's logger has
        // disabled.
        if (ChannelTracer.logger.isLoggable(javaLevel)) {
            ChannelTracer.logOnly(logId, javaLevel, message);
        }
    }

    @Override
    public final void log(ChannelLogger$ChannelLogLevel level, String messageFormat, Object... args) {
        SourceObject logId = this.logger;
        Level javaLevel = LogLevels.toJavaLevel(level);
        if (ChannelTracer.logger.isLoggable(javaLevel)) {
            // MessageFormat runs only after that check, so disabled levels skip the formatting
            // work. Placeholders in messageFormat take the {0} form.
            ChannelTracer.logOnly(logId, javaLevel, MessageFormat.format(messageFormat, args));
        }
    }

}
