/*
 * Captures the arguments of one PhysicsLayout composable call so that invoke can repeat it with a
 * new Composer. kind is stored and switched on, but every branch (0, 1, 2 and any other value)
 * makes the same PhysicsLayout call with the same arguments and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;

public final class TextFieldMeasure implements TwoArgFunction {
    public final byte kind;
    public final ImmutableList items;
    public final Modifier3 modifier;
    public final float spacing;
    public final ColorConstants color;
    public final int columns;
    public final TextStyleHolder style;
    public final float minSize;
    public final float maxSize;
    public final boolean wrap;
    public final boolean animate;
    public final int changed;
    /**
     * Stored as a short, so the constructor keeps only the low 16 bits of the int it receives; for
     * example, 65537 becomes 1.
     */
    public final short defaultFlags;

    public TextFieldMeasure(ImmutableList items, Modifier3 modifier, float spacing, ColorConstants color,
            int columns, TextStyleHolder style, float minSize, float maxSize, boolean wrap, boolean animate,
            int changed, int defaultFlags, byte kind) {
        this.kind = kind;
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.color = color;
        this.columns = columns;
        this.style = style;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.wrap = wrap;
        this.animate = animate;
        this.changed = changed;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Read once before the switch and shared by every branch.
        int changed = this.changed;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // OR-ing with 1 sets bit 0 of the stored changed flags before updateChangedFlags,
                // so 4 becomes 5; the second invoke argument is never read.
                int flags = ComposeUtils2.updateChangedFlags(changed | 1);
                // Arguments follow constructor order, with the Composer and the two flag words at
                // the end.
                ComposeLayoutUtils.PhysicsLayout(items, modifier, spacing, color, columns, style, minSize, maxSize,
                        wrap, animate, composer, flags, defaultFlags);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = ComposeUtils2.updateChangedFlags(changed | 1);
                ComposeLayoutUtils.PhysicsLayout(items, modifier, spacing, color, columns, style, minSize, maxSize,
                        wrap, animate, composer, flags, defaultFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = ComposeUtils2.updateChangedFlags(changed | 1);
                ComposeLayoutUtils.PhysicsLayout(items, modifier, spacing, color, columns, style, minSize, maxSize,
                        wrap, animate, composer, flags, defaultFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ComposeUtils2.updateChangedFlags(changed | 1);
                ComposeLayoutUtils.PhysicsLayout(items, modifier, spacing, color, columns, style, minSize, maxSize,
                        wrap, animate, composer, flags, defaultFlags);
                return unit;
            }
        }
    }
}
