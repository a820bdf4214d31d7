/*
 * Declares one repeated, unpacked INT32 extension with field number 18000 on the Kotlin metadata
 * Class message, typed as Integer, with no message or enum types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public abstract class ProtoBufClassExtensions {
    public static final GeneratedExtension repeatedClassExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Class.getDefaultInstance(),
            null, null, 18000, WireFormat$FieldType.INT32, false, Integer.class);
}
