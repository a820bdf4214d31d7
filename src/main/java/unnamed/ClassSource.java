/*
 * Describes a deserialized class as the container of its members. The description reads "Class '"
 * plus the class's fully qualified name plus "'". `toString` prints the simple class name and the
 * descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class ClassSource implements ContainerSource {
    public final ClassDescriptorRef descriptor;

    public ClassSource(ClassDescriptorRef descriptor, SourceElementHolder source, DeserializedContainerAbiStability stability) {
        // The stability argument is only null-checked and the source argument is ignored. Only the
        // descriptor is stored.
        stability.getClass();
        this.descriptor = descriptor;
    }

    @Override
    public final String getDescription() {
        StringBuilder sb = new StringBuilder("Class '");
        return StringBuilders.appendAndFinish(sb, ClassIds.of(this.descriptor.klass).asFqName().unsafeName.text, '\'');
    }

    @Override
    public final String toString() {
        return new StringBuilder(ClassSource.class.getSimpleName()).append(": ").append(this.descriptor).toString();
    }
}
