/*
 * Maps an integer to (value plus 16 rounded to pixels) times the scale, with kind 0 keeping the
 * scale's sign and any other kind negating it.
 */
package unnamed;

public final class OffsetScaler implements Action1 {
    public final byte kind;
    public final int scale;
    public final DensityScope density;

    public OffsetScaler(int i, DensityScope density, byte b) {
        this.kind = b;
        this.scale = i;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        DensityScope densityScope = this.density;
        int scale = this.scale;
        int value = (Integer) obj;
        int offset;
        switch (b) {
            case 0:
                offset = DensityUtils.roundToPx(16.0f, densityScope);
                break;
            default:
                // Other kinds move in the opposite direction
                scale = -scale;
                offset = DensityUtils.roundToPx(16.0f, densityScope);
                break;
        }
        // Example: with scale 2, kind 1 and value 10, if 16 rounds to 42 px the result is (42 +
        // 10) * -2 = -104.
        return (offset + value) * scale;
    }
}
