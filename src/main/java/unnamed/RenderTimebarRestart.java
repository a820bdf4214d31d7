/*
 * Holds the timebar, its display options, content lambda and masks from one renderTimebar call,
 * and calls renderTimebar again with them whenever it is given a composer.
 */
package unnamed;

import sydeto.java.src.Timebar;

import kotlin.Unit;

/**
 * Restart block of TransitUiUtils2.renderTimebar, by kind (0 where a timebar without legs returns
 * early, 1 at the end): both compose the timebar again with the captured arguments.
 */
public final class RenderTimebarRestart implements BinaryInvoker {
    public final Timebar timebar;
    public final boolean applyColorFilter;
    public final Modifier3 modifier;
    public final boolean unboundedWidth;
    public final ff4 content;
    public final int changed;
    public final int defaults;
    /**
     * Not read by invoke, which takes the same path for every kind.
     */
    public final byte kind;

    public RenderTimebarRestart(Timebar timebar, boolean applyColorFilter, Modifier3 modifier, boolean unboundedWidth, ff4 content, int changed,
            int defaults, byte kind) {
        this.timebar = timebar;
        this.applyColorFilter = applyColorFilter;
        this.modifier = modifier;
        this.unboundedWidth = unboundedWidth;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // changed gains bit 0 before updateChangedFlags, so 0 becomes updateChangedFlags(1).
        // defaults goes back unchanged, and the composer must be an oy1 or the cast fails.
        TransitUiUtils2.renderTimebar(this.timebar, this.applyColorFilter, this.modifier, this.unboundedWidth, this.content, (oy1) o,
                RecomposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
