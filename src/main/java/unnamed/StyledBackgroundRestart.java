/*
 * Stores every argument of one TransitUiUtils.StyledBackground call so the composition can run
 * that call again when its scope is invalidated. Nothing is derived: invoke hands the stored
 * values back in their original order, and only the first changed word is altered.
 */
package unnamed;

import androidx.compose.ui.semantics.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.ShadowElevation;

/** Recomposes TransitUiUtils.StyledBackground with the arguments of its last composition. */
public final class StyledBackgroundRestart implements Function2 {
    public final Action1 action;
    public final BackgroundStyle style;
    public final boolean isDark;
    public final Modifier3 modifier;
    public final Function0 onClick;
    public final Accessibility accessibility;
    public final boolean selected;
    public final boolean enabled;
    public final h_2 role;
    public final boolean clipContent;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long color;
    public final androidx.compose.foundation.BorderStroke border;
    public final ShadowElevation elevation;
    public final long shadowColor;
    public final ButtonTheme theme;
    public final androidx.compose.runtime.internal.a content;
    /**
     * The first word of changed flags from the original call; invoke sets its bit 0 before passing
     * it on.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the parameters that took their defaults on the original call, passed back as
     * stored so those parameters keep their defaults.
     */
    public final int defaults;

    public StyledBackgroundRestart(Action1 action, BackgroundStyle style, boolean isDark, Modifier3 modifier, Function0 onClick, Accessibility accessibility, boolean selected, boolean enabled, h_2 role, boolean clipContent, androidx.compose.ui.graphics.Shape shape, long color, androidx.compose.foundation.BorderStroke border, ShadowElevation elevation, long shadowColor, ButtonTheme theme, androidx.compose.runtime.internal.a content, int changed, int changed1, int defaults) {
        this.action = action;
        this.style = style;
        this.isDark = isDark;
        this.modifier = modifier;
        this.onClick = onClick;
        this.accessibility = accessibility;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.clipContent = clipContent;
        this.shape = shape;
        this.color = color;
        this.border = border;
        this.elevation = elevation;
        this.shadowColor = shadowColor;
        this.theme = theme;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed marks this composition as forced rather than skippable;
        // changed1 and defaults go through as stored, and the second invoke argument is never
        // read.
        TransitUiUtils.StyledBackground(action, style, isDark, modifier, onClick, accessibility, selected, enabled, role, clipContent, shape, color, border, elevation, shadowColor, theme, content, (Composer) composer, changed | 1, changed1, defaults);
        return Unit.INSTANCE;
    }
}
