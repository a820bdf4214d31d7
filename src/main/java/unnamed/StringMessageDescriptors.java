/*
 * Builds the map entry metadata once, at class load, for string keys and message values, with the
 * default message instance used for values.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class StringMessageDescriptors {
    public static final MapEntryMetadata descriptor;

    static {
        final WireFormat$FieldType string = WireFormat$FieldType.STRING;
        final WireFormat$FieldType message = WireFormat$FieldType.MESSAGE;
        final MessageFactory defaultMessage = MessageFactory.defaultInstance();
        descriptor = new MapEntryMetadata(string, message, defaultMessage);
    }
}
