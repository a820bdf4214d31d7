/*
 * Builder for MetadataProto in the protobuf lite style. Each mutator calls copyOnWrite before it
 * changes this.instance. setPayload appends to the payload list rather than replacing it, and
 * putAllMetadata merges entries into the existing metadata map.
 */
package unnamed;

import java.util.Map;

public final class MetadataProtoBuilder extends MessageBuilder2 implements MetadataOrBuilder {
    public MetadataProtoBuilder(com.google.protobuf.n defaultInstance) {
        super(defaultInstance);
    }

    public final void putAllMetadata(Map values) {
        copyOnWrite();
        ((MetadataProto) this.instance).getMutableMetadataMap().putAll(values);
    }

    public final void setCount(int value) {
        copyOnWrite();
        ((MetadataProto) this.instance).setCount(value);
    }

    public final void setName(String value) {
        copyOnWrite();
        ((MetadataProto) this.instance).setName(value);
    }

    public final void setPayload(PayloadEntry value) {
        copyOnWrite();
        ((MetadataProto) this.instance).addPayload(value);
    }
}
