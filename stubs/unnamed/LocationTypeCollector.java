// Stand-in for Compose ui's IntSize.toSize under the name the lowered code uses (LocationTypeCollector):
// a packed integer size (width high, height low) as a packed float size.
package unnamed;

public final class LocationTypeCollector {
    private LocationTypeCollector() {
    }

    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) (intSize & 4294967295L);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }
}
