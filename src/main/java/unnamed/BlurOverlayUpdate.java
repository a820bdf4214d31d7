/*
 * Keeps one drawBlurOverlay call's scope, shape, params, colour and flags, and repeats that call
 * on the composer invoke receives when the overlay must be drawn again.
 */
package unnamed;

import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes drawBlurOverlay with the arguments of its last composition. */
public final class BlurOverlayUpdate implements Function2 {
    public final BoxConstraintsScope scope;
    public final OutsideStart shape;
    public final OverlayParams params;
    public final long color;
    public final int changed;

    public BlurOverlayUpdate(BoxConstraintsScope scope, OutsideStart shape, OverlayParams params, long color, int changed) {
        this.scope = scope;
        this.shape = shape;
        this.params = params;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is ignored, and the saved flags are passed with bit 0 set and no
        // spreading step.
        ProjectionMapComposables.drawBlurOverlay(scope, shape, params, color, (ComposerApi) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
