package unnamed;

public abstract class ProgressColors {
    public static final long primaryColor;
    public static final long secondaryColor;

    static {
        // Only the first and third results are stored; the other two are discarded.
        primaryColor = DrawingUtils.toHighBits(4280788313L);
        DrawingUtils.toHighBits(4278227259L);
        secondaryColor = DrawingUtils.toHighBits(4280057673L);
        DrawingUtils.toHighBits(4293783021L);
    }
}
