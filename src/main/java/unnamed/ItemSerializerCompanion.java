package unnamed;

public final class ItemSerializerCompanion {
   /**
    * Always returns the shared ItemSerializer instance.
    */
   public final KSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
