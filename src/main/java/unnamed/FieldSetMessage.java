/*
 * Holds protobuf field values keyed by FieldDescriptor in a SortedFieldMap, checks their Java
 * types on the way in, can be frozen in place, and sizes and writes single field elements. Values
 * enter through setField, which validates each one with checkFieldValue and copies repeated lists
 * before putting them. makeImmutable later freezes nested values and wraps repeated lists and the
 * map's overflow maps so they can no longer change. The static computeElementSize and writeElement
 * switch over the same FieldType cases in step with each other, so a change to one case needs the
 * matching change in the other.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldSetMessage {
    /**
     * Set only by makeImmutable; once true, later makeImmutable calls return at once. The
     * no-argument constructor leaves it false.
     */
    public boolean frozen;
    /**
     * Descriptor-to-value store: a repeated field maps to a List and any other field to a single
     * checked value.
     */
    public final SortedFieldMap fields;

    static {
        new FieldSetMessage(0);
    }

    /** Creates an empty field set that is frozen right away. */
    public FieldSetMessage(int ignored) {
        this.fields = new SortedFieldMap(0);
        makeImmutable();
        makeImmutable();
    }

    /**
     * Returns the encoded size of one element: tagSize comes from l.e of the field number, and
     * each case adds the value's own size. Fixed-width cases add a constant (8 for DOUBLE, FIXED64
     * and SFIXED64, 4 for FLOAT, FIXED32 and SFIXED32, 1 for BOOL), so with a tagSize of 1 a
     * FIXED32 element counts 5.
     */
    public static int computeElementSize(FieldType fieldType, int number, Object value) {
        int tagSize = com.google.protobuf.l.e(number);
        if (fieldType == FieldType.GROUP) {
            // a group is framed by a start tag and an end tag
            tagSize *= 2;
        }
        switch (fieldType) {
            // The unboxing lines in the fixed-width cases discard their result but still throw
            // ClassCastException when the value has the wrong boxed type, and NullPointerException
            // on null.
            case DOUBLE:
                ((Double) value).doubleValue();
                return tagSize + 8;
            case FLOAT:
                ((Float) value).floatValue();
                return tagSize + 4;
            case INT64:
                // INT64 and UINT64 share the l.g computation on the long; INT32 goes through l.c
                // while UINT32 and SINT32 go through l.f.
                return com.google.protobuf.l.g(((Long) value).longValue()) + tagSize;
            case UINT64:
                return com.google.protobuf.l.g(((Long) value).longValue()) + tagSize;
            case INT32:
                return com.google.protobuf.l.c(((Integer) value).intValue()) + tagSize;
            case FIXED64:
                ((Long) value).longValue();
                return tagSize + 8;
            case FIXED32:
                ((Integer) value).intValue();
                return tagSize + 4;
            case BOOL:
                ((Boolean) value).booleanValue();
                return tagSize + 1;
            // A group's extra cost over its body is the second tag already added by the doubling
            // above.
            case GROUP:
                SerializableMessage messageLite = (SerializableMessage) value;
                return messageLite.getSerializedSize() + tagSize;
            // A nested message adds l.f of its serialized size and then the size itself; for a
            // 10-byte message with tagSize 1 the result is l.f(10) + 11.
            case MESSAGE:
                SerializableMessage messageLite2 = (SerializableMessage) value;
                int serializedSize = messageLite2.getSerializedSize();
                return com.google.protobuf.l.f(serializedSize) + tagSize + serializedSize;
            // STRING accepts a ByteString, sized the same way as in BYTES, or a String, sized
            // through l.d.
            case STRING:
                if (value instanceof ByteString) {
                    ByteString byteString = (ByteString) value;
                    return com.google.protobuf.l.f(byteString.size()) + byteString.size() + tagSize;
                }
                return com.google.protobuf.l.d((String) value) + tagSize;
            case BYTES:
                if (value instanceof ByteString) {
                    ByteString byteString2 = (ByteString) value;
                    return com.google.protobuf.l.f(byteString2.size()) + byteString2.size() + tagSize;
                }
                byte[] bytes = (byte[]) value;
                return com.google.protobuf.l.f(bytes.length) + bytes.length + tagSize;
            case UINT32:
                return com.google.protobuf.l.f(((Integer) value).intValue()) + tagSize;
            case SFIXED32:
                ((Integer) value).intValue();
                return tagSize + 4;
            case SFIXED64:
                ((Long) value).longValue();
                return tagSize + 8;
            // SINT32 and SINT64 zigzag the value before sizing it: for -1, (-1 >> 31) ^ (-1 << 1)
            // is -1 ^ -2, which is 1; for 1 it is 0 ^ 2, which is 2, so small values of either
            // sign map to small non-negative ones.
            case SINT32:
                int intValue = ((Integer) value).intValue();
                return com.google.protobuf.l.f((intValue >> 31) ^ (intValue << 1)) + tagSize;
            case SINT64:
                long longValue = ((Long) value).longValue();
                return com.google.protobuf.l.g((longValue >> 63) ^ (longValue << 1)) + tagSize;
            // ENUM takes either a NumberedEnum, sized by its getNumber, or a raw Integer.
            case ENUM:
                if (value instanceof NumberedEnum) {
                    return com.google.protobuf.l.c(((NumberedEnum) value).getNumber()) + tagSize;
                }
                return com.google.protobuf.l.c(((Integer) value).intValue()) + tagSize;
            // Reached only for a FieldType with no case above; if InternalErrors.raise returns,
            // the tag size alone is reported.
            default:
                InternalErrors.raise("There is no way to get here, but the compiler thinks otherwise.");
                return tagSize;
        }
    }

    /**
     * Checks that the value's class fits the descriptor's Java type and otherwise throws the
     * RuntimeException built by ReflectionErrors.formatRuntimeException, naming the field number,
     * Java type and value class. For example a Long passed for an INT field fails, while an
     * Integer or a NumberedEnum passes for ENUM.
     */
    public static void checkFieldValue(FieldDescriptor descriptor, Object value) {
        FieldType fieldType = descriptor.type;
        Charset charset = ProtoInternal.DEFAULT_CHARSET;
        // Dereferencing value here makes a null argument fail with NullPointerException before any
        // type test.
        value.getClass();
        boolean isValid = true;
        switch (fieldType.getJavaType()) {
            case INT:
                isValid = value instanceof Integer;
                break;
            case LONG:
                isValid = value instanceof Long;
                break;
            case FLOAT:
                isValid = value instanceof Float;
                break;
            case DOUBLE:
                isValid = value instanceof Double;
                break;
            case BOOLEAN:
                isValid = value instanceof Boolean;
                break;
            case STRING:
                isValid = value instanceof String;
                break;
            // Both byte representations handled by computeElementSize and writeElement for BYTES
            // are accepted.
            case BYTE_STRING:
                isValid = (value instanceof ByteString) || (value instanceof byte[]);
                break;
            case ENUM:
                if ((value instanceof Integer) || (value instanceof NumberedEnum)) {
                    isValid = true;
                    break;
                } else {
                    isValid = false;
                    break;
                }
            case MESSAGE:
                isValid = value instanceof SerializableMessage;
                break;
            default:
                isValid = false;
                break;
        }
        if (!isValid) {
            throw ReflectionErrors.formatRuntimeException("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", new Object[]{Integer.valueOf(descriptor.number), descriptor.type.getJavaType(), value.getClass().getName()});
        }
    }

    /**
     * Writes one element to output, choosing the output call for the value by FieldType; each cast
     * throws ClassCastException if the value does not match its type.
     */
    public static void writeElement(com.google.protobuf.l output, FieldType type, int fieldNumber, Object value) throws IOException {
        // A group is bracketed by wire type 3 and wire type 4, the protobuf start-group and
        // end-group types, around the message body, which is why computeElementSize counts its tag
        // twice.
        if (type == FieldType.GROUP) {
            SerializableMessage msg = (SerializableMessage) value;
            output.x(fieldNumber, 3);
            msg.writeTo(output);
            output.x(fieldNumber, 4);
            return;
        }
        // Every non-group type passes the field number together with type.getWireType() before its
        // value.
        output.x(fieldNumber, type.getWireType());
        switch (type) {
            case DOUBLE:
                output.q(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case FLOAT:
                output.o(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case INT64:
                output.B(((Long) value).longValue());
                return;
            case UINT64:
                output.B(((Long) value).longValue());
                return;
            case INT32:
                output.s(((Integer) value).intValue());
                return;
            case FIXED64:
                output.q(((Long) value).longValue());
                return;
            case FIXED32:
                output.o(((Integer) value).intValue());
                return;
            case BOOL:
                // BOOL goes out as byte 1 for true and 0 for false.
                output.i(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case GROUP:
                ((SerializableMessage) value).writeTo(output);
                return;
            case MESSAGE:
                output.u((SerializableMessage) value);
                return;
            case STRING:
                if (value instanceof ByteString) {
                    output.m((ByteString) value);
                    return;
                } else {
                    output.w((String) value);
                    return;
                }
            case BYTES:
                if (value instanceof ByteString) {
                    output.m((ByteString) value);
                    return;
                }
                byte[] value2 = (byte[]) value;
                int length = value2.length;
                output.k(length, value2);
                return;
            case UINT32:
                output.z(((Integer) value).intValue());
                return;
            // The signed fixed types reuse the same calls as FIXED32 and FIXED64 on the raw bits.
            case SFIXED32:
                output.o(((Integer) value).intValue());
                return;
            case SFIXED64:
                output.q(((Long) value).longValue());
                return;
            // Zigzagged exactly as in computeElementSize, then written with the same call as
            // UINT32.
            case SINT32:
                int intValue = ((Integer) value).intValue();
                output.z((intValue >> 31) ^ (intValue << 1));
                return;
            case SINT64:
                long longValue = ((Long) value).longValue();
                output.B((longValue >> 63) ^ (longValue << 1));
                return;
            case ENUM:
                if (value instanceof NumberedEnum) {
                    output.s(((NumberedEnum) value).getNumber());
                    return;
                } else {
                    output.s(((Integer) value).intValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Starts an empty, mutable set; fields are added with setField before any makeImmutable call.
     */
    public FieldSetMessage() {
        this.fields = new SortedFieldMap(16);
    }

    /**
     * Freezes the set in place: values that are instances of n get their own makeImmutable call,
     * repeated lists are replaced by unmodifiable views, and the map's overflow maps are swapped
     * for read-only ones. Checking frozen first and setting it last turns repeat calls into
     * no-ops.
     */
    public final void makeImmutable() {
        if (this.frozen) {
            return;
        }
        for (int i = 0; i < this.fields.arrayEntries.size(); i++) {
            Map.Entry entry = this.fields.getArrayEntryAt(i);
            if (entry.getValue() instanceof com.google.protobuf.n) {
                ((com.google.protobuf.n) entry.getValue()).makeImmutable();
            }
        }
        SortedFieldMap map = this.fields;
        // The map's own immutable flag guards both steps below, so a map frozen earlier is not
        // wrapped a second time.
        if (!map.immutable) {
            // values of repeated fields become unmodifiable lists
            for (int i = 0; i < map.arrayEntries.size(); i++) {
                Map.Entry entry = map.getArrayEntryAt(i);
                if (((FieldDescriptor) entry.getKey()).repeated) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) map.getOverflowEntries()) {
                if (((FieldDescriptor) entry.getKey()).repeated) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        if (!map.immutable) {
            // An empty overflow map becomes the shared Collections.EMPTY_MAP instead of a new
            // wrapper; both the ascending and descending maps are replaced.
            map.overflowEntries = map.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.overflowEntries);
            map.descendingOverflowEntries = map.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.descendingOverflowEntries);
            map.immutable = true;
        }
        this.frozen = true;
    }

    /**
     * Validates and stores one field. A repeated field needs a List: its elements are copied into
     * a fresh ArrayList and each is checked, so the caller's list is not kept and a bad element
     * throws before anything is stored. For example setting [1, 2L] on a repeated INT field fails
     * on 2L and leaves the previous value in place.
     */
    public final void setField(FieldDescriptor field, Object value) {
        if (field.repeated) {
            if (value instanceof List) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) value);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    checkFieldValue(field, it.next());
                }
                value = arrayList;
            } else {
                // A non-List value for a repeated field is reported through ArgumentErrors.raise;
                // if that returns, nothing is stored.
                ArgumentErrors.raise("Wrong object type used with protocol message reflection.");
                return;
            }
        } else {
            checkFieldValue(field, value);
        }
        this.fields.put(field, value);
    }

    /**
     * Builds a new mutable set and refills it through setField, so every value is rechecked and
     * repeated lists get fresh ArrayList copies; element objects and single values are shared, not
     * copied, and the result is unfrozen even when this set is frozen.
     */
    @Override
    public final Object clone() {
        FieldSetMessage fs = new FieldSetMessage();
        for (int i = 0; i < this.fields.arrayEntries.size(); i++) {
            Map.Entry entry = this.fields.getArrayEntryAt(i);
            fs.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry2 : (Iterable<Map.Entry>) this.fields.getOverflowEntries()) {
            fs.setField((FieldDescriptor) entry2.getKey(), entry2.getValue());
        }
        return fs;
    }

    /**
     * Equality and the hash below rest on the field map alone; frozen takes no part in either.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldSetMessage)) {
            return false;
        }
        FieldSetMessage other = (FieldSetMessage) object;
        return this.fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
