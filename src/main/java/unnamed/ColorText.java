package unnamed;

/** One step of a colour holder's toString: a packed colour as Color prints it, then the next label. */
public final class ColorText {
    private ColorText() {
    }

    public static void appendColor(long color, String nextLabel, StringBuilder builder) {
        builder.append(TextFieldTint.describe(color)).append(nextLabel);
    }
}
