// Stand-in for gRPC's InternalConfigSelector as the recovered channel (AuthorityChannel, gRPC's RealChannel) keeps
// it: where a call's service config comes from. SentinelState marks that none is known yet, ResolvedConfigState holds
// the config a name resolution gave.
package unnamed;

public abstract class ConfigSelector {
}
