package unnamed;

/**
 * The size that SwitchTask kind 1 scales its 20x20 grid outline to.
 */
public final class ScaleParams {
    public final float size;

    public ScaleParams(float size) {
        this.size = size;
    }
}
