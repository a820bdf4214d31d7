/*
 * Holds every argument of one TransitUiUtils.ClickableSurface call so the composition can run that
 * call again. The constructor copies each argument into a final field, and the runtime later calls
 * invoke with a composer. Invoke replays the stored values with that composer and ignores its
 * second argument, so each rerun uses the inputs of the call that built this block.
 */
package unnamed;

import androidx.compose.ui.semantics.h_2;
import com.calvalio.droid.shared.compose.BackgroundEffectType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sydeto.java.src.Accessibility;
import sydeto.java.src.ShadowElevation;

/** Recomposes TransitUiUtils.ClickableSurface with the arguments of its last composition. */
public final class ClickableSurfaceRestart implements Function2 {
    public final Action1 action;
    public final Modifier3 modifier;
    public final Function0 onClick;
    public final Accessibility accessibility;
    public final boolean selected;
    public final boolean enabled;
    public final h_2 role;
    public final boolean clipContent;
    public final androidx.compose.ui.graphics.Shape shape;
    /**
     * backgroundColor, color and shadowColor are colours packed into longs, the way Compose's
     * Color holds them.
     */
    public final long backgroundColor;
    public final long color;
    public final androidx.compose.foundation.BorderStroke border;
    public final ShadowElevation elevation;
    public final long shadowColor;
    public final BackgroundEffectType effectType;
    public final ButtonTheme theme;
    public final Function0 onLongClick;
    public final androidx.compose.runtime.internal.a content;
    /**
     * changed and changed1 are the change masks of the captured call, split across two ints, and
     * defaults flags the parameters left at their defaults.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ClickableSurfaceRestart(Action1 action, Modifier3 modifier, Function0 onClick, Accessibility accessibility, boolean selected, boolean enabled, h_2 role, boolean clipContent, androidx.compose.ui.graphics.Shape shape, long backgroundColor, long color, androidx.compose.foundation.BorderStroke border, ShadowElevation elevation, long shadowColor, BackgroundEffectType effectType, ButtonTheme theme, Function0 onLongClick, androidx.compose.runtime.internal.a content, int changed, int changed1, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.onClick = onClick;
        this.accessibility = accessibility;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.clipContent = clipContent;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.color = color;
        this.border = border;
        this.elevation = elevation;
        this.shadowColor = shadowColor;
        this.effectType = effectType;
        this.theme = theme;
        this.onLongClick = onLongClick;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only changed is altered here: its low bit is set, which the runtime reads as a request
        // to run the body rather than skip it. changed1 and defaults go through as stored.
        TransitUiUtils.ClickableSurface(action, modifier, onClick, accessibility, selected, enabled, role, clipContent, shape, backgroundColor, color, border, elevation, shadowColor, effectType, theme, onLongClick, content, (Composer) composer, changed | 1, changed1, defaults);
        return Unit.INSTANCE;
    }
}
