/*
 * Holds a success-rate config and ejection stats tagged by kind; kind 1 also requires
 * successRateEjection to be set.
 */
package unnamed;

public final class OutlierEjectionRule {
    public final OutlierDetectionConfig successRateConfig;
    public final BitmapUtils ejectionStats;
    public final byte kind;

    public OutlierEjectionRule(OutlierDetectionConfig successRateConfig, BitmapUtils ejectionStats, byte kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.successRateConfig = successRateConfig;
                this.ejectionStats = ejectionStats;
                break;
            }
            // Fails through CheckUtils.checkStateMessage when successRateEjection is null, after
            // kind has already been assigned. Every other kind stores the arguments without
            // checks.
            case 1: {
                CheckUtils.checkStateMessage(
                        successRateConfig.successRateEjection != null, "success rate ejection config is null");
                this.successRateConfig = successRateConfig;
                this.ejectionStats = ejectionStats;
            }
        }
    }
}
