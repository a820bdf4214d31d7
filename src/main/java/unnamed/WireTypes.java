/*
 * Map-entry type description for protobuf maps with string keys and message values, using the
 * factory's default message instance.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class WireTypes
{
    public static final MapEntryMetadata STRING_MESSAGE_TYPES;
    
    static {
        STRING_MESSAGE_TYPES = new MapEntryMetadata(WireFormat$FieldType.STRING, WireFormat$FieldType.MESSAGE, MessageFactory.defaultInstance());
    }
}
