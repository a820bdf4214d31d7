/*
 * Supplies the shared ConfigSerializerObject instance as the KSerializer for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return ConfigSerializerObject.INSTANCE;
    }
}
