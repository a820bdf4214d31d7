package unnamed;

/**
 * A named channel as ChannelListener.getOrCreateChannel gives it.
 */
public interface Channel {
}
