/*
 * Wraps platform window insets with display-cutout support: the cutout is exposed through a
 * compatibility wrapper, and consuming it yields a new compat insets object built from the
 * platform's result.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsImplBase
{
    public DisplayCutoutWindowInsets(InsetsCompat windowInsetsCompat,
                                     WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutWindowInsets(InsetsCompat windowInsetsCompat,
                                     DisplayCutoutWindowInsets displayCutoutInsetsImpl) {
        super(windowInsetsCompat, displayCutoutInsetsImpl);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        return InsetsCompat.wrap(null,
                platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        DisplayCutoutWindowInsets other = (DisplayCutoutWindowInsets) obj;
        // Equal when the platform insets, the stable insets and the consumed cache all match;
        // hashCode uses only platformInsets, which equal objects share, so the two stay
        // consistent.
        return Objects.equals(platformInsets, other.platformInsets)
                && Objects.equals(stableInsets, other.stableInsets)
                && WindowInsetsCoreImpl.equalsConsumed(consumedCache, other.consumedCache);
    }

    @Override
    public CutoutCompat getDisplayCutout() {
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        // No cutout on the platform side gives null rather than an empty wrapper.
        return cutout == null ? null : new CutoutCompat(cutout);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
