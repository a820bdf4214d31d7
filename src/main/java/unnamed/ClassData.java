/*
 * Immutable value holder for four parts: a lookup, a ProtoBuf class message, a MetadataVersion and
 * a source element. Its equals, hashCode and toString are value-based over all four parts.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;

public final class ClassData {
    public final ResourceLookup nameResolver;
    public final ProtoBuf.Class classProto;
    public final MetadataVersion metadataVersion;
    public final ElementSource sourceElement;

    public ClassData(ResourceLookup nameResolver, ProtoBuf.Class classProto, MetadataVersion metadataVersion, ElementSource sourceElement) {
        // Each getClass call throws NullPointerException if its argument is null, so these three
        // fields are never null after construction.
        nameResolver.getClass();
        classProto.getClass();
        sourceElement.getClass();
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassData)) {
            return false;
        }
        ClassData classData = (ClassData) other;
        if (!ObjectUtils.areEqual(this.nameResolver, classData.nameResolver)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.classProto, classData.classProto)) {
            return false;
        }
        if (!this.metadataVersion.equals(classData.metadataVersion)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.sourceElement, classData.sourceElement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, ((a*31 + b)*31 + c)*31 + d. Field hashes 1, 2,
        // 3 and 4 give 33, then 1026, then 31810. Overflow wraps as plain int arithmetic. The same
        // four fields feed equals, which keeps equal objects at equal hashes.
        return (((((this.nameResolver.hashCode() * 31) + this.classProto.hashCode()) * 31) + this.metadataVersion.hashCode()) * 31) + this.sourceElement.hashCode();
    }

    @Override
    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
