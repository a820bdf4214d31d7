package unnamed;

/**
 * The one to three layers a shadow is drawn from; first is always set, second and third may be
 * null.
 */
public final class ShadowLayers {
    public final ShadowLayer first;
    public final ShadowLayer second;
    public final ShadowLayer third;

    public ShadowLayers(ShadowLayer first, ShadowLayer second, ShadowLayer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
