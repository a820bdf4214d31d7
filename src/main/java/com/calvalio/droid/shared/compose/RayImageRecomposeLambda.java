/*
 * Holds every argument of one rayImage call in final fields set by the constructor; each invoke
 * replays that call with the composer it receives, so repeated restarts reuse the same values.
 */
package com.calvalio.droid.shared.compose;

import com.calvalio.droid.shared.model.cpp.Colors;

import kotlin.Unit;

import unnamed.Action0;
import unnamed.ChangedFlags;
import unnamed.ComposeContext;
import unnamed.Modifier3;
import unnamed.df4;

/**
 * Restart block of ComposeHelpers.rayImage: composes the ray image again with the inputs of its
 * last call, omitted ones taking their defaults again.
 */
public final class RayImageRecomposeLambda implements df4 {
    public final int height;
    public final Colors colors;
    public final boolean darkMode;
    public final Modifier3 modifier;
    /**
     * Rotation is a nullable Integer and is handed back exactly as stored, null included.
     */
    public final Integer rotation;
    public final Action0 onClick;
    public final Action0 onDraw;
    public final int changed;
    public final int defaults;

    public RayImageRecomposeLambda(int height, Colors colors, boolean darkMode, Modifier3 modifier, Integer rotation, Action0 onClick,
            Action0 onDraw, int changed, int defaults) {
        this.height = height;
        this.colors = colors;
        this.darkMode = darkMode;
        this.modifier = modifier;
        this.rotation = rotation;
        this.onClick = onClick;
        this.onDraw = onDraw;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags passed on come from the stored changed value with bit 0 set, e.g. 6 becomes 7,
        // before ChangedFlags.update; the composer must be a ComposeContext or the cast throws.
        ComposeHelpers.rayImage(height, colors, darkMode, modifier, rotation, onClick, onDraw, (ComposeContext) composer,
                ChangedFlags.update(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
