// Stand-in for gRPC's initial pending config selector (ManagedChannelImpl.INITIAL_PENDING_SELECTOR, the channel's H1):
// the channel's state until a name resolution gives a config; calls made meanwhile wait.
package unnamed;

public final class SentinelState extends ConfigSelector {
}
