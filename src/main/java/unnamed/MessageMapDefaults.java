/*
 * Holds shared map-entry metadata for protobuf maps with string keys and message values, built
 * once when the class loads.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public abstract class MessageMapDefaults {
    public static final MapEntryMetadata stringMessageType;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
        stringMessageType = new MapEntryMetadata(keyType, valueType,
            MessageFactory.getInstance());
    }
}
