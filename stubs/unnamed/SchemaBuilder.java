// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder.element$default, the bridge that
// lowered code calls with a mask of the defaulted arguments (bit 2: annotations, bit 3: isOptional).
// The bridge is synthetic, so Java source cannot call it on the real class.
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SchemaBuilder {
    private SchemaBuilder() {
    }

    /**
     * Adds an element with no annotations. A clear isOptional bit means the call gave isOptional,
     * and the only value that differs from its default (false) is true.
     */
    public static void element(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor, int mask) {
        builder.element(elementName, descriptor, CollectionsKt.emptyList(), (mask & 8) == 0);
    }

    /** The same bridge under the name other lowered callers use. */
    public static void addElement(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor, int mask) {
        element(builder, elementName, descriptor, mask);
    }
}
