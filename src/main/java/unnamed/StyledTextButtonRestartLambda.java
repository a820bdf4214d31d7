/*
 * Captures the 14 arguments of one TypefaceCreator.StyledTextButton call and replays them through
 * invoke when the composition restarts that scope. Two changed-flag words and a defaults mask
 * travel with the arguments and are handed back with them.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of TypefaceCreator.StyledTextButton: composes it again with the captured arguments. */
public final class StyledTextButtonRestartLambda implements BinaryInvoker {
    public final String text;
    public final String secondaryText;
    public final Action1 onClick;
    public final ColorConstants color;
    public final long secondaryColor;
    public final int maxLines;
    public final boolean singleLine;
    public final Action1 overrideLeft;
    public final int maxTitleLines;
    public final int minMainHeight;
    public final boolean overrideRight;
    public final BinaryInvoker rightIcon;
    public final boolean sureRedesign;
    public final float height;
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the parameters left at their defaults on the original call, passed back
     * unchanged.
     */
    public final int defaults;

    public StyledTextButtonRestartLambda(String text, String secondaryText, Action1 onClick, ColorConstants color, long secondaryColor, int maxLines, boolean singleLine, Action1 overrideLeft, int maxTitleLines, int minMainHeight, boolean overrideRight, BinaryInvoker rightIcon, boolean sureRedesign, float height, int changed, int changed1, int defaults) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.overrideLeft = overrideLeft;
        this.maxTitleLines = maxTitleLines;
        this.minMainHeight = minMainHeight;
        this.overrideRight = overrideRight;
        this.rightIcon = rightIcon;
        this.sureRedesign = sureRedesign;
        this.height = height;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The second argument is unboxed only as a check: a null or non-Integer value throws before
     * the call, and its number is not used.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Bit 0 is set on the first changed word alone, forcing recomposition; both words then go
        // through ComposeUtils2.spreadBits before the call.
        TypefaceCreator.StyledTextButton(this.text, this.secondaryText, this.onClick, this.color, this.secondaryColor, this.maxLines, this.singleLine, this.overrideLeft, this.maxTitleLines, this.minMainHeight, this.overrideRight, this.rightIcon, this.sureRedesign, this.height, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1), ComposeUtils2.spreadBits(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
