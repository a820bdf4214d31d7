/*
 * A balancer provider registered under a fixed internal policy name. Each newBalancer call creates
 * a FixedPickerBalancer from this factory and the caller's helper. The factory carries the
 * connectivity state, config and descriptor.
 */
package unnamed;

import io.grpc.ConnectivityState;

import java.util.Objects;

public final class FixedPickerFactory extends BalancerProvider {
    public final PickerConfig config;
    public final MethodDescriptor2 helper;
    public final ConnectivityState state;

    public FixedPickerFactory(ConnectivityState connectivityState, PickerConfig pickerConfig, MethodDescriptor2 descriptor) {
        // A null state fails at once with a NullPointerException that names "state". Config and
        // descriptor are not checked.
        Objects.requireNonNull(connectivityState, "state");
        this.state = connectivityState;
        this.config = pickerConfig;
        this.helper = descriptor;
    }

    @Override
    public final String getPolicyName() {
        return "fixed_picker_lb_internal";
    }

    @Override
    public final Balancer newBalancer(BalancerHelper balancerHelper) {
        return new FixedPickerBalancer(this, balancerHelper);
    }
}
