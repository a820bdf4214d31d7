/*
 * DoubleMapper over a Compose color space whose kind byte selects the order of clamping and
 * mapping. Kind 0 applies the space's k function, then clamps to [e, f]. Any other kind clamps to
 * [e, f] first, then applies n.
 */
package unnamed;

public final class ColorSpaceTransfer implements DoubleMapper {
    public final byte kind;
    public final androidx.compose.ui.graphics.colorspace.a colorSpace;

    public ColorSpaceTransfer(androidx.compose.ui.graphics.colorspace.a colorSpace, byte kind) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double transform(double v) {
        switch (kind) {
            // If k.a(v) returns 1.2 with e = 0 and f = 1, the result is 1.0.
            case 0:
                return kotlin.ranges.RangesKt.coerceIn(
                        colorSpace.k.a(v),
                        colorSpace.e,
                        colorSpace.f
                );
            default:
                return colorSpace.n.a(
                        kotlin.ranges.RangesKt.coerceIn(
                                v,
                                colorSpace.e,
                                colorSpace.f
                        )
                );
        }
    }
}
