/*
 * Firebase encoder that writes a LogEventGroup as two fields, logSource and logEventDropped.
 * ProtoFieldTags.withTag gives them the protobuf tags 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder
{
    public static final LogEventEncoder INSTANCE;
    public static final FieldDescriptor LOG_EVENT_DROPPED;
    public static final FieldDescriptor LOG_SOURCE;
    
    static {
        LOG_SOURCE = ProtoFieldTags.withTag(1, FieldDescriptor.builder("logSource"));
        LOG_EVENT_DROPPED = ProtoFieldTags.withTag(2, FieldDescriptor.builder("logEventDropped"));
        INSTANCE = new LogEventEncoder();
    }
    
    @Override
    public void encode(final Object o, final Object o2) throws IOException {
        // Both casts throw ClassCastException if this encoder is handed any other types.
        final LogEventGroup logEventGroup = (LogEventGroup)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        objectEncoderContext.add(LogEventEncoder.LOG_SOURCE, logEventGroup.source);
        objectEncoderContext.add(LogEventEncoder.LOG_EVENT_DROPPED, logEventGroup.eventDropped);
    }
}
