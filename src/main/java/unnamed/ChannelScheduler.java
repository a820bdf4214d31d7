package unnamed;

/** Runs a channel reader's work. */
public interface ChannelScheduler {
}
