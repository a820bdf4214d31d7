/*
 * A value type that relates a Java class type to its read-only and mutable Kotlin counterparts.
 * Equality, hashing and the string form are all built from those three fields.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public final AnnotatedText javaClassType;

    public final AnnotatedText kotlinReadOnlyType;

    public final AnnotatedText kotlinMutableType;

    public PlatformMutabilityMapping(AnnotatedText annotatedText, AnnotatedText kotlinReadOnlyType, AnnotatedText kotlinMutableType) {
        this.javaClassType = annotatedText;
        this.kotlinReadOnlyType = kotlinReadOnlyType;
        this.kotlinMutableType = kotlinMutableType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) obj;
        // Two mappings are equal only when all three fields are equal. A null field on this
        // instance throws NullPointerException here.
        return this.javaClassType.equals(platformMutabilityMapping.javaClassType) && this.kotlinReadOnlyType.equals(platformMutabilityMapping.kotlinReadOnlyType) && this.kotlinMutableType.equals(platformMutabilityMapping.kotlinMutableType);
    }

    public final int hashCode() {
        // Combines the fields in order with a multiplier of 31: (java*31 + readOnly)*31 + mutable.
        // This hash is consistent with equals.
        return this.kotlinMutableType.hashCode() + ((this.kotlinReadOnlyType.hashCode() + (this.javaClassType.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClassType + ", kotlinReadOnly=" + this.kotlinReadOnlyType + ", kotlinMutable=" + this.kotlinMutableType + ")";
    }
}
