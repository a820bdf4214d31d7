/*
 * Writes a client-info event into a Firebase ObjectEncoderContext as two named fields, clientType
 * and androidClientInfo. INSTANCE is one stateless encoder, and the two FieldDescriptor constants
 * fix the field names it writes.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_FIELD = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_FIELD = FieldDescriptor.of("androidClientInfo");

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both field reads cast the event to ClientInfoData, so any other ClientInfoEvent fails
        // with ClassCastException before anything is written.
        ClientInfoEvent clientInfoEvent = (ClientInfoEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(CLIENT_TYPE_FIELD, ((ClientInfoData) clientInfoEvent).clientType);
        objectEncoderContext.add(ANDROID_CLIENT_INFO_FIELD, ((ClientInfoData) clientInfoEvent).androidClientInfo);
    }
}
