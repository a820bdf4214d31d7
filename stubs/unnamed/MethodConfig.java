// Stand-in for gRPC's ManagedChannelServiceConfig.MethodInfo: one method's config, attached to a call's options under
// KEY. No RPC is sent here, so nothing reads its settings.
package unnamed;

public final class MethodConfig {
    public static final Object KEY = "io.grpc.internal.ManagedChannelServiceConfig.MethodInfo";
}
