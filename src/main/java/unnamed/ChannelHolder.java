package unnamed;

import kotlinx.coroutines.channels.Channel;

/**
 * Holds a single coroutine channel and has no other behavior.
 */
public final class ChannelHolder {
   public final Channel channel;

   public ChannelHolder(Channel channel) {
      this.channel = channel;
   }
}
