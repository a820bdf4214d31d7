/*
 * Always returns the single shared CompanionSerializer instance.
 */
package unnamed;

public final class SerializerHolder {
   public final SerializerRef serializer() {
      return CompanionSerializer.INSTANCE;
   }
}
