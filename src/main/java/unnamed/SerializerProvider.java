/*
 * Always returns the single shared DataSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final SerialAdapter serializer() {
        return DataSerializer.instance;
    }
}
