package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

/**
 * The friends hub header's position callback (kind 0, FriendsHubRenderer): headerHeight becomes the header's bottom in
 * the root, in px, which the map's insets and the cutout shadow read. The density is the one the site re-keys it on.
 * Body inferred from the site's comment ("It receives headerHeight, which the map and shadow read") and the seed value
 * (top inset plus 96, in px).
 */
public final class DensityStateLambda implements pe4 {
    public final Density density;
    public final MutableValue headerHeight;
    public final byte kind;

    public DensityStateLambda(Density density, MutableValue headerHeight, byte kind) {
        this.density = density;
        this.headerHeight = headerHeight;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        long bottomLeft = coordinates.localToRoot((long) Float.floatToRawIntBits((float) coordinates.getSize().getHeight()) & 0xffffffffL);
        this.headerHeight.setValue(Float.intBitsToFloat((int) bottomLeft));
        return kotlin.Unit.INSTANCE;
    }
}
