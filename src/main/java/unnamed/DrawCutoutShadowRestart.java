/*
 * Lets Compose re-run FriendsHubRenderer.drawCutoutShadow. The constructor stores every argument
 * of the first call, along with its changed bits. invoke replays them in the same order with the
 * composer it is handed.
 */
package unnamed;

import sydeto.java.src.Shadow;

import kotlin.Unit;

/** Restart block of FriendsHubRenderer.drawCutoutShadow: composes it again with the captured arguments. */
public final class DrawCutoutShadowRestart implements BinaryInvoker {
    public final int[] gradientColors;
    public final Shadow gradientShadow;
    public final float radius;
    public final float cornerRadius;
    public final boolean forceDarkShadow;
    public final Modifier3 modifier;
    /**
     * The caller's changed bits from the first call. invoke sets bit 0 on them before passing them
     * on.
     */
    public final int changed;

    public DrawCutoutShadowRestart(int[] gradientColors, Shadow gradientShadow, float radius, float cornerRadius, boolean forceDarkShadow, Modifier3 modifier, int changed) {
        this.gradientColors = gradientColors;
        this.gradientShadow = gradientShadow;
        this.radius = radius;
        this.cornerRadius = cornerRadius;
        this.forceDarkShadow = forceDarkShadow;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The incoming changed argument is only cast to Integer, which throws if it is anything
        // else. The flags passed on come from the stored changed with bit 0 set; ElevationGraph's
        // shouldExecute(dirty & 1, ...) shows that bit forces a run, so the replay executes
        // instead of skipping. For example, a stored 6 goes into updateChangedFlags as 7.
        FriendsHubRenderer.drawCutoutShadow(this.gradientColors, this.gradientShadow, this.radius, this.cornerRadius, this.forceDarkShadow, this.modifier, (oy1) composer, ComposeUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
