/*
 * Composable lambda that holds the arguments of a ColoredDivider call and replays them against the
 * Composer it is given.
 */
package unnamed;

import kotlin.Unit;

public final class ColoredDividerContent implements TwoArgFunction {
    public final float thickness;
    public final long dividerColor;
    public final long backgroundColor;
    public final ModifierChain modifier;

    /**
     * The changed argument is accepted but not stored.
     */
    public ColoredDividerContent(ModifierChain modifier, long backgroundColor, float thickness, long dividerColor,
            int changed) {
        this.thickness = thickness;
        this.backgroundColor = backgroundColor;
        this.dividerColor = dividerColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed to invoke is ignored; the flags always come from updateChangedFlags(1).
        TransitComposeUtilsKt.ColoredDivider(this.modifier, this.backgroundColor, this.thickness, this.dividerColor, composer, ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
