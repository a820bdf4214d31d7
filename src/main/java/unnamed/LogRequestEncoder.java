/*
 * Firebase encoder that writes a log request as a single logRequest field holding the request's
 * event list.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE;
    public static final FieldDescriptor LOG_REQUEST;

    @Override
    public void encode(final Object o, final Object o2) throws IOException {
        final LogRequest logRequest = (LogRequest)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        // Assumes every LogRequest passed in is a LogRequestData; any other implementation throws
        // ClassCastException.
        LogRequestData data = (LogRequestData) logRequest;
        final ArrayList logEvents = data.logEvents;
        objectEncoderContext.add(LogRequestEncoder.LOG_REQUEST, logEvents);
    }
    
    static {
        INSTANCE = new LogRequestEncoder();
        // Unlike the descriptors in LogEventEncoder, this one is given no explicit protobuf tag.
        LOG_REQUEST = FieldDescriptor.of("logRequest");
    }
}
