/*
 * Holds one static JsonSerializer, created once when the class is initialized.
 */
package unnamed;

public final class JsonDefaults {
    public static final JsonSerializer serializer = com.google.common.base.e.g(new SerializerFactory((byte) 4));
}
