package unnamed;

/** How a channel is read: the settings a channel reader is built with. */
public interface ChannelConfig {
}
