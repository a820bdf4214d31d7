package unnamed;

/**
 * A class found in its Kotlin binary, with the descriptor built from it.
 */
public final class Found implements LookupResult {
    public final ClassDescriptorStub descriptor;

    public Found(ClassDescriptorStub descriptor) {
        this.descriptor = descriptor;
    }
}
