/*
 * Holds a list of ProtoBuf.Type entries that callers read by index. When built from a TypeTable
 * that sets firstNullable, it rebuilds every type at or after that index as nullable and keeps the
 * earlier ones unchanged. readCaptionFormats scans tag-length descriptors in the byte array held
 * by a MapLayerParamsAlt. For each descriptor tagged 134 it builds a new list of CEA-608 or
 * CEA-708 caption formats. When no such descriptor is found, it returns the stored type list
 * instead.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeList {
    public final List types;

    /**
     * Stores the given list as is, while the ArrayList overload wraps its list in an unmodifiable
     * view.
     */
    public TypeList(List typeList) {
        this.types = typeList;
    }

    public TypeList(ArrayList typeList) {
        this.types = Collections.unmodifiableList(typeList);
    }

    public TypeList(ProtoBuf.TypeTable typeTable) {
        List typeList = typeTable.getTypeList();
        // Without firstNullable, the table's own list is stored unchanged.
        if (typeTable.hasFirstNullable()) {
            int firstNullable = typeTable.getFirstNullable();
            Iterable<ProtoBuf.Type> iterable = typeTable.getTypeList();
            iterable.getClass();

            // Sized from the iterable's size when known, falling back to 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            for (ProtoBuf.Type type : iterable) {
                int next = i + 1;
                // Guards the running index against int overflow before it is used.
                if (i < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }

                ProtoBuf.Type sourceType = type;

                // Types from the first nullable index on are marked nullable
                if (i >= firstNullable) {
                    ProtoBuf.Type.Builder builder = sourceType.toBuilder();
                    builder.setNullable(true);
                    builder.setNullable(true);
                    // buildPartial does not validate the message, so the check below throws
                    // UninitializedMessageException for an incomplete type.
                    sourceType = builder.buildPartial();

                    if (!sourceType.isInitialized()) {
                        throw new UninitializedMessageException(sourceType);
                    }
                }

                arrayList.add(sourceType);
                i = next;
            }

            typeList = arrayList;
        }
        typeList.getClass();
        this.types = typeList;
    }

    public ProtoBuf.Type getType(int typeIndex) {
        // Throws IndexOutOfBoundsException for an index outside 0..size-1.
        return (ProtoBuf.Type) this.types.get(typeIndex);
    }

    public List readCaptionFormats(MapLayerParamsAlt mapLayerParamsAlt) {
        ArrayList arrayList;
        boolean isCea708;
        ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer((byte[]) mapLayerParamsAlt.d);
        List list = this.types;
        while (byteArrayBuffer.bytesLeft() > 0) {
            int end = byteArrayBuffer.readUnsignedByte();
            // Java evaluates readUnsignedByte() before reading position, so position already reflects the length byte having
            // been consumed.
            int length = byteArrayBuffer.readUnsignedByte() + byteArrayBuffer.position;
            int captionChannel;

            // Each 134 descriptor starts a new list, so when there are several, only the formats
            // from the last one are returned.
            if (end == 134) {
                arrayList = new ArrayList();

                list = arrayList;
                // The entry count is the low 5 bits; for example, 0xE2 gives 2 entries.
                for (int format = byteArrayBuffer.readUnsignedByte() & 31; format > 0; format--) {
                    String string = byteArrayBuffer.readString(3, StandardCharsets.UTF_8);

                    captionChannel = byteArrayBuffer.readUnsignedByte();
                    // The high bit selects CEA-708 and the low 6 bits give the channel, so 0x85
                    // gives channel 5. Without the high bit, the format is CEA-608 with channel
                    // fixed at 1.
                    if ((captionChannel & 128) != 0) {
                        isCea708 = true;
                    } else {
                        isCea708 = false;
                    }
                    String sampleMimeTypeContainerMimeType;

                    if (isCea708) {
                        captionChannel = captionChannel & 63;
                        sampleMimeTypeContainerMimeType = "application/cea-708";
                    } else {
                        sampleMimeTypeContainerMimeType = "application/cea-608";
                        captionChannel = 1;
                    }
                    byte itemDescription = (byte) byteArrayBuffer.readUnsignedByte();
                    // Skips one byte after the flag byte, so each entry is 3 language bytes plus 3
                    // more bytes.
                    byteArrayBuffer.skipBytes(1);

                    List initialData = null;
                    if (isCea708) {
                        byte easyReader;
                        // Bit 64 of the flag byte becomes the single-byte initialization data,
                        // which is set only for CEA-708 entries.
                        if ((itemDescription & 64) != 0) {
                            easyReader = 1;
                        } else {
                            easyReader = 0;
                        }
                        byte[] sharedBytes = MediaUtil.EMPTY_BYTE_ARRAY;
                        initialData = Collections.singletonList(new byte[]{easyReader});
                    }

                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypeUtils.normalize(sampleMimeTypeContainerMimeType);
                    formatBuilder.language = string;
                    formatBuilder.accessibilityChannel = captionChannel;
                    formatBuilder.initializationData = initialData;
                    list.add(new androidx.media3.common.b(formatBuilder));
                }
            }

            // Always jumps to the descriptor's end, so tags other than 134 are skipped whole.
            byteArrayBuffer.setPosition(length);
        }
        // Returns the stored type list when no 134 descriptor was found.
        return list;
    }
}
