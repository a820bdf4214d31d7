/*
 * Holds two colour constants produced by DrawingUtils.shiftLongToHighBits. The other two results
 * computed in the static block are discarded.
 */
package unnamed;

public abstract class ProgressColors {
    public static final long primaryColor;
    public static final long secondaryColor;

    static {
        primaryColor = DrawingUtils.shiftLongToHighBits(4280788313L);
        DrawingUtils.shiftLongToHighBits(4278227259L);
        secondaryColor = DrawingUtils.shiftLongToHighBits(4280057673L);
        DrawingUtils.shiftLongToHighBits(4293783021L);
    }
}
