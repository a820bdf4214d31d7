/*
 * serializer() returns the shared LazySerializerProxy.INSTANCE, the same object on each call.
 */
package unnamed;

public final class SerializerHolder4 {

    public final ValueSerializer serializer() {
        return LazySerializerProxy.INSTANCE;
    }
}
