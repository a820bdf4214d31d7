/*
 * Deferred call that renders slider content through ComposeComponents.renderSliderContent. It
 * captures the state, thumb, accessibility data, three callbacks, step count, two colors, shape,
 * modifier and enabled flag at construction. Each invoke passes the composer it receives together
 * with the two stored flag words after spreading them, and returns Unit.
 */
package unnamed;

import com.calvalio.droid.shared.compose.component.ComposeComponents;
import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.Accessibility;
import sydeto.java.src.SliderThumb;

import kotlin.Unit;

public final class SliderThumbContent implements BinaryInvoker {
    public final SliderModel state;
    public final SliderThumb thumb;
    public final Accessibility accessibility;
    public final Action1 onChange;
    /**
     * Passed through unchanged; no range is enforced on it here.
     */
    public final int steps;
    public final Colors primaryColor;
    public final Colors secondaryColor;
    public final Action1 onStart;
    public final Action1 onEnd;
    public final ContentPadding shape;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores all fourteen values as given, with no checks.
     */
    public SliderThumbContent(SliderModel state, SliderThumb thumb, Accessibility accessibility, Action1 onChange, int steps, Colors primaryColor, Colors secondaryColor, Action1 onStart, Action1 onEnd, ContentPadding shape, Modifier3 modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.state = state;
        this.thumb = thumb;
        this.accessibility = accessibility;
        this.onChange = onChange;
        this.steps = steps;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        // Bit 0 is forced on in the changed flags before spreading, so changedFlags 6 are spread
        // as 7.
        int changed = ComposeUtils2.spreadBits(this.changedFlags | 1);
        // The default flags are spread as stored, with no bit forced.
        int defaults = ComposeUtils2.spreadBits(this.defaultFlags);
        // Arguments follow the field declaration order, with the composer and the two spread flag
        // words last.
        ComposeComponents.renderSliderContent(
            this.state,
            this.thumb,
            this.accessibility,
            this.onChange,
            this.steps,
            this.primaryColor,
            this.secondaryColor,
            this.onStart,
            this.onEnd,
            this.shape,
            this.modifier,
            this.enabled,
            (ComposeContext)composerObj,
            changed,
            defaults
        );
        return Unit.INSTANCE;
    }
}
