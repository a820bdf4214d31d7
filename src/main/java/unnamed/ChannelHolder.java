package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Holds a single serializer under the name channel and has no other behavior.
 */
public final class ChannelHolder {
   public final KSerializer channel;

   public ChannelHolder(KSerializer channel) {
      this.channel = channel;
   }
}
