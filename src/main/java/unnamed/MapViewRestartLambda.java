/*
 * Restarts MapViewCompose: each invoke composes it again with the view, modifier and colour
 * constants captured at creation, under the composer the runtime passes in.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.shared.ui.MapViewComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MapViewCompose with the arguments of its last composition. */
public final class MapViewRestartLambda implements Function2 {
    public final View view;
    public final Modifier3 modifier;
    public final ColorConstants colorConstants;
    public final int changed;
    public final int defaults;
    public final byte tag;

    public MapViewRestartLambda(View view, Modifier3 modifier, ColorConstants colorConstants, int changed, int defaults, byte tag) {
        this.view = view;
        this.modifier = modifier;
        this.colorConstants = colorConstants;
        this.changed = changed;
        this.defaults = defaults;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The last call's changed flags go back with their lowest bit set, and the defaults mask
        // is passed unchanged, so the same parameters fall back to their defaults.
        MapViewComposables.MapViewCompose(view, modifier, colorConstants, (oy1) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
