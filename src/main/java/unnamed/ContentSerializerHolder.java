/*
 * Returns ContentGeneratedSerializer.INSTANCE, the same shared object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerHolder {
    public final KSerializer serializer() {
      return ContentGeneratedSerializer.INSTANCE;
   }
}
