package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * The shared bandwidth meter (media3's DefaultBandwidthMeter): the bitrate estimate for the current
 * network type, starting from the initial estimate given for that type, and the transfer counters
 * and percentile window its samples go into. A change of network type starts them afresh (see
 * DispatchRunnable2 kind 4).
 */
public final class BandwidthEstimator {
    public static BandwidthEstimator instance;

    public final Context context;
    /** The initial bitrate estimate of each network type; type 0 (unknown) is the fallback. */
    public final HashMap initialEstimates;
    /** Whether a change of network type resets the estimate (the meter's default). */
    public final boolean resetOnNetworkTypeChange = true;
    public final PercentileWindow percentiles = new PercentileWindow(2000);
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTime;
    public long sampleBytes;
    public long totalElapsedTime;
    public long totalBytes;
    public long lastReportedBitrate = Long.MIN_VALUE;

    public BandwidthEstimator(Context context, HashMap initialEstimates) {
        this.context = context;
        this.initialEstimates = initialEstimates;
        this.bitrateEstimate = initialBitrateEstimate(0);
    }

    /** The initial estimate of the network type, else of an unknown network, else 1,000,000 bit/s. */
    public final long initialBitrateEstimate(int networkType) {
        Long estimate = (Long) initialEstimates.get(networkType);
        if (estimate == null) {
            estimate = (Long) initialEstimates.get(0);
        }
        if (estimate == null) {
            estimate = 1000000L;
        }
        return estimate;
    }

    /**
     * Records a bandwidth sample (its elapsed time, bytes and the estimate after it); an empty
     * sample that leaves the estimate as last reported is not reported again. Nothing listens for
     * samples here, so the last reported estimate is all that is kept.
     */
    public final void notifySample(int elapsedMs, long bytes, long bitrate) {
        if (elapsedMs == 0 && bytes == 0 && bitrate == lastReportedBitrate) {
            return;
        }
        lastReportedBitrate = bitrate;
    }
}
