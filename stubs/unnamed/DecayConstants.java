// Stand-in for Compose foundation's fling constant (see DecayModel): the deceleration rate ln(0.78) / ln(0.9).
package unnamed;

public final class DecayConstants {
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));

    private DecayConstants() {
    }
}
