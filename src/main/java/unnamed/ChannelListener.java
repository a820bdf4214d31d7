package unnamed;

/**
 * Gives the channel of a name, made on first use (DeferredChannel.getOrCreateChannel).
 */
public interface ChannelListener {
    Channel getOrCreateChannel(String name);
}
