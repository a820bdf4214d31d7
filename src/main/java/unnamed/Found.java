package unnamed;

/**
 * A class found in its Kotlin binary, with the descriptor built from it.
 */
public final class Found implements LookupResult {
    public final kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor;

    public Found(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
