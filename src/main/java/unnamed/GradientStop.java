package unnamed;

/**
 * One stop of a fading gradient: its position along the gradient (0 to 1) and the colour's alpha
 * there.
 */
public final class GradientStop {
    public final Float position;
    public final float alpha;

    public GradientStop(float position, float alpha) {
        this.position = position;
        this.alpha = alpha;
    }
}
