/*
 * Stores all twenty-one values of one BackgroundWithColors call, including its flag words, and
 * replays them in declaration order on each invoke. The first invoke argument is cast to Composer,
 * and the second is never read.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.semantics.h_2;
import com.calvalio.droid.shared.model.cpp.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.ShadowElevation;

/** Recomposes TransitUiUtils.BackgroundWithColors with the arguments of its last composition. */
public final class BackgroundWithColorsRestart implements Function2 {
    public final Colors colors;
    public final boolean isDark;
    public final Modifier3 modifier;
    public final Function0 onClick;
    public final Accessibility accessibility;
    public final Action1 action;
    public final boolean selected;
    public final boolean enabled;
    public final h_2 role;
    public final boolean clipContent;
    public final Shape shape;
    public final long color;
    public final BackgroundEffect effect;
    public final androidx.compose.foundation.BorderStroke border;
    public final ShadowElevation elevation;
    public final long shadowColor;
    public final ButtonTheme theme;
    public final androidx.compose.runtime.internal.a content;
    /**
     * This is the first changed-flags word. Invoke sets bit 0 in the value it passes, not in the
     * field.
     */
    public final int changed;
    /**
     * This is the second changed-flags word, passed as stored.
     */
    public final int changed1;
    /**
     * Marks the arguments left at their defaults, and is replayed as is.
     */
    public final int defaults;

    /**
     * Takes the arguments in the order invoke passes them on, with the three flag words last.
     */
    public BackgroundWithColorsRestart(Colors colors, boolean isDark, Modifier3 modifier, Function0 onClick, Accessibility accessibility, Action1 action, boolean selected, boolean enabled, h_2 role, boolean clipContent, Shape shape, long color, BackgroundEffect effect, androidx.compose.foundation.BorderStroke border, ShadowElevation elevation, long shadowColor, ButtonTheme theme, androidx.compose.runtime.internal.a content, int changed, int changed1, int defaults) {
        this.colors = colors;
        this.isDark = isDark;
        this.modifier = modifier;
        this.onClick = onClick;
        this.accessibility = accessibility;
        this.action = action;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.clipContent = clipContent;
        this.shape = shape;
        this.color = color;
        this.effect = effect;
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
        // Unlike the sheet and badge restarts, this passes changed with bit 0 OR'd in and no
        // spreading, so a stored 4 arrives as 5. Changed1 and defaults go through unchanged.
        TransitUiUtils.BackgroundWithColors(colors, isDark, modifier, onClick, accessibility, action, selected, enabled, role, clipContent, shape, color, effect, border, elevation, shadowColor, theme, content, (Composer) composer, changed | 1, changed1, defaults);
        // The result is always Unit.
        return Unit.INSTANCE;
    }
}
