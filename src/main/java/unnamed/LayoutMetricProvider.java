/*
 * Reads one extent from the owner's metrics on each invoke and returns it as a Float.
 */
package unnamed;

public final class LayoutMetricProvider implements ValueSupplier {
    public final byte kind;
    public final MetricsOwner owner;

    public LayoutMetricProvider(final MetricsOwner owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int n;
        switch (this.kind) {
            // Any kind other than 0 reads the secondary extent; the int is widened to float, e.g.
            // 120 becomes 120.0.
            default: {
                n = this.owner.metrics.secondaryExtent();
                break;
            }
            case 0: {
                n = this.owner.metrics.primaryExtent();
                break;
            }
        }
        return (float) n;
    }
}
