/*
 * Holds every argument of one ShadowedBackground composition so that a recomposition can replay
 * the call unchanged. The composer invokes the object with itself as the first argument, and the
 * second argument is ignored. The stored changed flags are reused on each replay with bit 0 set,
 * and all fields are final, so every restart sees the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.Shadow;

/** Recomposes TransitUiUtils.ShadowedBackground with the arguments of its last composition. */
public final class ShadowedBackgroundRestart implements Function2 {
    public final BackgroundStyle style;
    public final Shadow shadow;
    public final boolean isDark;
    public final Modifier3 modifier;
    public final Function0 onClick;
    public final Accessibility accessibility;
    public final Action1 action;
    public final boolean selected;
    public final boolean enabled;
    public final boolean clipContent;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long color;
    public final ButtonTheme theme;
    public final androidx.compose.runtime.internal.a content;
    /**
     * The caller's changed flags as first passed, before bit 0 is added.
     */
    public final int changed;

    public ShadowedBackgroundRestart(BackgroundStyle style, Shadow shadow, boolean isDark, Modifier3 modifier, Function0 onClick, Accessibility accessibility, Action1 action, boolean selected, boolean enabled, boolean clipContent, androidx.compose.ui.graphics.Shape shape, long color, ButtonTheme theme, androidx.compose.runtime.internal.a content, int changed) {
        this.style = style;
        this.shadow = shadow;
        this.isDark = isDark;
        this.modifier = modifier;
        this.onClick = onClick;
        this.accessibility = accessibility;
        this.action = action;
        this.selected = selected;
        this.enabled = enabled;
        this.clipContent = clipContent;
        this.shape = shape;
        this.color = color;
        this.theme = theme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 on the stored value rather than on a running value gives every restart
        // identical flags.
        TransitUiUtils.ShadowedBackground(style, shadow, isDark, modifier, onClick, accessibility, action, selected, enabled, clipContent, shape, color, theme, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
