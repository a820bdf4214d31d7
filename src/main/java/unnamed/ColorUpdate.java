/*
 * Captures the inputs of one LoadingIndicator call so the composer can run that call again; invoke
 * passes them back unchanged, and only the changed flags are rebuilt.
 */
package unnamed;

import kotlin.Unit;

import com.calvalio.droid.route_details.RouteDetailsComposablesKt;
import com.calvalio.droid.shared.model.cpp.Colors;

/**
 * Restart block of RouteDetailsComposablesKt.LoadingIndicator: composes the glow again with the
 * inputs of its last call.
 */
public final class ColorUpdate implements df4 {
    public final Colors colorConstants;
    public final Modifier3 modifier;
    public final boolean isWhiteTheme;
    public final float headerHeight;
    public final float strokeWidth;
    /**
     * Changed flags of the restarted call; invoke uses these rather than the changed value the
     * composer passes in.
     */
    public final int changed;

    public ColorUpdate(Colors colorConstants, Modifier3 modifier, boolean isWhiteTheme, float headerHeight, float strokeWidth,
            int changed) {
        this.colorConstants = colorConstants;
        this.modifier = modifier;
        this.isWhiteTheme = isWhiteTheme;
        this.headerHeight = headerHeight;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 1 forces the call to recompose instead of skipping, before
        // ChangedFlags.update is applied.
        RouteDetailsComposablesKt.LoadingIndicator(this.colorConstants, this.modifier, this.isWhiteTheme, this.headerHeight,
                this.strokeWidth, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
