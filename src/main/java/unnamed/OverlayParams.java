package unnamed;

/**
 * The parameters of ProjectionMapComposables.drawBlurOverlay's blur, made with their defaults.
 */
public final class OverlayParams {
    public OverlayParams() {
    }
}
