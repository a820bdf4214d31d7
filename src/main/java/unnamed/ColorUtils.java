package unnamed;

/**
 * Packed Compose colours as the lowered survey code reads them.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Color(value): a Color holds its packed value as is, so the packed colour comes back unchanged. */
    public static long toColor(long value) {
        return value;
    }
}
