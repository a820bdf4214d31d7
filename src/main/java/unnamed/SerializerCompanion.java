/*
 * Singleton whose serializer() returns ContentKeys.INSTANCE as an ItemSerializer.
 */
package unnamed;

public final class SerializerCompanion {

   public static final SerializerCompanion INSTANCE = new SerializerCompanion();

   public final ItemSerializer serializer() {
      return ContentKeys.INSTANCE;
   }
}
