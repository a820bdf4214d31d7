/*
 * Companion accessor that returns the single shared ItemSerializer instance for
 * kotlinx.serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerCompanion {
   public final KSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
