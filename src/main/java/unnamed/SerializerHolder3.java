/*
 * Returns the shared FavoriteTypesSerializer instance on every serializer call.
 */
package unnamed;

public final class SerializerHolder3 {
    public final TypeSerializer serializer() {
        return FavoriteTypesSerializer.INSTANCE;
    }
}
