package unnamed;

/** Told what a channel reader reads. */
public interface ChannelObserver {
}
