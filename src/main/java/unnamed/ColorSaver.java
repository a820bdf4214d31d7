package unnamed;

/**
 * The save function of the colour saver entry (ResolverTable.primaryTheme): an unspecified colour is
 * saved as false, any other as its ARGB value, which SwitchInvoker.CASE_8 turns back into the colour.
 */
public final class ColorSaver implements ComposeFunction2 {
    public static final ColorSaver INSTANCE = new ColorSaver();

    @Override
    public final Object invoke(Object context, Object value) {
        long color = ((ColorConstants) value).value;
        if (color == ColorConstants.UNSPECIFIED) {
            return false;
        }
        return (int) (color >>> 32);
    }
}
