/*
 * serializer() returns the ValueSerializer.INSTANCE object.
 */
package unnamed;

public final class SerializerProvider2 {
    public final ex5 serializer() {
        return ValueSerializer.INSTANCE;
    }
}
