package unnamed;

/**
 * What the bandwidth estimator registers with the network type observer: on a change of network
 * type the estimator is updated (DispatchRunnable2 kind 4 reads it).
 */
public final class NetworkTypeListener {
    public final BandwidthEstimator estimator;

    public NetworkTypeListener(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }
}
