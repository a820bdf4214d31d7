// Stand-in for gRPC's AutoConfiguredLoadBalancer, under the name the recovered channel code gives it: the balancer a channel's helper serves. No balancing is done here.
package unnamed;

public final class ConfiguredLoadBalancer {
}
